/*
 * Fetches summons and related counts for one category and maps each element's nine fields to a row
 * for its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Samans_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.samans_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Summons, warrants and notices of int category "catt" (codes 207, 208, 235-237), from apiSamans.
 */
public class Samans_Fragment extends Report_Fragment<samans_get_set> {
    @Override
    String url() {
        // The category comes from an int stored under catt, separate from the String catt field
        // that Report_Fragment reads; when no int is stored there, CategoryId=0 is sent.
        return "apiSamans/GetSamansDetails?" + std_query() + "&CategoryId=" + getArguments().getInt("catt", 0);
    }

    @Override
    samans_get_set row(JSONObject jsonObject) throws JSONException {
        samans_get_set row = new samans_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        // The Today_ counts are copied as strings, and the total is taken from the server rather
        // than summed here.
        row.Today_old_pending = jsonObject.getString("Today_old_pending");
        row.Today_new = jsonObject.getString("Today_new");
        row.Today_total = jsonObject.getString("Today_total");
        row.Today_complete = jsonObject.getString("Today_complete");
        row.Today_non_complete = jsonObject.getString("Today_non_complete");
        row.Today_transfer = jsonObject.getString("Today_transfer");
        row.Today_pending = jsonObject.getString("Today_pending");
        row.CategoryName = jsonObject.getString("CategoryName");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Samans_Adapter(getActivity(), rows);
    }
}
