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
import com.Ralnevio.vadodara_daily_reports.get_set.ajroj_bandobast_traffic_get_set;

import java.util.ArrayList;

/**
 * Lists the day's traffic bandobasts, one row_report per bandobast; no tap action.
 */
public class Ajroj_bandobast_traffic_Adapter extends RecyclerView.Adapter<Ajroj_bandobast_traffic_Adapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ajroj_bandobast_traffic_get_set> item_list;

    public Ajroj_bandobast_traffic_Adapter(Context mContext, ArrayList<ajroj_bandobast_traffic_get_set> item_list) {
        this.mContext = mContext;
        this.item_list = item_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ajroj_bandobast_traffic_get_set item = item_list.get(position);
        holder.txt_PoliceStationName.setText(Html.fromHtml(Traffic_signal_Adapter.pair(mContext, R.string.poli_station, item.PoliceStationName)));
        holder.txt_details.setText(Html.fromHtml(Traffic_signal_Adapter.pair(mContext, R.string.tr_place, item.BandobastPlace)
                + "<br>" + Traffic_signal_Adapter.pair(mContext, R.string.tr_type, item.BandobastType)
                + "<br>" + Traffic_signal_Adapter.pair(mContext, R.string.tr_staff, item.StaffDeployed)
                + "<br>" + Traffic_signal_Adapter.pair(mContext, R.string.tr_time, item.BandobastTime)));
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
