/*
 * Builds the RTO fine request from the officer query and maps each element to a four-field row for
 * its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Rto_dand_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Rto_dand_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vehicles whose fines were sent to the RTO (code 241), from apiRTOFine.
 */
public class Rto_dand_Fragment extends Report_Fragment<Rto_dand_get_set> {
    @Override
    String url() {
        // No picked station or category is used, only the stored ids and dates.
        return "apiRTOFine/GetRTOFine?" + std_query();
    }

    @Override
    Rto_dand_get_set row(JSONObject jsonObject) throws JSONException {
        Rto_dand_get_set row = new Rto_dand_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.VehicleNumber = jsonObject.getString("VehicleNumber");
        row.Offence = jsonObject.getString("Offence");
        // FineAmount stays a string, so no number formatting happens here.
        row.FineAmount = jsonObject.getString("FineAmount");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Rto_dand_Adapter(getActivity(), rows);
    }
}
