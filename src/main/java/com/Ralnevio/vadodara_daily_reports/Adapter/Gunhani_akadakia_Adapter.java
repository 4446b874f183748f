/*
 * Feeds Label_value_Adapter four pairs per record: the station on the first line, then crime head,
 * registered and detected counts.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.gunhani_akadakia_get_set;

import java.util.ArrayList;

/**
 * Lists the crimes registered and detected per station and head (code 201).
 */
public class Gunhani_akadakia_Adapter extends Label_value_Adapter<gunhani_akadakia_get_set> {

    public Gunhani_akadakia_Adapter(Context mContext, ArrayList<gunhani_akadakia_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pa_crime_head, R.string.pa_registered, R.string.pa_detected);
    }

    /**
     * The positions match the constructor's labels; a null count is left off the row.
     */
    @Override
    String[] values(gunhani_akadakia_get_set item) {
        return new String[]{item.PoliceStationName, item.CrimeHead, item.Registered, item.Detected};
    }
}
