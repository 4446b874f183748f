/*
 * Loads preventive-action cases for the station passed in poli and maps each element to a
 * five-field row.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Crpc_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.crpc_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CRPC preventive-action cases of station "poli", from apiCrpcMaster.
 */
public class Crpc_Fragment extends Report_Fragment<crpc_get_set> {
    @Override
    String url() {
        // Unlike std_query, this fixes the role at 6 and takes the station from the poli argument,
        // so the list covers one picked station.
        return "apiCrpcMaster/GetCrpcMaster?" + station_query();
    }

    @Override
    crpc_get_set row(JSONObject jsonObject) throws JSONException {
        // A missing key throws JSONException, which fails the whole load rather than skipping this
        // row.
        crpc_get_set crpc = new crpc_get_set();
        crpc.PoliceStationName = jsonObject.getString("PoliceStationName");
        crpc.Section = jsonObject.getString("Section");
        crpc.PersonName = jsonObject.getString("PersonName");
        crpc.ActionTaken = jsonObject.getString("ActionTaken");
        crpc.Remarks = jsonObject.getString("Remarks");
        return crpc;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Crpc_Adapter(getActivity(), rows);
    }
}
