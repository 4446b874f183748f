package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.e_chalan_get_set;

import java.util.ArrayList;

/**
 * Lists e-challan counts and amounts. The rows carry no station name, so the first line shows the generated count.
 */
public class E_challan_Adapter extends RecyclerView.Adapter<Traffic_part_1_5_Adapter.Row> {

    private ArrayList<e_chalan_get_set> item_list;

    public E_challan_Adapter(Context mContext, ArrayList<e_chalan_get_set> item_list) {
        this.item_list = item_list;
    }

    @Override
    public Traffic_part_1_5_Adapter.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Traffic_part_1_5_Adapter.Row(parent);
    }

    @Override
    public void onBindViewHolder(Traffic_part_1_5_Adapter.Row holder, int position) {
        e_chalan_get_set r = item_list.get(position);
        holder.bind(R.string.rb_echallan_generated, r.TodaysGeneratedEchallan,
                new int[]{R.string.rb_echallan_amount, R.string.rb_echallan_issued,
                        R.string.rb_echallan_recovered, R.string.rb_echallan_issued_remain,
                        R.string.rb_echallan_remain_amount, R.string.rb_echallan_collection},
                r.TodaysGeneratedEchallanAmount, r.TodaysIssuedEchallan,
                r.TodaysIssuedRecoveredEchallanAmount, r.TodaysIssuedRemainEchallan,
                r.RecoverRemainEchallanAmount, r.TodaysCollection);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }
}
