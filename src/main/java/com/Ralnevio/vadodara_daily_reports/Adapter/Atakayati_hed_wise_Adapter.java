/*
 * Feeds Label_value_Adapter three pairs per record: the station name on the first line, and the
 * legal head and arrest count beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.atakayati_hed_wise_get_set;

import java.util.ArrayList;

/**
 * Lists the number arrested per station and legal head (code 205).
 */
public class Atakayati_hed_wise_Adapter extends Label_value_Adapter<atakayati_hed_wise_get_set> {

    public Atakayati_hed_wise_Adapter(Context mContext, ArrayList<atakayati_hed_wise_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pa_legal_head, R.string.pa_arrested);
    }

    /**
     * Each value pairs by position with the labels in the constructor, so reorder both together.
     */
    @Override
    String[] values(atakayati_hed_wise_get_set item) {
        return new String[]{item.PoliceStationName, item.HeadName, item.Arrested};
    }
}
