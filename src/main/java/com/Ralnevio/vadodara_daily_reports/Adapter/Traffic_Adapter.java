/*
 * Binds a list of row maps to a RecyclerView of titled entries and turns each tap into an activity
 * launch. Each map supplies a "title" shown in the row and an "id_selection" that picks the
 * target. Three fixed ids open Webview_Activity_Repo with a URL built from the webview_url string
 * resource plus filter values read from ApplicationPreferences. Any other id opens
 * Sub_Page_Activity with the id passed through unchanged. The list sits in a static field that
 * binding, clicks and the item count all read.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.Webview_Activity_Repo;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public class Traffic_Adapter extends RecyclerView.Adapter<Traffic_Adapter.ViewHolder> {
    /**
     * Static, so each constructor call replaces the list seen by every instance of this adapter;
     * each row map is read through the keys "title" and "id_selection".
     */
    public static ArrayList<HashMap<String, String>> item_list_add_contact;
    private Context mContext;

    public Traffic_Adapter(Context context, ArrayList<HashMap<String, String>> item_list_add_contact) {
        mContext = context;
        this.item_list_add_contact = item_list_add_contact;
    }

    @Override
    public Traffic_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the one row layout for all view types; the holder keeps the title view so
        // binding only has to set text.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_traffic_reports, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Traffic_Adapter.ViewHolder holder, final int pos) {
        holder.item_name.setText(item_list_add_contact.get(pos).get("title"));

        // The listener keeps the position it was bound with and reads the row again at tap time,
        // so the map at that index when tapped decides the target.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ids are compared ignoring case, and the comparison is called on whatever the map
                // returns for "id_selection", so every row needs that key. For "123", with RoleId
                // stored as 3, the extra becomes the base URL + "webpage/INTERTFIndex?FromDate=" +
                // from_date + "&RoleId=3", and so on through PoliceStationId. Preference values
                // are appended exactly as stored.
                if (item_list_add_contact.get(pos).get("id_selection").equalsIgnoreCase("123")) {
                    Intent intent = new Intent(mContext.getApplicationContext(), Webview_Activity_Repo.class);
                    intent.putExtra("title", (item_list_add_contact.get(pos).get("title")));
                    intent.putExtra("id_selection", (mContext.getResources().getString(R.string.webview_url) +
                            "webpage/INTERTFIndex?FromDate=" + ApplicationPreferences.getValue("from_date", mContext) +
                            "&RoleId=" + ApplicationPreferences.getValue("RoleId", mContext) +
                            "&SectorId=" + ApplicationPreferences.getValue("SectorId", mContext) +
                            "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", mContext) +
                            "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", mContext) +
                            "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", mContext)
                    ));
                    mContext.startActivity(intent);
                } else if (item_list_add_contact.get(pos).get("id_selection").equalsIgnoreCase("122")) {
                    Intent intent = new Intent(mContext.getApplicationContext(), Webview_Activity_Repo.class);
                    intent.putExtra("title", mContext.getResources().getString(R.string.asa));
                    intent.putExtra("id_selection", (mContext.getResources().getString(R.string.webview_url) +
                            "webpage/MainIndex?FromDate=" + ApplicationPreferences.getValue("from_date", mContext) +
                            "&RoleId=" + ApplicationPreferences.getValue("RoleId", mContext) +
                            "&SectorId=" + ApplicationPreferences.getValue("SectorId", mContext) +
                            "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", mContext) +
                            "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", mContext) +
                            "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", mContext)
                    ));
                    mContext.startActivity(intent);
                } else if (item_list_add_contact.get(pos).get("id_selection").equalsIgnoreCase("124")) {
                    Intent intent = new Intent(mContext.getApplicationContext(), Webview_Activity_Repo.class);
                    intent.putExtra("title", (item_list_add_contact.get(pos).get("title")));
                    intent.putExtra("id_selection", (mContext.getResources().getString(R.string.webview_url) +
                            "WebPage/JetWorkDetails?FromDate=" + ApplicationPreferences.getValue("from_date", mContext) +
                            "&RoleId=" + ApplicationPreferences.getValue("RoleId", mContext) +
                            "&SectorId=" + ApplicationPreferences.getValue("SectorId", mContext) +
                            "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", mContext) +
                            "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", mContext) +
                            "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", mContext)
                    ));
                    mContext.startActivity(intent);
                } else {
                    // Any other id goes to Sub_Page_Activity with the raw id, so that screen
                    // decides what to load; setFlags replaces any flags already on the intent
                    // rather than adding to them.
                    Intent intent = new Intent(mContext.getApplicationContext(), Sub_Page_Activity.class);
                    intent.putExtra("title", (item_list_add_contact.get(pos).get("title")));
                    intent.putExtra("id_selection", (item_list_add_contact.get(pos).get("id_selection")));
                    intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    mContext.startActivity(intent);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the static list, so the count follows the list passed to the most recent
        // constructor.
        return item_list_add_contact.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView item_name;

        public ViewHolder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.txt_title);
        }
    }


}
