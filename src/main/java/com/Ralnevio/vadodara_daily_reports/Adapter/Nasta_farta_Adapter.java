/*
 * Feeds Label_value_Adapter five pairs per absconding accused: the station on the first line, then
 * name, address, crime number and date.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Nasta_farta_get_set;

import java.util.ArrayList;

/**
 * Lists the absconding accused (code 225).
 */
public class Nasta_farta_Adapter extends Label_value_Adapter<Nasta_farta_get_set> {

    public Nasta_farta_Adapter(Context mContext, ArrayList<Nasta_farta_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pb_accused_name, R.string.pb_address, R.string.pb_crime_no, R.string.pb_absconding_date);
    }

    /**
     * Each value lines up with a constructor label; a missing date or address gets no line.
     */
    @Override
    String[] values(Nasta_farta_get_set item) {
        return new String[]{item.PoliceStationName, item.AccusedName, item.AccusedAddress, item.CrimeNo, item.AbscondingDate};
    }
}
