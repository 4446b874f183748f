/*
 * Shows vehicles fined through the RTO as Label_value_Adapter rows with four labels and the four
 * matching fields.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Rto_dand_get_set;

import java.util.ArrayList;

/**
 * Lists the vehicles whose fines were sent to the RTO (code 241).
 */
public class Rto_dand_Adapter extends Label_value_Adapter<Rto_dand_get_set> {

    public Rto_dand_Adapter(Context mContext, ArrayList<Rto_dand_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pb_vehicle_number, R.string.pb_offence, R.string.pb_fine_amount);
    }

    @Override
    String[] values(Rto_dand_get_set item) {
        // Station, vehicle, offence, fine: the same order as the constructor's labels.
        return new String[]{item.PoliceStationName, item.VehicleNumber, item.Offence, item.FineAmount};
    }
}
