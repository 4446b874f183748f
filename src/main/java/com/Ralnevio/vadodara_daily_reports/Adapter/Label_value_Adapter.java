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
 * Base of the row_report lists with no tap action: the first label and value pair goes on the
 * first line, every other pair under it, one per line. Subclasses give the labels and, for each
 * row, the values in the same order.
 */
public abstract class Label_value_Adapter<T> extends RecyclerView.Adapter<Label_value_Adapter.ViewHolder> {

    private Context mContext;
    private ArrayList<T> item_list;
    private int[] labels;

    Label_value_Adapter(Context mContext, ArrayList<T> item_list, int... labels) {
        this.mContext = mContext;
        this.item_list = item_list;
        this.labels = labels;
    }

    abstract String[] values(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String[] values = values(item_list.get(position));
        StringBuilder details = new StringBuilder();
        for (int i = 1; i < labels.length; i++) {
            details.append(i > 1 ? "<br>" : "").append(pair(labels[i], values[i]));
        }
        holder.txt_PoliceStationName.setText(Html.fromHtml(pair(labels[0], values[0])));
        holder.txt_details.setText(Html.fromHtml(details.toString()));
    }

    private String pair(int label, String value) {
        return "<font color=" + MainActivity.main_color + ">" + mContext.getString(label) + " </font><font color=" + MainActivity.sub_color + "> " + value + "</font>";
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
