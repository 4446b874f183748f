/*
 * Feeds Label_value_Adapter five pairs per CRPC case: the station on the first line, then section,
 * person, action and remarks.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.crpc_get_set;

import java.util.ArrayList;

/**
 * A station's CRPC preventive-action cases.
 */
public class Crpc_Adapter extends Label_value_Adapter<crpc_get_set> {
    public Crpc_Adapter(Context mContext, ArrayList<crpc_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.dr_section, R.string.dr_person_name, R.string.dr_action_taken, R.string.remark);
    }

    /**
     * Remarks come last, so a record with no remarks simply ends after the action line.
     */
    @Override
    String[] values(crpc_get_set item) {
        return new String[]{item.PoliceStationName, item.Section, item.PersonName, item.ActionTaken, item.Remarks};
    }
}
