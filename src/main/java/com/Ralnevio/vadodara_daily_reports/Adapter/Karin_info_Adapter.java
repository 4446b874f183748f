/*
 * Maps each station's towing record to thirteen pairs for Label_value_Adapter. The station is on
 * the first line, then a count and fine for each of four vehicle classes, the totals, remarks and
 * the entry date.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Krain_get_set;

import java.util.ArrayList;

/**
 * Lists each station's crane towing: vehicles and fines per vehicle class, and totals.
 */
public class Karin_info_Adapter extends Label_value_Adapter<Krain_get_set> {

    public Karin_info_Adapter(Context mContext, ArrayList<Krain_get_set> item_list) {
        // The labels run count, fine for each class in turn, then the two totals, remarks and
        // entry date.
        super(mContext, item_list, R.string.poli_station, R.string.rb_two_wheeler, R.string.rb_two_wheeler_fine, R.string.rb_three_wheeler,
                R.string.rb_three_wheeler_fine, R.string.rb_four_wheeler, R.string.rb_four_wheeler_fine,
                R.string.rb_heavy, R.string.rb_heavy_fine, R.string.rb_total_towed,
                R.string.rb_total_fine, R.string.remark, R.string.rb_entered_on);
    }

    /**
     * The values follow the label order exactly; a record without Remarks shows no remark line,
     * but its entry date still appears.
     */
    @Override
    String[] values(Krain_get_set r) {
        return new String[]{r.PoliceStationName, r.TwoWheelerToingNumber, r.TwoWheelerToingFineAmount, r.ThreeWheelerToingNumber,
                r.ThreeWheelerToingAmount, r.FourWheelerToingNumber, r.FourWheelerToingAmount,
                r.HeavyWheelerToingNumber, r.HeavyWheelerToingAmount, r.TotalToingVehicle,
                r.TotalToingAmount, r.Remarks, r.CreatedDate};
    }
}
