/*
 * Shows each station's equipment and stock through Label_value_Adapter. Seven labels go to the
 * constructor, and values() returns the seven matching fields.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Teliphone_get_set;

import java.util.ArrayList;

/**
 * One row per station with its telephone, office machine and stationery stock.
 */
public class Teliphone_Adapter extends Label_value_Adapter<Teliphone_get_set> {

    public Teliphone_Adapter(Context mContext, ArrayList<Teliphone_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.ra_telephone, R.string.ra_fax,
                R.string.ra_photocopier, R.string.ra_computer, R.string.ra_gswan, R.string.ra_other_stock);
    }

    @Override
    String[] values(Teliphone_get_set r) {
        // Same order as the constructor's labels, from station name to other stationery stock.
        // Edit both lists together.
        return new String[]{r.PoliceStationName, r.Telephone, r.Fax_machine, r.Xerox_machine, r.Computer,
                r.Giswan_Connectivity, r.Other_Stationary_Stocks};
    }
}
