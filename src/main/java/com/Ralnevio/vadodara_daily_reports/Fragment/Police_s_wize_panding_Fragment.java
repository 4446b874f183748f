/*
 * Fetches each station's pending counts and maps each element to a row of old pending, new,
 * disposed and pending figures.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Police_s_wize_panding_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Police_s_wize_panding_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each station's pending "janva jog" entries (code 229), from apiPendingJanvaJog.
 */
public class Police_s_wize_panding_Fragment extends Report_Fragment<Police_s_wize_panding_get_set> {
    @Override
    String url() {
        // Standard officer query, with no picked station or category.
        return "apiPendingJanvaJog/GetPendingJanvaJog?" + std_query();
    }

    @Override
    Police_s_wize_panding_get_set row(JSONObject jsonObject) throws JSONException {
        Police_s_wize_panding_get_set row = new Police_s_wize_panding_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        // The four figures are copied as strings, and none is derived from the others here.
        row.OldPending = jsonObject.getString("OldPending");
        row.NewEntry = jsonObject.getString("NewEntry");
        row.Disposed = jsonObject.getString("Disposed");
        row.Pending = jsonObject.getString("Pending");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Police_s_wize_panding_Adapter(getActivity(), rows);
    }
}
