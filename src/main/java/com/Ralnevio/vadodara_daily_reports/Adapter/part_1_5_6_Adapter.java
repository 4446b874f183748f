/*
 * Shows one Label_value_Adapter row per crime head with the day's count, and makes each row
 * tappable. A tap stores the row's SubCategoryId in Sub_Page_Activity's static main_sub_cat_id. It
 * then calls check_next_page with the activity and four ids read from ApplicationPreferences. The
 * static field is state shared across the app, written on every tap just before the call.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.get_set.part_1_5_6_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;

import java.util.ArrayList;

/**
 * One row per crime head with the day's count. A tap opens the station drill-down for that head;
 * codes 203/234 have set next_code, so the picked station opens its list of those crimes.
 */
public class part_1_5_6_Adapter extends Label_value_Adapter<part_1_5_6_get_set> {

    /**
     * Kept here because the click handler needs an Activity and the row list, beyond what is
     * passed to super.
     */
    private Activity mactivity;
    private ArrayList<part_1_5_6_get_set> item_list;

    public part_1_5_6_Adapter(Activity mactivity, ArrayList<part_1_5_6_get_set> item_list) {
        super(mactivity, item_list, R.string.ra_head, R.string.ra_todays_crime);
        this.mactivity = mactivity;
        this.item_list = item_list;
    }

    @Override
    String[] values(part_1_5_6_get_set r) {
        // Head and today's count, in the order of the two labels passed to super.
        return new String[]{r.Head, r.TodaysCrime};
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The base class draws the row first; this override only adds the click behaviour.
        super.onBindViewHolder(holder, position);
        // Setting the listener replaces any earlier one on a recycled view, so each row acts for
        // the head it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before check_next_page so the shared static holds this row's id when the
                // next page is chosen. The row is looked up by the position captured at bind time.
                Sub_Page_Activity.main_sub_cat_id = item_list.get(position).SubCategoryId;
                new Sub_Page_Activity().check_next_page(mactivity,
                        ApplicationPreferences.getValue("SectorId", "", mactivity),
                        ApplicationPreferences.getValue("ZoneId", "", mactivity),
                        ApplicationPreferences.getValue("DivisionId", "", mactivity),
                        ApplicationPreferences.getValue("RoleId", "", mactivity));
            }
        });
    }
}
