/*
 * Lists sector rows, each showing a sector name and a total count, and on tap hands the sector's
 * id to Sub_Page_Activity.check_next_page together with the adapter's Activity and fixed
 * arguments. As in the other adapters, the item list is a static field that each constructor call
 * replaces and that binding, counting and clicks all read.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.get_set.sector_get_set;

import java.util.ArrayList;

public class Sector_Adapter extends RecyclerView.Adapter<Sector_Adapter.ViewHolder> {

    Dialog dialog_edit;
    private Context mContext;
    public static ArrayList<sector_get_set> item_list_add_contact;
    Activity mactivity;
    /**
     * The Activity is kept both as mContext and as mactivity; the click handler passes the
     * Activity-typed copy to check_next_page.
     */
    public Sector_Adapter(Activity mContext, ArrayList<sector_get_set> item_list_add_contact) {
        this.mContext = mContext;
        this.item_list_add_contact = item_list_add_contact;
        mactivity=mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_traffic_reports_round, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.txt_title.setText(item_list_add_contact.get(position).getSectorName());
        // The value from getTotalCount is passed straight to setText, with no label or color
        // markup.
        holder.txt_kram_ap.setText(item_list_add_contact.get(position).getTotalCount());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Sub_Page_Activity instance is created only to call check_next_page; the
                // sector id comes from the entry at the bound position when tapped, and the other
                // three arguments are fixed.
                new Sub_Page_Activity().check_next_page(mactivity,item_list_add_contact.get(position).getSectorId(),"","","4");
            }
        });

    }
    @Override
    public int getItemCount() {
        return item_list_add_contact.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title,txt_kram_ap;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);

        }
    }
}
