package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Homegurd_get_set;

import java.util.ArrayList;

/**
 * Lists each station's sanctioned and present TRB and Home Guard strength.
 */
public class Homegard_Adapter extends RecyclerView.Adapter<Traffic_part_1_5_Adapter.Row> {

    private ArrayList<Homegurd_get_set> item_list;

    public Homegard_Adapter(Context mContext, ArrayList<Homegurd_get_set> item_list) {
        this.item_list = item_list;
    }

    @Override
    public Traffic_part_1_5_Adapter.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Traffic_part_1_5_Adapter.Row(parent);
    }

    @Override
    public void onBindViewHolder(Traffic_part_1_5_Adapter.Row holder, int position) {
        Homegurd_get_set r = item_list.get(position);
        holder.bind(R.string.poli_station, r.PoliceStationName,
                new int[]{R.string.rb_trb_sanctioned, R.string.rb_trb_morning, R.string.rb_trb_evening,
                        R.string.rb_hg_sanctioned, R.string.rb_hg_morning, R.string.rb_hg_evening},
                r.TRBManjurNumber, r.TRBAttendanceMorning, r.TRBAttendanceEvening,
                r.HomeGuardManjurNumber, r.HomeGuardAttendanceMorning, r.HomeGuardAttendanceEvening);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }
}
