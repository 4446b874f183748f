/*
 * Gives Label_value_Adapter four pairs per record: the station on the first line, then place,
 * slogan and boards below it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.nara_get_set;

import java.util.ArrayList;

/**
 * Lists the slogans and awareness boards put up per station (code 211).
 */
public class Nara_Adapter extends Label_value_Adapter<nara_get_set> {

    public Nara_Adapter(Context mContext, ArrayList<nara_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pa_place, R.string.pa_slogan, R.string.pa_boards);
    }

    /**
     * The order pairs with the constructor's labels by index; null values are skipped.
     */
    @Override
    String[] values(nara_get_set item) {
        return new String[]{item.PoliceStationName, item.Place, item.Slogan, item.Boards};
    }
}
