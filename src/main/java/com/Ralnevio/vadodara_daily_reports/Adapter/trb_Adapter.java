package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.trb_get_set;

import java.util.ArrayList;

/**
 * Lists each station's TRB and AHG point duty: who, where and when they arrived.
 */
public class trb_Adapter extends RecyclerView.Adapter<Traffic_part_1_5_Adapter.Row> {

    private ArrayList<trb_get_set> item_list;

    public trb_Adapter(Context mContext, ArrayList<trb_get_set> item_list) {
        this.item_list = item_list;
    }

    @Override
    public Traffic_part_1_5_Adapter.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Traffic_part_1_5_Adapter.Row(parent);
    }

    @Override
    public void onBindViewHolder(Traffic_part_1_5_Adapter.Row holder, int position) {
        trb_get_set r = item_list.get(position);
        holder.bind(R.string.poli_station, r.PoliceStationName,
                new int[]{R.string.rb_officer, R.string.rb_point, R.string.rb_trb_name,
                        R.string.rb_trb_arrival, R.string.rb_ahg_name, R.string.rb_ahg_arrival,
                        R.string.rb_details},
                r.EmployeName, r.Point_Details, r.Name_GH_of_TRB, r.Time_of_arrival_TRB,
                r.Name_GH_of_AHG, r.Time_of_arrival_AHG, r.Details);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }
}
