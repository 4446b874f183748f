/*
 * Gives Label_value_Adapter six pairs per strength record: the station on the first line, then
 * branch and the four strength figures beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Chokkhu_mahakam_get_set;

import java.util.ArrayList;

/**
 * Lists each station's strength per branch (code 243).
 */
public class Chokkhu_mahakam_Adapter extends Label_value_Adapter<Chokkhu_mahakam_get_set> {

    public Chokkhu_mahakam_Adapter(Context mContext, ArrayList<Chokkhu_mahakam_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pb_branch, R.string.pb_manjur, R.string.pb_hajar, R.string.pb_raja_upar, R.string.pb_chokkhu);
    }

    /**
     * Each value pairs by index with a constructor label; a null figure gets no line.
     */
    @Override
    String[] values(Chokkhu_mahakam_get_set item) {
        return new String[]{item.PoliceStationName, item.Branch, item.Manjur, item.Hajar, item.RajaUpar, item.Chokkhu};
    }
}
