/*
 * Shows traffic jam records as a RecyclerView of police station rows and opens a detail dialog
 * when a row is tapped. Each label in the row and the dialog comes from string resources and is
 * coloured with MainActivity.main_color. Each record value is coloured with
 * MainActivity.sub_color, and both are built as HTML font markup and rendered through
 * Html.fromHtml. Records are Traffic_jam_get_set objects in a static list that binding, clicks and
 * the item count all read. The dialog is held in an instance field so the close button can reach
 * it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.Ralnevio.vadodara_daily_reports.get_set.Traffic_jam_get_set;

import java.util.ArrayList;

public class Traffic_jam_Adapter extends RecyclerView.Adapter<Traffic_jam_Adapter.ViewHolder> {
    /**
     * Static: constructing another adapter replaces the list that every instance binds from, opens
     * dialogs from and counts.
     */
    public static ArrayList<Traffic_jam_get_set> item_list_add_contact;
    /**
     * Reassigned on every row tap; the close handler reads this field rather than a local, so it
     * acts on the most recently built dialog.
     */
    Dialog dialog_edit;
    private Context mContext;

    public Traffic_jam_Adapter(Context context, ArrayList<Traffic_jam_get_set> item_list_add_contact) {
        mContext = context;
        this.item_list_add_contact = item_list_add_contact;
    }

    @Override
    public Traffic_jam_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout also carries a number view; this adapter hides it on every bind, so only
        // the station line shows.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sthar_dand_vasulat, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Traffic_jam_Adapter.ViewHolder holder, final int position) {
        // Done on every bind, so a recycled holder never shows the number view.
        holder.txt_kram_ap.setVisibility(View.GONE);
        // Produces markup of the form <font color=X>label </font><font color=Y> name</font>, where
        // X and Y are the colour values held in MainActivity. A null station name is concatenated
        // as the text "null". Characters such as < in the name are parsed as markup rather than
        // shown literally.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.poli_station)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPoliceStationName() + "</font>"));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap. The title feature is dropped before the
                // content is set, and the window background is made transparent, so only the
                // layout's own drawing shows.
                dialog_edit = new Dialog(mContext, R.style.AppTheme);
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Content has to be set before the lookups below, because the dialog's
                // findViewById searches its content view and returns null if none has been set.
                dialog_edit.setContentView(R.layout.dialog_traffic_jama);

                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);

                TextView txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
                // These ids are defined in dialog_traffic_jama, so renaming one means changing
                // both the layout and the matching lookup here.
                TextView txt_TodaysCrimenumber = dialog_edit.findViewById(R.id.txt_TodaysCrimenumber);
                TextView txt_TodaysCrimeAmount = dialog_edit.findViewById(R.id.txt_TodaysCrimeAmount);
                TextView txt_YesterdaysCrimeNumber = dialog_edit.findViewById(R.id.txt_YesterdaysCrimeNumber);
                TextView txt_YesterdaysCrimeAmount = dialog_edit.findViewById(R.id.txt_YesterdaysCrimeAmount);
                TextView txt_Plus_Minus_T_Y_Number = dialog_edit.findViewById(R.id.txt_Plus_Minus_T_Y_Number);
                TextView txt_Plus_Minus_T_Y_Amount = dialog_edit.findViewById(R.id.txt_Plus_Minus_T_Y_Amount);
                TextView txt_CurrentMonthTodaysCrimeNumber = dialog_edit.findViewById(R.id.txt_CurrentMonthTodaysCrimeNumber);
                TextView txt_CurrentMonthTodaysCrimeAmount = dialog_edit.findViewById(R.id.txt_CurrentMonthTodaysCrimeAmount);
                TextView txt_PreviousMonthTodaysCrimeNumber = dialog_edit.findViewById(R.id.txt_PreviousMonthTodaysCrimeNumber);
                TextView txt_PreviousMonthTodaysCrimeAmount = dialog_edit.findViewById(R.id.txt_PreviousMonthTodaysCrimeAmount);
                TextView txt_Plus_Minus_C_P_Number = dialog_edit.findViewById(R.id.txt_Plus_Minus_C_P_Number);
                TextView txt_Plus_Minus_C_P_Amount = dialog_edit.findViewById(R.id.txt_Plus_Minus_C_P_Amount);
                TextView txt_CurrentYearTodaysCrimeNumber = dialog_edit.findViewById(R.id.txt_CurrentYearTodaysCrimeNumber);
                TextView txt_CurrentYearTodaysCrimeAmount = dialog_edit.findViewById(R.id.txt_CurrentYearTodaysCrimeAmount);


                // In order, the views show: caller name, getCaller_50_100, caller number and jam
                // place, then message time, information time, going time, reached time, cleared
                // time, reason, duration, getPSI, getPI and getACP_DCP.
                txt_TodaysCrimenumber.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.nam)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCallerName() + "</font>"));
                txt_TodaysCrimeAmount.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.so_ten)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCaller_50_100() + "</font>"));
                txt_YesterdaysCrimeNumber.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.mo_no)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getCallerNumber() + "</font>"));
                txt_YesterdaysCrimeAmount.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.trafic_jamnu_sthal)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getTrafficjamPlace() + "</font>"));

                // The same label and value pattern continues: the label resource in the main
                // colour with a trailing space, then the getter's value after a leading space in
                // the sub colour. Each getter is read at tap time from the record at the bound
                // position, so edits made to that object after binding still show.
                txt_Plus_Minus_T_Y_Number.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.message_malya_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getGotMessageTime() + "</font>"));
                txt_Plus_Minus_T_Y_Amount.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.jankarya_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getBeatIncharge_InformationTime() + "</font>"));
                txt_CurrentMonthTodaysCrimeNumber.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.bit_incharge_rcbit_incharge_kyathi_ravana_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getBeatIncharge_GoingTime() + "</font>"));
                txt_CurrentMonthTodaysCrimeAmount.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.sthal_per_pohchyano_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getReachedTimeToPlace() + "</font>"));
                txt_PreviousMonthTodaysCrimeNumber.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.trafic_jam_durkaryo_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getReducedTrafficJam() + "</font>"));
                txt_PreviousMonthTodaysCrimeAmount.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.trafic_jam_thavanu_karan)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getReasonforTrafficJam() + "</font>"));
                txt_Plus_Minus_C_P_Number.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.ketlo_samay_trafic_jam_rahelte_samy_minute)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getHowmuchtimeTrafficJam() + "</font>"));
                // The last three fields show getPSI, getPI and getACP_DCP each as one string under
                // its own label; any name-and-time split has to be present already in the returned
                // value.
                txt_Plus_Minus_C_P_Amount.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.po_sub_ins_pohchya_name_and_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPSI() + "</font>"));
                txt_CurrentYearTodaysCrimeNumber.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.po_ins_pohchya_name_and_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getPI() + "</font>"));
                txt_CurrentYearTodaysCrimeAmount.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + (mContext.getResources().getString(R.string.acp_dcp_pohchya_samay)) + " </font>" + "<font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(position).getACP_DCP() + "</font>"));

                // The dialog header shows the plain station name with no label or colour markup,
                // unlike the row.
                txt_poli_name_dia.setText(item_list_add_contact.get(position).getPoliceStationName());


                // Sets the window's soft input mode to keep the keyboard hidden, then cancels the
                // dialog. Cancel also runs any cancel listener before dismissing, though none is
                // set here.
                img_close_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();

                    }
                });

                // The dialog is shown only after every view has been filled, so it opens with all
                // fields already populated.
                dialog_edit.show();


            }
        });

    }


    @Override
    public int getItemCount() {
        // Counts the static list, so the count reflects the last list handed to any instance's
        // constructor.
        return item_list_add_contact.size();
    }

    /**
     * Caches the row's station and number views so binding avoids a lookup on every scroll.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_kram_ap;
        LinearLayout lin_ap_main;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);
        }
    }


}
