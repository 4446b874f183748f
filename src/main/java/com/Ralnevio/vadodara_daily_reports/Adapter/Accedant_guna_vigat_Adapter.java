/*
 * Shows each road accident record as a one-line row with only the station name, and builds a fresh
 * detail dialog from the same record whenever that row is tapped. Both the row and the dialog get
 * their coloured label and value text from lines(), so every labelled line on screen uses the same
 * markup. The adapter keeps the list it was given and reads it by position on every bind and
 * count.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.MainActivity;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Accedantal_vigat_get_set;

import java.util.ArrayList;

/**
 * Lists road accident crimes by station name; a tap opens the crime's details in dialog_samans.
 */
public class Accedant_guna_vigat_Adapter extends RecyclerView.Adapter<Accedant_guna_vigat_Adapter.ViewHolder> {

    /**
     * Used both to look up label strings and as the owner of every detail dialog, so it must be a
     * context that can show a window.
     */
    private Context mContext;
    /**
     * Kept as passed in, not copied: getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<Accedantal_vigat_get_set> rows;

    public Accedant_guna_vigat_Adapter(Context mContext, ArrayList<Accedantal_vigat_get_set> rows) {
        this.mContext = mContext;
        this.rows = rows;
    }

    /** labels[i] with values[i], label in main_color and value in sub_color, one pair a line. */
    private Spanned lines(int[] labels, String... values) {
        // Label i is paired with value i, so values needs at least labels.length entries; any
        // extra values are ignored. For labels {A, B} and values {"x", "y"}, the result is the A
        // pair, then "<br>", then the B pair. Only the first pair has no leading break.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < labels.length; i++) {
            s.append(i > 0 ? "<br>" : "").append("<font color=").append(MainActivity.main_color).append(">")
                    .append(mContext.getString(labels[i])).append(" </font><font color=").append(MainActivity.sub_color)
                    .append("> ").append(values[i]).append("</font>");
        }
        // Parsing turns the font tags into coloured spans, which is why callers pass the result
        // straight to setText.
        return Html.fromHtml(s.toString());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout parameters apply, and false is passed because
        // RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sthar_dand_vasulat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click listener can capture it. Each bind installs a new listener,
        // so a recycled holder always opens the record it currently shows.
        final Accedantal_vigat_get_set r = rows.get(position);
        // The serial-number view is hidden on every bind, so a recycled holder never shows it.
        holder.txt_kram_ap.setVisibility(View.GONE);
        holder.txt_poli_name_ap.setText(lines(new int[]{R.string.poli_station}, r.PoliceStationName));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each tap; nothing is cached between taps.
                final Dialog dialog = new Dialog(mContext, R.style.AppTheme);
                // The title feature has to be requested before setContentView, otherwise Android
                // throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The window background is made transparent so that only the dialog layout's own
                // background is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_samans);
                ((TextView) dialog.findViewById(R.id.txt_poli_name_dia)).setText(r.PoliceStationName);
                // ids, labels and values are parallel arrays read by the same index i. To add a
                // field, put an entry at the same position in all three, or the loop will mismatch
                // or overrun.
                int[] ids = {R.id.txt_PoliceCrimeNo, R.id.txt_CrimesDateTime, R.id.txt_CrimeLocation, R.id.txt_Latitude,
                        R.id.txt_Longitude, R.id.txt_CrimeDeclaredDateTime, R.id.txt_as};
                int[] labels = {R.string.ra_crime_no, R.string.ra_crime_time, R.string.ra_place, R.string.ra_latitude,
                        R.string.ra_longitude, R.string.ra_declared_time, R.string.ra_short_details};
                String[] values = {r.PoliceCrimeNo, r.CrimesDateTime, r.CrimeLocation, r.Latitude, r.Longitude,
                        r.CrimeDeclaredDateTime, r.ShortDetails};
                // Each field goes into its own TextView as a single label and value line.
                for (int i = 0; i < ids.length; i++) {
                    ((TextView) dialog.findViewById(ids[i])).setText(lines(new int[]{labels[i]}, values[i]));
                }
                ((TextView) dialog.findViewById(R.id.txt_remarks_a)).setText(lines(
                        new int[]{R.string.ra_accused, R.string.ra_complainant, R.string.ra_investigator, R.string.ra_dead_injured},
                        r.AccusedNameAddress, r.ComplainerNameAddress, r.InvestigationOfficer, r.Death_Injured_Personname));
                // The close icon cancels the dialog; nothing else is released here.
                dialog.findViewById(R.id.img_close_up).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                // The dialog is shown only after every view has been filled, so it never appears
                // half-built.
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read fresh on every call, so a change to the shared list appears on the next
        // layout pass.
        return rows.size();
    }

    /**
     * Caches the two row views so that binding does not repeat the findViewById lookups.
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
