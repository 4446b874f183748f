package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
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

    private ArrayList<T> item_list;
    private int[] labels;

    Label_value_Adapter(Context mContext, ArrayList<T> item_list, int... labels) {
        this.item_list = item_list;
        this.labels = labels;
    }

    abstract String[] values(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(labels, values(item_list.get(position)));
    }

    /** The label in main_color and the value in sub_color, as HTML. */
    static String pair(Context context, int label, String value) {
        return "<font color=" + MainActivity.main_color + ">" + context.getString(label) + " </font><font color=" + MainActivity.sub_color + "> " + value + "</font>";
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    /** A row_report row; Patrak_bar_Adapter_a binds its station rows through it too. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_PoliceStationName, txt_details;

        ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report, parent, false));
            txt_PoliceStationName = itemView.findViewById(R.id.txt_PoliceStationName);
            txt_details = itemView.findViewById(R.id.txt_details);
        }

        /** The first pair on the first line, the others under it; a null value (e.g. no Remarks) gets no line. */
        void bind(int[] labels, String[] values) {
            Context context = itemView.getContext();
            StringBuilder details = new StringBuilder();
            for (int i = 1; i < labels.length; i++) {
                if (values[i] != null) {
                    details.append(details.length() > 0 ? "<br>" : "").append(pair(context, labels[i], values[i]));
                }
            }
            txt_PoliceStationName.setText(Html.fromHtml(pair(context, labels[0], values[0])));
            txt_details.setText(Html.fromHtml(details.toString()));
        }
    }
}
