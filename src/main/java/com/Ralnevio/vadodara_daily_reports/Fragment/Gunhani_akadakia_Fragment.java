/*
 * Fetches crime statistics and maps each content element to a row of station, head, registered and
 * detected counts, which are handed as strings to its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Gunhani_akadakia_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.gunhani_akadakia_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crimes registered and detected under each head, per police station, from apiCrimeStatistics.
 */
public class Gunhani_akadakia_Fragment extends Report_Fragment<gunhani_akadakia_get_set> {
    @Override
    String url() {
        // Scoped by the stored role, area ids and dates, not by a picked station.
        return "apiCrimeStatistics/GetCrimeStatistics?" + std_query();
    }

    @Override
    gunhani_akadakia_get_set row(JSONObject jsonObject) throws JSONException {
        gunhani_akadakia_get_set row = new gunhani_akadakia_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.CrimeHead = jsonObject.getString("CrimeHead");
        // Registered and Detected stay strings, and no arithmetic is done on them here.
        row.Registered = jsonObject.getString("Registered");
        row.Detected = jsonObject.getString("Detected");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Gunhani_akadakia_Adapter(getActivity(), rows);
    }
}
