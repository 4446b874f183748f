/*
 * Shows incharge reports through Label_value_Adapter. Fourteen labels go to the constructor, and
 * values() returns fourteen fields: station, employee, place, city, the detained count, fines, the
 * per-act case counts, date and remark.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Adhibit_incharge_get_set;

import java.util.ArrayList;

/**
 * One row per additional-beat incharge report with its case counts and fines.
 */
public class adhibit_incharge_Adapter extends Label_value_Adapter<Adhibit_incharge_get_set> {

    public adhibit_incharge_Adapter(Context mContext, ArrayList<Adhibit_incharge_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.ra_employee, R.string.ra_case_place,
                R.string.ra_city, R.string.ra_detained, R.string.ra_tobacco_fine, R.string.ra_place_fine,
                R.string.ra_mv185, R.string.ra_ipc283, R.string.ra_ipc279, R.string.ra_ipc188,
                R.string.ra_gp131, R.string.ra_date, R.string.remark);
    }

    @Override
    String[] values(Adhibit_incharge_get_set r) {
        // Position i here pairs with label i in the constructor, for example r.MVAct185 with
        // ra_mv185. A new field must go into both lists at the same index.
        return new String[]{r.PoliceStationName, r.EmployeeName, r.CasePlace, r.CityName, r.Detaine,
                r.TamakuCaseFine, r.PlaceFine, r.MVAct185, r.IPC283, r.IPC279, r.IPC188, r.GPAct131,
                r.CreatedDate, r.Remarks};
    }
}
