/*
 * Supplies Label_value_Adapter with five pairs per B-roll record: the station on the first line,
 * and name, address, crime details and category beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.B_rol_bharel_get_set;

import java.util.ArrayList;

/**
 * Lists the persons whose B-roll was filled (codes 226, 238, 239, 240).
 */
public class B_rol_bharel_Adapter extends Label_value_Adapter<B_rol_bharel_get_set> {

    public B_rol_bharel_Adapter(Context mContext, ArrayList<B_rol_bharel_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.nam, R.string.pb_address, R.string.pb_crime_details, R.string.kategary);
    }

    /**
     * The order matches the constructor's labels index by index, and a null detail is left out of
     * the row.
     */
    @Override
    String[] values(B_rol_bharel_get_set item) {
        return new String[]{item.PoliceStationName, item.PersonName, item.PersonAddress, item.CrimeDetails, item.CategoryName};
    }
}
