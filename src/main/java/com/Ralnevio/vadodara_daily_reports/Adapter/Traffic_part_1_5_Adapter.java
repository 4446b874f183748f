package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Traffic_part_1_5_get_set;

import java.util.ArrayList;

/**
 * Lists each station's case counts: today, this month and this year against the period before.
 * Category 3 rows have no Remarks, so they get no remark line.
 */
public class Traffic_part_1_5_Adapter extends Label_value_Adapter<Traffic_part_1_5_get_set> {

    public Traffic_part_1_5_Adapter(Context mContext, ArrayList<Traffic_part_1_5_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.rb_today_cases, R.string.rb_yesterday_cases, R.string.rb_ty_cases,
                R.string.rb_cm_cases, R.string.rb_pm_cases, R.string.rb_cp_cases,
                R.string.rb_cy_cases, R.string.rb_py_cases, R.string.rb_cypy_cases, R.string.remark);
    }

    @Override
    String[] values(Traffic_part_1_5_get_set r) {
        return new String[]{r.PoliceStationName, r.TodaysCrimenumber, r.YesterdaysCrimeNumber, r.Plus_Minus_T_Y,
                r.CurrentMonthTodaysCrimeNumber, r.PreviousMonthTodaysCrimeNumber, r.Plus_Minus_C_P,
                r.CurrentYearTodaysCrimeNumber, r.PreviousYearTodaysCrimeNumber, r.Plus_Minus_CY_PY,
                r.Remarks};
    }
}
