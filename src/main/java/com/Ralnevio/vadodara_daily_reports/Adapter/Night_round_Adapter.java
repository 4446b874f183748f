/*
 * Gives Label_value_Adapter five pairs per night round, with the officer's name on the first line
 * and the place, times and remarks beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Night_round_get_set;

import java.util.ArrayList;

/**
 * Lists the officers' night rounds (code 210); the officer's name heads each row.
 */
public class Night_round_Adapter extends Label_value_Adapter<Night_round_get_set> {

    public Night_round_Adapter(Context mContext, ArrayList<Night_round_get_set> item_list) {
        super(mContext, item_list, R.string.pa_officer, R.string.pa_place, R.string.pa_went_out, R.string.pa_returned, R.string.remark);
    }

    /**
     * The going and return times sit under the went-out and returned labels, and a null remark is
     * left off.
     */
    @Override
    String[] values(Night_round_get_set item) {
        return new String[]{item.NightRoundOfficerName, item.NightRoundPlace, item.GoingTime, item.ReturnTime, item.Remarks};
    }
}
