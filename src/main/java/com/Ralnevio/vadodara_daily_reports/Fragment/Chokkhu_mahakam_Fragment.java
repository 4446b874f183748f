/*
 * Fetches staff strength per station and branch and maps each element's six fields, kept as
 * strings, onto a row for the adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Chokkhu_mahakam_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Chokkhu_mahakam_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each station's strength per branch (code 243), from apiStaffStrength.
 */
public class Chokkhu_mahakam_Fragment extends Report_Fragment<Chokkhu_mahakam_get_set> {
    @Override
    String url() {
        // Scoped by the officer's stored role and area ids over the stored date range, not by a
        // picked station.
        return "apiStaffStrength/GetStaffStrength?" + std_query();
    }

    @Override
    Chokkhu_mahakam_get_set row(JSONObject jsonObject) throws JSONException {
        Chokkhu_mahakam_get_set row = new Chokkhu_mahakam_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        // Each element is mapped on its own, so station names may repeat across rows, and nothing
        // here groups them.
        row.Branch = jsonObject.getString("Branch");
        row.Manjur = jsonObject.getString("Manjur");
        row.Hajar = jsonObject.getString("Hajar");
        row.RajaUpar = jsonObject.getString("RajaUpar");
        row.Chokkhu = jsonObject.getString("Chokkhu");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Chokkhu_mahakam_Adapter(getActivity(), rows);
    }
}
