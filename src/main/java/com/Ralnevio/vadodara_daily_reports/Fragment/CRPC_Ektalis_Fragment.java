/*
 * Fetches the 41C arrest list for one picked station and maps each content element's eleven fields
 * onto a row for its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Crpc_ektalis_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Crpc_ektalis_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Arrests under CRPC section 41 at station "poli", from apiCRPC41C.
 */
public class CRPC_Ektalis_Fragment extends Report_Fragment<Crpc_ektalis_get_set> {
    @Override
    String url() {
        // station_query fixes RoleId at 6 and takes PoliceStationId from the poli argument, which
        // Report_Fragment reads before calling url(); an absent poli sends an empty id.
        return "apiCRPC41C/GetCRPC41CDetails?" + station_query();
    }

    @Override
    Crpc_ektalis_get_set row(JSONObject jsonObject) throws JSONException {
        // All values, counts included, stay strings exactly as the server sent them, and any
        // missing key throws so the whole list fails to load.
        Crpc_ektalis_get_set arrest = new Crpc_ektalis_get_set();
        arrest.PoliceStationName = jsonObject.getString("PoliceStationName");
        arrest.Crimes_date = jsonObject.getString("Crimes_date");
        arrest.Cognizable_offens = jsonObject.getString("Cognizable_offens");
        arrest.CRPC_41C = jsonObject.getString("CRPC_41C");
        arrest.accused_name_address = jsonObject.getString("accused_name_address");
        arrest.Number_of_accused = jsonObject.getString("Number_of_accused");
        arrest.Designation_Name = jsonObject.getString("Designation_Name");
        arrest.Release_the_bail = jsonObject.getString("Release_the_bail");
        arrest.Depart_in_court = jsonObject.getString("Depart_in_court");
        arrest.victims_fingerprint = jsonObject.getString("victims_fingerprint");
        arrest.victims_fingerprint_Remark = jsonObject.getString("victims_fingerprint_Remark");
        return arrest;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Crpc_ektalis_Adapter(getActivity(), rows);
    }
}
