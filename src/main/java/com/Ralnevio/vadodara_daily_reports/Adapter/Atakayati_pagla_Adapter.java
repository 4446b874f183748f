/*
 * Maps each station's preventive action record to thirteen pairs for Label_value_Adapter. The
 * station name is on the first line and the twelve counts and total are listed under it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Atakayati_pagla_get_set;

import java.util.ArrayList;

/**
 * One row per station with its preventive action counts by act and section.
 */
public class Atakayati_pagla_Adapter extends Label_value_Adapter<Atakayati_pagla_get_set> {

    public Atakayati_pagla_Adapter(Context mContext, ArrayList<Atakayati_pagla_get_set> item_list) {
        // Twelve labels follow the station label; this list and values() must stay in the same
        // order, one-to-one.
        super(mContext, item_list, R.string.poli_station, R.string.ra_bp56, R.string.ra_bp57,
                R.string.ra_bp122c, R.string.ra_bp124, R.string.ra_bp135, R.string.ra_bp142,
                R.string.ra_crpc107, R.string.ra_crpc109, R.string.ra_crpc110, R.string.ra_prohi93,
                R.string.ra_pasa, R.string.ra_total);
    }

    /**
     * BPACT135_1 sits at the position of ra_bp135, and Total comes last to match ra_total.
     */
    @Override
    String[] values(Atakayati_pagla_get_set r) {
        return new String[]{r.PoliceStationName, r.BPACT56, r.BPACT57, r.BPACT122C, r.BPACT124, r.BPACT135_1,
                r.BPACT142, r.CRPC107, r.CRPC109, r.CRPC110, r.Prohi93, r.Pasa, r.Total};
    }
}
