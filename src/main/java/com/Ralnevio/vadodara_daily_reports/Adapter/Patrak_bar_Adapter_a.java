/*
 * Shows drive work as one flat RecyclerView list that mixes header items and station items, and
 * tells them apart only by whether an item's name is set. getItemViewType turns that test into
 * HEADER or STATION. onCreateViewHolder builds a Label_value_Adapter row for a station and a
 * row_traffic_reports title row for a header. onBindViewHolder fills whichever holder it is
 * handed. The adapter groups nothing itself, so each header must sit in the list right before its
 * stations.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.R;

import java.util.List;

/**
 * Lists drive work as one flat list: each drive category header is followed by its station rows.
 */
public class Patrak_bar_Adapter_a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0, STATION = 1;
    /**
     * Labels for a station row, in the same order and count (six) as the values built in
     * onBindViewHolder. Add or move a column in both places at the same position.
     */
    private static final int[] STATION_LABELS = {R.string.poli_station, R.string.rb_drive_given_by,
            R.string.rb_detained, R.string.rb_cases, R.string.rb_amount, R.string.remark};
    private List<DriveListItem> item_list;

    public Patrak_bar_Adapter_a(Context mContext, List<DriveListItem> item_list) {
        this.item_list = item_list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of header, station, station, header gives types 0, 1, 1, 0. A header
        // built with a null name falls through to STATION and binds as a row of nulls.
        return item_list.get(position).name != null ? HEADER : STATION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == STATION) {
            return new Label_value_Adapter.ViewHolder(parent);
        }
        // RecyclerView.ViewHolder is abstract, so the title row needs the empty anonymous
        // subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_traffic_reports, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DriveListItem r = item_list.get(position);
        // Checking the holder's class gives the same answer as the view type, because only STATION
        // gets a Label_value_Adapter holder.
        if (holder instanceof Label_value_Adapter.ViewHolder) {
            ((Label_value_Adapter.ViewHolder) holder).bind(STATION_LABELS,
                    new String[]{r.PoliceStationName, r.DriveGivenBy, r.Detain, r.CaseNumber, r.Amount, r.Remarks});
        } else {
            ((TextView) holder.itemView.findViewById(R.id.txt_title)).setText(r.name);
        }
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    /** Either a drive category header (name set) or one station's row under it. */
    public static class DriveListItem {
        String name, PoliceStationName, DriveGivenBy, Detain, CaseNumber, Amount, Remarks;

        /** A category header; the id is not shown. */
        public DriveListItem(String name, String id) {
            this.name = name;
        }

        public DriveListItem(String PoliceStationName, String DriveGivenBy, String Detain,
                              String CaseNumber, String Amount, String Remarks) {
            this.PoliceStationName = PoliceStationName;
            this.DriveGivenBy = DriveGivenBy;
            this.Detain = Detain;
            this.CaseNumber = CaseNumber;
            this.Amount = Amount;
            this.Remarks = Remarks;
        }
    }
}
