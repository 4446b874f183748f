/*
 * Loads the day's police bandobast rows through Report_Fragment. url() names the endpoint, row()
 * turns each JSON object into an Ajroj_bandobast_get_set, and adapter() wraps the collected rows
 * for display. Ajroj_bandobast_traffic_Fragment reuses row() and adapter() and changes only url().
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Ajroj_bandobast_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Ajroj_bandobast_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The day's police bandobast deployments (code 231), from apiPoliceBandobast.
 */
public class Ajroj_bandobast_Fragment extends Report_Fragment<Ajroj_bandobast_get_set> {
    @Override
    String url() {
        // The endpoint path plus the common query from std_query(); a subclass overrides only this
        // to use another endpoint with the same row shape.
        return "apiPoliceBandobast/GetPoliceBandobast?" + std_query();
    }

    @Override
    Ajroj_bandobast_get_set row(JSONObject jsonObject) throws JSONException {
        Ajroj_bandobast_get_set row = new Ajroj_bandobast_get_set();
        // org.json's getString throws JSONException when a key is absent, so one object missing
        // any of these five keys fails inside row().
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.BandobastType = jsonObject.getString("BandobastType");
        row.BandobastPlace = jsonObject.getString("BandobastPlace");
        row.BandobastTime = jsonObject.getString("BandobastTime");
        row.StaffDeployed = jsonObject.getString("StaffDeployed");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        // Built over the rows collected from row(), passing the fragment's activity as context.
        return new Ajroj_bandobast_Adapter(getActivity(), rows);
    }
}
