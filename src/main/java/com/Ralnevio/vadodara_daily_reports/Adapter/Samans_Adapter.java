/*
 * Binds a list of samans_get_set rows to a RecyclerView, showing one colored police-station line
 * per row, and opens a detail dialog with that row's counts and category when the row is tapped.
 * The item list is a static field, so each constructor call sets it for every instance, and
 * getItemCount, onBindViewHolder and the click handler all read that shared list. Each label-value
 * pair is built as an HTML snippet, with MainActivity.main_color for the label and sub_color for
 * the value, and rendered through Html.fromHtml.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.MainActivity;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.samans_get_set;

import java.util.ArrayList;

public class Samans_Adapter extends RecyclerView.Adapter<Samans_Adapter.ViewHolder> {

    /**
     * Holds the dialog created by the latest row tap; the close button's listener reads this
     * field, so it cancels whichever dialog was assigned last.
     */
    Dialog dialog_edit;
    private Context mContext;
    /**
     * Static, so it is shared by all instances: each constructor call replaces the list that every
     * Samans_Adapter reads.
     */
    public static ArrayList<samans_get_set> item_list_add_contact;

    public Samans_Adapter(Context mContext, ArrayList<samans_get_set> item_list_add_contact) {
        this.mContext = mContext;
        this.item_list_add_contact = item_list_add_contact;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sthar_dand_vasulat, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Set to GONE on every bind, so this view takes no space in the row.
        holder.txt_kram_ap.setVisibility(View.GONE);


        // If the label resource reads A and the station name is B, the markup is <font
        // color=main>A </font><font color=sub> B</font>; a null name is concatenated as the text
        // null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_station) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPoliceStationName() + "</font>"));

        // position is captured as final at bind time, so the click reads the list entry at that
        // index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every tap, with the app theme, no title bar and a
                // transparent window background, so only the layout's own drawing shows.
                dialog_edit = new Dialog(mContext, R.style.AppTheme);
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_samans);

                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);
                TextView txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
                TextView txt_PoliceCrimeNo = dialog_edit.findViewById(R.id.txt_PoliceCrimeNo);
                TextView txt_CrimesDateTime = dialog_edit.findViewById(R.id.txt_CrimesDateTime);
                TextView txt_CrimeLocation = dialog_edit.findViewById(R.id.txt_CrimeLocation);
                TextView txt_Latitude = dialog_edit.findViewById(R.id.txt_Latitude);
                TextView txt_Longitude = dialog_edit.findViewById(R.id.txt_Longitude);
                TextView txt_CrimeDeclaredDateTime = dialog_edit.findViewById(R.id.txt_CrimeDeclaredDateTime);
                TextView txt_remarks_a = dialog_edit.findViewById(R.id.txt_remarks_a);
                TextView txt_as = dialog_edit.findViewById(R.id.txt_as);

                // The count lines follow one pattern: a label from a string resource in
                // main_color, then the value from the getter on the same line in sub_color.
                txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.czss) + " </font>"
                        + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToday_old_pending() + "</font>"));
                txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.cx) + " </font>"
                        + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToday_new() + "</font>"));
                txt_CrimeLocation.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ccc) + " </font>"
                        + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToday_total() + "</font>"));
                txt_Latitude.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.cv) + " </font>"
                        + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToday_complete() + "</font>"));

                txt_Longitude.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.cb) + " </font>"
                        + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToday_non_complete() + "</font>"));

                txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.cn) + " </font>"
                        + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToday_transfer() + "</font>"));

                txt_remarks_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.cm) + " </font>"
                        + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getToday_pending() + "</font>"));


                // The station name is set here as plain text, without the color markup used in the
                // list row.
                txt_poli_name_dia.setText(item_list_add_contact.get(position).getPoliceStationName());

                // Unlike the other lines, this label's color is fixed to red rather than taken
                // from MainActivity.main_color.
                txt_as.setText(Html.fromHtml("<font color=#FF0000>" + mContext.getResources().getString(R.string.kategary) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCategoryName() + "</font>"));



                img_close_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the soft keyboard on the dialog window before cancel dismisses it.
                        dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();
                    }
                });

                dialog_edit.show();
            }
        });

    }
    @Override
    public int getItemCount() {
        // Reads the shared static list, so the count reflects the list passed to the most recent
        // constructor.
        return item_list_add_contact.size();
    }

    /**
     * Looks up the row's text views once per inflated view, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lin_ap_main;
        TextView txt_poli_name_ap,txt_kram_ap;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);

        }
    }
}
