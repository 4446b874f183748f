/*
 * Loads pending applications for the station in poli and maps each element's six fields to a row
 * for its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Police_and_kacheri_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.police_and_kacheri_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applications of station "poli" pending at the station or at an office, from
 * apiPendingApplication.
 */
public class Police_and_kacheri_Fragment extends Report_Fragment<police_and_kacheri_get_set> {
    @Override
    String url() {
        // station_query sends RoleId 6 and the poli argument in place of the stored
        // PoliceStationId, and keeps the stored zone, sector and division.
        return "apiPendingApplication/GetPendingApplication?" + station_query();
    }

    @Override
    police_and_kacheri_get_set row(JSONObject jsonObject) throws JSONException {
        police_and_kacheri_get_set application = new police_and_kacheri_get_set();
        application.PoliceStationName = jsonObject.getString("PoliceStationName");
        application.ApplicationNo = jsonObject.getString("ApplicationNo");
        application.ApplicantName = jsonObject.getString("ApplicantName");
        application.Subject = jsonObject.getString("Subject");
        application.PendingAt = jsonObject.getString("PendingAt");
        // PendingDays stays a string as sent and is not computed from any date here; a missing key
        // fails the whole list.
        application.PendingDays = jsonObject.getString("PendingDays");
        return application;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Police_and_kacheri_Adapter(getActivity(), rows);
    }
}
