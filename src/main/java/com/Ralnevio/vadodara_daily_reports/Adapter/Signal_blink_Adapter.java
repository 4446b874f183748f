/*
 * Displays signal_blink_get_set rows in a RecyclerView, each as six label-value lines, with no
 * click handling. onBindViewHolder fills every line the same way: a string resource label wrapped
 * in MainActivity.main_color, followed by one getter's value wrapped in MainActivity.sub_color,
 * rendered through Html.fromHtml. The list lives in a static field that each constructor call
 * replaces, and getItemCount and binding both read it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.app.Dialog;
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
import com.Ralnevio.vadodara_daily_reports.get_set.signal_blink_get_set;

import java.util.ArrayList;

public class Signal_blink_Adapter extends RecyclerView.Adapter<Signal_blink_Adapter.ViewHolder> {

    Dialog dialog_edit;
    private Context mContext;
    /**
     * Shared by every instance; it must be non-null before the RecyclerView calls getItemCount,
     * since size() is called on it directly.
     */
    public static ArrayList<signal_blink_get_set> item_list_add_contact;
    public Signal_blink_Adapter(Context mContext, ArrayList<signal_blink_get_set> item_list_add_contact) {
        this.mContext = mContext;
        this.item_list_add_contact = item_list_add_contact;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_traffic_signal, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each line's markup has the shape <font color=main>label </font><font color=sub>
        // value</font>; for label L and value 3 the view shows L in the main color and 3 in the
        // sub color, separated by the trailing and leading spaces.
        holder.txt_PoliceStationName.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_station) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPoliceStationName() + "</font>"));
        // Each view takes the getter on its own line: this one gets getLocations_blinkering_area,
        // and the next four get getReasons, getOrders, getBlinking_time and getRemark.
        holder.txt_NBWEP_Disposed_L6.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.po_kul_ketli) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getLocations_blinkering_area() + "</font>"));
        holder.txt_NBWEP_Disposed_M6.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.keva_karansar) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getReasons() + "</font>"));
        holder.txt_NBWEP_Pending_At_End_L6.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.kona_hukamthi) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getOrders() + "</font>"));
        holder.txt_NBWEP_Pending_At_End_M6.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ketla_samay) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getBlinking_time() + "</font>"));
        // A null value from any getter is concatenated as the literal text null, since Java string
        // concatenation converts null that way.
        holder.txt_NBWEP_Pending_L6.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.remark) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getRemark() + "</font>"));

    }
    @Override
    public int getItemCount() {
        return item_list_add_contact.size();
    }

    /**
     * Looks up the six text views once when the row is inflated; onBindViewHolder only sets their
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_PoliceStationName,
                txt_NBWEP_Disposed_L6,
                txt_NBWEP_Disposed_M6,
                txt_NBWEP_Pending_At_End_L6,
                txt_NBWEP_Pending_At_End_M6,
                txt_NBWEP_Pending_L6;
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
