/*
 * Shows prohibition crime figures per station through Label_value_Adapter. The constructor passes
 * eight labels, and values() returns eight fields of each row.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Prohibition_gunha_hakikat_get_set;

import java.util.ArrayList;

/**
 * One row per station with its prohibition crime figures.
 */
public class Prohibition_na_gunha_hakikat_Adapter extends Label_value_Adapter<Prohibition_gunha_hakikat_get_set> {

    public Prohibition_na_gunha_hakikat_Adapter(Context mContext, ArrayList<Prohibition_gunha_hakikat_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.ra_crime_no, R.string.ra_total_cases,
                R.string.ra_arrested, R.string.ra_possession, R.string.ra_drunk, R.string.ra_issue,
                R.string.ra_seized_value);
    }

    @Override
    String[] values(Prohibition_gunha_hakikat_get_set r) {
        // These line up by position with the labels: kabjama sits under ra_possession, pidhela
        // under ra_drunk and mudamal_value under ra_seized_value. Keep the order when editing.
        return new String[]{r.PoliceStationName, r.CrimeNumber, r.totalNumberCase, r.arrestsNumber, r.kabjama,
                r.pidhela, r.issue, r.mudamal_value};
    }
}
