/*
 * Shows one row_traffic_signal row per signal, with six labelled lines built by
 * Label_value_Adapter.pair and rendered as HTML. onBindViewHolder sets no click listener, so rows
 * are display only. The holder's field names come from the layout ids and do not describe what
 * they now show; the label passed in each bind line is the real meaning.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.traffic_signal_get_set;

import java.util.ArrayList;

/**
 * Lists traffic signals with their working status, one row_traffic_signal per signal; no tap action.
 */
public class Traffic_signal_Adapter extends RecyclerView.Adapter<Traffic_signal_Adapter.ViewHolder> {

    private Context mContext;
    private ArrayList<traffic_signal_get_set> item_list;

    public Traffic_signal_Adapter(Context mContext, ArrayList<traffic_signal_get_set> item_list) {
        this.mContext = mContext;
        this.item_list = item_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row is built without the RecyclerView's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_traffic_signal, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        traffic_signal_get_set item = item_list.get(position);
        // Each line is made the same way: pair joins a label string with the item's value, and
        // Html.fromHtml turns the result into styled text.
        holder.txt_PoliceStationName.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, R.string.poli_station, item.PoliceStationName)));
        // Despite its id, txt_NBWEP_Disposed_L6 carries the signal location.
        holder.txt_NBWEP_Disposed_L6.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, R.string.tr_signal_location, item.SignalLocation)));
        // txt_NBWEP_Disposed_M6 carries the signal status.
        holder.txt_NBWEP_Disposed_M6.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, R.string.tr_signal_status, item.SignalStatus)));
        // The two Pending_At_End views carry the not-working-since date and then the reason.
        holder.txt_NBWEP_Pending_At_End_L6.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, R.string.tr_not_working_since, item.NotWorkingSince)));
        holder.txt_NBWEP_Pending_At_End_M6.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, R.string.tr_reason, item.Reason)));
        // txt_NBWEP_Pending_L6 carries the remarks.
        holder.txt_NBWEP_Pending_L6.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, R.string.remark, item.Remarks)));
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    /**
     * Looks up the six views once per holder, keeping the layout's ids as field names.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_PoliceStationName, txt_NBWEP_Disposed_L6, txt_NBWEP_Disposed_M6,
                txt_NBWEP_Pending_At_End_L6, txt_NBWEP_Pending_At_End_M6, txt_NBWEP_Pending_L6;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_PoliceStationName = itemView.findViewById(R.id.txt_PoliceStationName);
            txt_NBWEP_Disposed_L6 = itemView.findViewById(R.id.txt_NBWEP_Disposed_L6);
            txt_NBWEP_Disposed_M6 = itemView.findViewById(R.id.txt_NBWEP_Disposed_M6);
            txt_NBWEP_Pending_At_End_L6 = itemView.findViewById(R.id.txt_NBWEP_Pending_At_End_L6);
            txt_NBWEP_Pending_At_End_M6 = itemView.findViewById(R.id.txt_NBWEP_Pending_At_End_M6);
            txt_NBWEP_Pending_L6 = itemView.findViewById(R.id.txt_NBWEP_Pending_L6);
        }
    }
}
