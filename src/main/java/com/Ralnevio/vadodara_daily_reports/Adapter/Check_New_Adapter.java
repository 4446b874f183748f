/*
 * Shows round tiles with a station name and a count taken straight from each record. The tiles are
 * display only, with no click listener and no context kept.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.check_new_get_set;

import java.util.ArrayList;

/**
 * One round tile per police station with its number of report entries; no tap action.
 */
public class Check_New_Adapter extends RecyclerView.Adapter<Check_New_Adapter.ViewHolder> {

    /**
     * Kept as passed in; the count and every bind read it directly.
     */
    private ArrayList<check_new_get_set> item_list;

    public Check_New_Adapter(ArrayList<check_new_get_set> item_list) {
        this.item_list = item_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the tile root's layout parameters are dropped;
        // this is the same layout that Area_Adapter uses.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_traffic_reports_round, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled tile never keeps a previous station's
        // values.
        holder.txt_title.setText(item_list.get(position).PoliceStationName);
        holder.txt_kram_ap.setText(item_list.get(position).TotalCount);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title, txt_kram_ap;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);
        }
    }
}
