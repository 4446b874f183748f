/*
 * Turns each bandobast record into five label and value pairs for Label_value_Adapter, which puts
 * the station name on the first line and the deployment details beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Ajroj_bandobast_get_set;

import java.util.ArrayList;

/**
 * Lists the day's bandobast deployments: police (code 231) and traffic (code 121).
 */
public class Ajroj_bandobast_Adapter extends Label_value_Adapter<Ajroj_bandobast_get_set> {

    public Ajroj_bandobast_Adapter(Context mContext, ArrayList<Ajroj_bandobast_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pb_bandobast_type, R.string.pb_place, R.string.pb_time, R.string.pb_staff);
    }

    /**
     * The order must match the constructor's labels: index 0 heads the row, and any null value
     * later in the list gets no line.
     */
    @Override
    String[] values(Ajroj_bandobast_get_set item) {
        return new String[]{item.PoliceStationName, item.BandobastType, item.BandobastPlace, item.BandobastTime, item.StaffDeployed};
    }
}
