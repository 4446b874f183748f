/*
 * Maps each station's record to five pairs for Label_value_Adapter: the station on the first line,
 * then the present strength, the night round count, the percentage and remarks.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Night_round_ma_farva_get_set;

import java.util.ArrayList;

/**
 * One row per station with its strength and how many of them went on night round.
 */
public class Night_round_ma_farva_Adapter extends Label_value_Adapter<Night_round_ma_farva_get_set> {

    public Night_round_ma_farva_Adapter(Context mContext, ArrayList<Night_round_ma_farva_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.ra_present, R.string.ra_night_round,
                R.string.ra_percentage, R.string.remark);
    }

    /**
     * The percentage is shown as provided; the values keep the label order, and a null remark gets
     * no line.
     */
    @Override
    String[] values(Night_round_ma_farva_get_set r) {
        return new String[]{r.PoliceStationName, r.PresentMahekam, r.NightRountPersonCount, r.Percentage,
                r.Remarks};
    }
}
