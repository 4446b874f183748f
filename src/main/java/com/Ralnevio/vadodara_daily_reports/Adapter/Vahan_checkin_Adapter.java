/*
 * Shows the day's vehicle checking points as Label_value_Adapter rows, with five labels and five
 * matching fields.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Vahan_checkin_get_set;

import java.util.ArrayList;

/**
 * Lists the day's vehicle checking points (code 217).
 */
public class Vahan_checkin_Adapter extends Label_value_Adapter<Vahan_checkin_get_set> {

    public Vahan_checkin_Adapter(Context mContext, ArrayList<Vahan_checkin_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pb_checking_place, R.string.pb_vehicle_checked, R.string.pb_case_number, R.string.pb_fine_amount);
    }

    @Override
    String[] values(Vahan_checkin_get_set item) {
        // Station, place, vehicles checked, cases, fine: the same order as the labels passed to
        // super.
        return new String[]{item.PoliceStationName, item.CheckingPlace, item.VehicleChecked, item.CaseNumber, item.FineAmount};
    }
}
