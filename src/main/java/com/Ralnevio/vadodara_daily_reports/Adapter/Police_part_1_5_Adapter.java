/*
 * Shows crimes as label and value rows through Label_value_Adapter, with five labels given to the
 * constructor and five matching fields returned by values().
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.police_part_1_5_get_set;

import java.util.ArrayList;

/**
 * A station's crimes under a head of the daily part 1-5 / 6 report.
 */
public class Police_part_1_5_Adapter extends Label_value_Adapter<police_part_1_5_get_set> {
    public Police_part_1_5_Adapter(Context mContext, ArrayList<police_part_1_5_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.dr_head, R.string.dr_crime_no, R.string.dr_complainant, R.string.dr_short_details);
    }

    @Override
    String[] values(police_part_1_5_get_set item) {
        // Same order as the constructor's labels: station, head, crime number, complainant,
        // details. Change both together.
        return new String[]{item.PoliceStationName, item.Head, item.CrimeNumber, item.ComplainantName, item.ShortDetails};
    }
}
