package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.MainActivity;
import com.Ralnevio.vadodara_daily_reports.R;

import java.util.ArrayList;

/**
 * Rows of the station drill-down reports on row_report: the first label/value pair on the first
 * line, the others below it. A subclass gives the labels and, per row, the values in that order.
 */
public abstract class Drill_report_Adapter<T> extends RecyclerView.Adapter<Drill_report_Adapter.ViewHolder> {

    private Context mContext;
    private ArrayList<T> item_list;
    private int[] labels;

    Drill_report_Adapter(Context mContext, ArrayList<T> item_list, int... labels) {
        this.mContext = mContext;
        this.item_list = item_list;
        this.labels = labels;
    }

    abstract String[] values(T item);

    private String pair(int i, String[] values) {
        return "<font color=" + MainActivity.main_color + ">" + mContext.getString(labels[i]) + " </font><font color=" + MainActivity.sub_color + "> " + values[i] + "</font>";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String[] values = values(item_list.get(position));
        StringBuilder details = new StringBuilder(pair(1, values));
        for (int i = 2; i < labels.length; i++) {
            details.append("<br>").append(pair(i, values));
        }
        holder.txt_PoliceStationName.setText(Html.fromHtml(pair(0, values)));
        holder.txt_details.setText(Html.fromHtml(details.toString()));
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_PoliceStationName, txt_details;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_PoliceStationName = itemView.findViewById(R.id.txt_PoliceStationName);
            txt_details = itemView.findViewById(R.id.txt_details);
        }
    }
}
