/*
 * Shows staff leave applications through Label_value_Adapter, with eight labels and eight matching
 * fields per row.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.raja_upar_sarkari_get_set;

import java.util.ArrayList;

/**
 * One row per leave application of the station's staff.
 */
public class raja_upar_sarkari_Adapter extends Label_value_Adapter<raja_upar_sarkari_get_set> {

    public raja_upar_sarkari_Adapter(Context mContext, ArrayList<raja_upar_sarkari_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.ra_employee, R.string.ra_designation,
                R.string.ra_leave_type, R.string.ra_from, R.string.ra_to, R.string.ra_days, R.string.remark);
    }

    @Override
    String[] values(raja_upar_sarkari_get_set r) {
        // Same order as the constructor's labels, from station and employee to the dates, the day
        // count and the remark. Edit both together.
        return new String[]{r.PoliceStationName, r.EmployeName, r.DesignationName, r.LeaveTypeName,
                r.FromDate, r.ToDate, r.TotalDays, r.Remarks};
    }
}
