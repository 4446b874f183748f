/*
 * Lists stations as name-only rows, and on tap opens a dialog with eighteen labelled fine figures
 * for that station. onBindViewHolder sets the row's text and a click listener that captures the
 * row's item. The listener builds a new dialog from dialog_traffic_jama on every tap. It fills the
 * dialog by walking IDS, LABELS and a values array built in the same order, so the three arrays
 * are kept in step by position. Label text comes from Label_value_Adapter.pair rendered as HTML,
 * as in the other report adapters.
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
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.sthar_dand_vasulat_get_set;

import java.util.ArrayList;

/**
 * Lists stations by name. Tapping a row opens a full-screen dialog with that station's fine counts
 * and amounts: today, this month and this year against the period before.
 */
public class Sthar_dand_vasul_Adapter extends RecyclerView.Adapter<Sthar_dand_vasul_Adapter.ViewHolder> {

    /** dialog_traffic_jama's ids, named after the fields shown in them, in the order of LABELS. */
    private static final int[] IDS = {R.id.txt_TodaysCrimenumber, R.id.txt_TodaysCrimeAmount,
            R.id.txt_YesterdaysCrimeNumber, R.id.txt_YesterdaysCrimeAmount,
            R.id.txt_Plus_Minus_T_Y_Number, R.id.txt_Plus_Minus_T_Y_Amount,
            R.id.txt_CurrentMonthTodaysCrimeNumber, R.id.txt_CurrentMonthTodaysCrimeAmount,
            R.id.txt_PreviousMonthTodaysCrimeNumber, R.id.txt_PreviousMonthTodaysCrimeAmount,
            R.id.txt_Plus_Minus_C_P_Number, R.id.txt_Plus_Minus_C_P_Amount,
            R.id.txt_CurrentYearTodaysCrimeNumber, R.id.txt_CurrentYearTodaysCrimeAmount,
            R.id.txt_PreviousYearTodaysCrimeNumber, R.id.txt_PreviousYearTodaysCrimeAmount,
            R.id.txt_Plus_Minus_CY_PY_Number, R.id.txt_Plus_Minus_CY_PY_Amount};
    /**
     * Must have the same length and order as IDS and the values array in onClick. The loop indexes
     * all three with the same i, so a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] LABELS = {R.string.rb_today_cases, R.string.rb_today_amount,
            R.string.rb_yesterday_cases, R.string.rb_yesterday_amount,
            R.string.rb_ty_cases, R.string.rb_ty_amount,
            R.string.rb_cm_cases, R.string.rb_cm_amount,
            R.string.rb_pm_cases, R.string.rb_pm_amount,
            R.string.rb_cp_cases, R.string.rb_cp_amount,
            R.string.rb_cy_cases, R.string.rb_cy_amount,
            R.string.rb_py_cases, R.string.rb_py_amount,
            R.string.rb_cypy_cases, R.string.rb_cypy_amount};

    private Context mContext;
    private ArrayList<sthar_dand_vasulat_get_set> item_list;

    public Sthar_dand_vasul_Adapter(Context mContext, ArrayList<sthar_dand_vasulat_get_set> item_list) {
        this.mContext = mContext;
        this.item_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), so RecyclerView can attach it and the
        // row keeps the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sthar_dand_vasulat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final sthar_dand_vasulat_get_set r = item_list.get(position);
        // Hidden on every bind, because a recycled view could otherwise keep whatever visibility
        // it had.
        holder.txt_kram_ap.setVisibility(View.GONE);
        // The row shows only the station label and name; all figures wait for the dialog.
        holder.txt_poli_name_ap.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, R.string.poli_station, r.PoliceStationName)));
        // Each bind replaces the listener, so a recycled row opens the dialog for the item it now
        // shows, held in the final r.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog on each tap, styled with the app theme. It is not kept by the
                // adapter; the close image cancels it.
                final Dialog dialog = new Dialog(mContext, R.style.AppTheme);
                // Android requires window features to be requested before content is set, so this
                // must stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background, so only the layout's own drawing shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_traffic_jama);
                ((TextView) dialog.findViewById(R.id.txt_poli_name_dia)).setText(r.PoliceStationName);
                // Order matters: entry i pairs with IDS[i] and LABELS[i]. Example: i = 4 puts
                // r.Plus_Minus_T_Y_Number into txt_Plus_Minus_T_Y_Number under rb_ty_cases.
                String[] values = {r.TodaysCrimenumber, r.TodaysCrimeAmount,
                        r.YesterdaysCrimeNumber, r.YesterdaysCrimeAmount,
                        r.Plus_Minus_T_Y_Number, r.Plus_Minus_T_Y_Amount,
                        r.CurrentMonthTodaysCrimeNumber, r.CurrentMonthTodaysCrimeAmount,
                        r.PreviousMonthTodaysCrimeNumber, r.PreviousMonthTodaysCrimeAmount,
                        r.Plus_Minus_C_P_Number, r.Plus_Minus_C_P_Amount,
                        r.CurrentYearTodaysCrimeNumber, r.CurrentYearTodaysCrimeAmount,
                        r.PreviousYearTodaysCrimeNumber, r.PreviousYearTodaysCrimeAmount,
                        r.Plus_Minus_CY_PY_Number, r.Plus_Minus_CY_PY_Amount};
                // Eighteen passes, one per text view, each set to its label and value and made
                // visible.
                for (int i = 0; i < IDS.length; i++) {
                    TextView t = dialog.findViewById(IDS[i]);
                    // The four previous-year/difference ids are gone in the XML; showing all is harmless.
                    t.setVisibility(View.VISIBLE);
                    t.setText(Html.fromHtml(Label_value_Adapter.pair(mContext, LABELS[i], values[i])));
                }
                // The close image is the dialog's only dismiss control added here.
                dialog.findViewById(R.id.img_close_up).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    /**
     * Caches the two text views so each bind skips findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_kram_ap;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);
        }
    }
}
