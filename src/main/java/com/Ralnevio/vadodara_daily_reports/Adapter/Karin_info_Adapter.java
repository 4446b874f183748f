package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Krain_get_set;

import java.util.ArrayList;

/**
 * Lists each station's crane towing: vehicles and fines per vehicle class, and totals.
 */
public class Karin_info_Adapter extends RecyclerView.Adapter<Traffic_part_1_5_Adapter.Row> {

    private ArrayList<Krain_get_set> item_list;

    public Karin_info_Adapter(Context mContext, ArrayList<Krain_get_set> item_list) {
        this.item_list = item_list;
    }

    @Override
    public Traffic_part_1_5_Adapter.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Traffic_part_1_5_Adapter.Row(parent);
    }

    @Override
    public void onBindViewHolder(Traffic_part_1_5_Adapter.Row holder, int position) {
        Krain_get_set r = item_list.get(position);
        holder.bind(R.string.poli_station, r.PoliceStationName,
                new int[]{R.string.rb_two_wheeler, R.string.rb_two_wheeler_fine, R.string.rb_three_wheeler,
                        R.string.rb_three_wheeler_fine, R.string.rb_four_wheeler, R.string.rb_four_wheeler_fine,
                        R.string.rb_heavy, R.string.rb_heavy_fine, R.string.rb_total_towed,
                        R.string.rb_total_fine, R.string.remark, R.string.rb_entered_on},
                r.TwoWheelerToingNumber, r.TwoWheelerToingFineAmount, r.ThreeWheelerToingNumber,
                r.ThreeWheelerToingAmount, r.FourWheelerToingNumber, r.FourWheelerToingAmount,
                r.HeavyWheelerToingNumber, r.HeavyWheelerToingAmount, r.TotalToingVehicle,
                r.TotalToingAmount, r.Remarks, r.CreatedDate);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }
}
