/*
 * Maps each station's record to thirteen pairs for Label_value_Adapter. The station is on the
 * first line, followed by six count pairs, each with a matching E-Gujakop figure.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.e_gujkop_hedar_get_set;

import java.util.ArrayList;

/**
 * One row per station: crimes by head and how many of them are entered in E-Gujakop.
 */
public class E_gujakop_hedar_Adapter extends Label_value_Adapter<e_gujkop_hedar_get_set> {

    public E_gujakop_hedar_Adapter(Context mContext, ArrayList<e_gujkop_hedar_get_set> item_list) {
        // The labels alternate: a crime count, then its E-Gujakop figure, for each of the six
        // heads.
        super(mContext, item_list, R.string.poli_station, R.string.ra_part1to5, R.string.ra_part1to5_eg,
                R.string.ra_part6, R.string.ra_part6_eg, R.string.ra_prohi, R.string.ra_prohi_eg,
                R.string.ra_accident, R.string.ra_accident_eg, R.string.ra_death, R.string.ra_death_eg,
                R.string.ra_info, R.string.ra_info_eg);
    }

    /**
     * The values keep the same alternation, so a count and its E-Gujakop figure always sit on
     * adjacent lines.
     */
    @Override
    String[] values(e_gujkop_hedar_get_set r) {
        return new String[]{r.PoliceStationName, r.Part1to5number, r.Part1to5E_Gujakop, r.part6number,
                r.part6E_Gujakop, r.ProhiNumber, r.ProhiE_Gujakop, r.acciendentNumber, r.acciendentE_Gujakop,
                r.a_amNumber, r.a_amE_Gujakop, r.janvajogNumber, r.janvajogE_Gujakop};
    }
}
