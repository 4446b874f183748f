/*
 * Gives Label_value_Adapter seven pairs per station: the station name on the first line, then the
 * sanctioned, morning and evening figures for TRB, followed by the same three for Home Guard.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Homegurd_get_set;

import java.util.ArrayList;

/**
 * Lists each station's sanctioned and present TRB and Home Guard strength.
 */
public class Homegard_Adapter extends Label_value_Adapter<Homegurd_get_set> {

    /**
     * Three TRB labels come before three Home Guard labels, matching values().
     */
    public Homegard_Adapter(Context mContext, ArrayList<Homegurd_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.rb_trb_sanctioned, R.string.rb_trb_morning, R.string.rb_trb_evening,
                R.string.rb_hg_sanctioned, R.string.rb_hg_morning, R.string.rb_hg_evening);
    }

    /**
     * Each group lists the sanctioned number first, then the morning and evening attendance.
     */
    @Override
    String[] values(Homegurd_get_set r) {
        return new String[]{r.PoliceStationName, r.TRBManjurNumber, r.TRBAttendanceMorning, r.TRBAttendanceEvening,
                r.HomeGuardManjurNumber, r.HomeGuardAttendanceMorning, r.HomeGuardAttendanceEvening};
    }
}
