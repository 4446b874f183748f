/*
 * Shows point-duty rows through Label_value_Adapter, with eight labels and the eight matching
 * fields of each trb_get_set.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.trb_get_set;

import java.util.ArrayList;

/**
 * Lists each station's TRB and AHG point duty: who, where and when they arrived.
 */
public class trb_Adapter extends Label_value_Adapter<trb_get_set> {

    public trb_Adapter(Context mContext, ArrayList<trb_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.rb_officer, R.string.rb_point, R.string.rb_trb_name,
                R.string.rb_trb_arrival, R.string.rb_ahg_name, R.string.rb_ahg_arrival, R.string.rb_details);
    }

    @Override
    String[] values(trb_get_set r) {
        // Order pairs each value with its label: officer, point, then the TRB name and arrival
        // time, then the AHG name and arrival time, then details.
        return new String[]{r.PoliceStationName, r.EmployeName, r.Point_Details, r.Name_GH_of_TRB, r.Time_of_arrival_TRB,
                r.Name_GH_of_AHG, r.Time_of_arrival_AHG, r.Details};
    }
}
