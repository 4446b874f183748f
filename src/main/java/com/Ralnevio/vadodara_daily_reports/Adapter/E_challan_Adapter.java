/*
 * Supplies Label_value_Adapter with seven pairs per e-challan record. The generated count is on
 * the first line, and the amount, issued, recovered, remaining and collection figures are listed
 * below it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.e_chalan_get_set;

import java.util.ArrayList;

/**
 * Lists e-challan counts and amounts. The rows carry no station name, so the first line shows the generated count.
 */
public class E_challan_Adapter extends Label_value_Adapter<e_chalan_get_set> {

    /**
     * The first label must describe the value at index 0, because that pair fills the heading
     * line.
     */
    public E_challan_Adapter(Context mContext, ArrayList<e_chalan_get_set> item_list) {
        super(mContext, item_list, R.string.rb_echallan_generated, R.string.rb_echallan_amount, R.string.rb_echallan_issued,
                R.string.rb_echallan_recovered, R.string.rb_echallan_issued_remain,
                R.string.rb_echallan_remain_amount, R.string.rb_echallan_collection);
    }

    /**
     * The values follow the same order as the labels; a null figure gets no line, but a null count
     * at index 0 is still shown.
     */
    @Override
    String[] values(e_chalan_get_set r) {
        return new String[]{r.TodaysGeneratedEchallan, r.TodaysGeneratedEchallanAmount, r.TodaysIssuedEchallan,
                r.TodaysIssuedRecoveredEchallanAmount, r.TodaysIssuedRemainEchallan,
                r.RecoverRemainEchallanAmount, r.TodaysCollection};
    }
}
