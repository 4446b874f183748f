/*
 * Shows each station's pending-entry figures through Label_value_Adapter: the station name
 * followed by old pending, new entries, disposed and pending.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Police_s_wize_panding_get_set;

import java.util.ArrayList;

/**
 * Lists each station's pending "janva jog" entries (code 229).
 */
public class Police_s_wize_panding_Adapter extends Label_value_Adapter<Police_s_wize_panding_get_set> {

    public Police_s_wize_panding_Adapter(Context mContext, ArrayList<Police_s_wize_panding_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pb_old_pending, R.string.pb_new_entry, R.string.pb_disposed, R.string.pb_pending);
    }

    @Override
    String[] values(Police_s_wize_panding_get_set item) {
        // The order must match the five labels passed to super. Swapping two entries would put
        // each count under the wrong heading.
        return new String[]{item.PoliceStationName, item.OldPending, item.NewEntry, item.Disposed, item.Pending};
    }
}
