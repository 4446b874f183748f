/*
 * Hands Label_value_Adapter four pairs per event: the station name on the first line, then place,
 * time and details below it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.banav_get_set;

import java.util.ArrayList;

/**
 * Lists events by station with place, time and details (codes 202, 213, 216).
 */
public class Banav_Adapter extends Label_value_Adapter<banav_get_set> {

    public Banav_Adapter(Context mContext, ArrayList<banav_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pa_place, R.string.pa_time, R.string.pa_details);
    }

    /**
     * The values line up with the constructor's labels by index; a null place, time or detail is
     * skipped.
     */
    @Override
    String[] values(banav_get_set item) {
        return new String[]{item.PoliceStationName, item.Place, item.Time, item.Details};
    }
}
