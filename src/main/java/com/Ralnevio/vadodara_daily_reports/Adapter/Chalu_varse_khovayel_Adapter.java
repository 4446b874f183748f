/*
 * Maps each station's missing and returned children record to ten pairs for Label_value_Adapter.
 * The station is on the first line, and the counts, the percentage and the detail texts are listed
 * below it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Chalu_varse_khovayel_get_set;

import java.util.ArrayList;

/**
 * Lists missing and returned children per station (codes 219 to 222).
 */
public class Chalu_varse_khovayel_Adapter extends Label_value_Adapter<Chalu_varse_khovayel_get_set> {

    public Chalu_varse_khovayel_Adapter(Context mContext, ArrayList<Chalu_varse_khovayel_get_set> item_list) {
        // Nine detail labels follow the station label; keep them aligned with values().
        super(mContext, item_list, R.string.poli_station, R.string.pb_missing_boy, R.string.pb_missing_girl, R.string.pb_total_missing, R.string.pb_return_boy, R.string.pb_return_girl, R.string.pb_total_return, R.string.pb_per, R.string.pb_missing_details, R.string.pb_return_details);
    }

    /**
     * The per value is shown as given under pb_per; any null detail text gets no line.
     */
    @Override
    String[] values(Chalu_varse_khovayel_get_set item) {
        return new String[]{item.PoliceStationName, item.Missingboy, item.Missinggirl, item.totalmissing, item.Returnboy, item.Returngirl, item.totalreturn, item.per, item.MissingChildDetails, item.ReturnChildDetails};
    }
}
