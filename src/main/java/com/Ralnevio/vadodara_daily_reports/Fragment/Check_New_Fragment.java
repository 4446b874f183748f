/*
 * Requests the per-station entry counts and maps each element to a two-field row of station name
 * and total.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Check_New_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.check_new_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each station's number of report entries for the day, from apiCheckNew.
 */
public class Check_New_Fragment extends Report_Fragment<check_new_get_set> {
    @Override
    String url() {
        // Standard officer query with the stored date range.
        return "apiCheckNew/GetCheckNew?" + std_query();
    }

    @Override
    check_new_get_set row(JSONObject jsonObject) throws JSONException {
        check_new_get_set row = new check_new_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.TotalCount = jsonObject.getString("TotalCount");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        // Unlike the other reports, this adapter is built from the rows alone, without the
        // activity.
        return new Check_New_Adapter(rows);
    }
}
