package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.MainActivity;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Traffic_part_1_5_get_set;

import java.util.ArrayList;

/**
 * Lists each station's case counts: today, this month and this year against the period before.
 */
public class Traffic_part_1_5_Adapter extends RecyclerView.Adapter<Traffic_part_1_5_Adapter.Row> {

    private ArrayList<Traffic_part_1_5_get_set> item_list;

    public Traffic_part_1_5_Adapter(Context mContext, ArrayList<Traffic_part_1_5_get_set> item_list) {
        this.item_list = item_list;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(parent);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        Traffic_part_1_5_get_set r = item_list.get(position);
        holder.bind(R.string.poli_station, r.PoliceStationName,
                new int[]{R.string.rb_today_cases, R.string.rb_yesterday_cases, R.string.rb_ty_cases,
                        R.string.rb_cm_cases, R.string.rb_pm_cases, R.string.rb_cp_cases,
                        R.string.rb_cy_cases, R.string.rb_py_cases, R.string.rb_cypy_cases, R.string.remark},
                r.TodaysCrimenumber, r.YesterdaysCrimeNumber, r.Plus_Minus_T_Y,
                r.CurrentMonthTodaysCrimeNumber, r.PreviousMonthTodaysCrimeNumber, r.Plus_Minus_C_P,
                r.CurrentYearTodaysCrimeNumber, r.PreviousYearTodaysCrimeNumber, r.Plus_Minus_CY_PY,
                r.Remarks);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    /** A row_report row; the other traffic report adapters bind their rows through it too. */
    public static class Row extends RecyclerView.ViewHolder {
        TextView txt_PoliceStationName, txt_details;

        Row(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report, parent, false));
            txt_PoliceStationName = itemView.findViewById(R.id.txt_PoliceStationName);
            txt_details = itemView.findViewById(R.id.txt_details);
        }

        /** First line = nameLabel/name, then one line per label/value; a null value (e.g. no Remarks) gets no line. */
        void bind(int nameLabel, String name, int[] labels, String... values) {
            txt_PoliceStationName.setText(Html.fromHtml(pair(itemView.getContext(), nameLabel, name)));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < labels.length; i++) {
                if (values[i] != null) {
                    b.append(b.length() == 0 ? "" : "<br>").append(pair(itemView.getContext(), labels[i], values[i]));
                }
            }
            txt_details.setText(Html.fromHtml(b.toString()));
        }

        /** Label in MainActivity.main_color, value in sub_color, as the first-commit adapters show them. */
        static String pair(Context c, int label, String value) {
            return "<font color=" + MainActivity.main_color + ">" + c.getString(label) + " </font><font color="
                    + MainActivity.sub_color + "> " + value + "</font>";
        }
    }
}
