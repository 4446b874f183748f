/*
 * Shows tappable round tiles, each with a name and a count, for one level of the area hierarchy.
 * The level string passed in decides what a tap does: open the next level down through
 * Sub_Page_Activity, or go on to the station report. Every tile in one adapter shares the same
 * level.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.get_set.area_get_set;

import java.util.ArrayList;

/**
 * Round tiles of zones, divisions or police stations (level "Zone", "Division" or
 * "PoliceStation") with their counts. A tap opens the next level, or the report of the station.
 */
public class Area_Adapter extends RecyclerView.Adapter<Area_Adapter.ViewHolder> {

    /**
     * Passed on to Sub_Page_Activity so that it can start the next screen.
     */
    private Activity mactivity;
    private ArrayList<area_get_set> item_list;
    /**
     * Compared against exact strings on each tap; any value other than "Zone" or "Division" is
     * handled as the police-station level.
     */
    private String level;

    public Area_Adapter(Activity mactivity, ArrayList<area_get_set> item_list, String level) {
        this.mactivity = mactivity;
        this.item_list = item_list;
        this.level = level;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the layout parameters of the tile's root element
        // are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_traffic_reports_round, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final area_get_set item = item_list.get(position);
        holder.txt_title.setText(item.Name);
        // TotalCount is shown as it arrives, with no formatting.
        holder.txt_kram_ap.setText(item.TotalCount);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a zone, the item id goes in the third argument along with "5"; for a
                // division, it goes in the fourth along with "6". Every other level, including
                // "PoliceStation", calls befor_police_station with the id.
                if (level.equals("Zone")) {
                    new Sub_Page_Activity().check_next_page(mactivity, "", item.Id, "", "5");
                } else if (level.equals("Division")) {
                    new Sub_Page_Activity().check_next_page(mactivity, "", "", item.Id, "6");
                } else {
                    new Sub_Page_Activity().befor_police_station(mactivity, item.Id);
                }
            }
        });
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
