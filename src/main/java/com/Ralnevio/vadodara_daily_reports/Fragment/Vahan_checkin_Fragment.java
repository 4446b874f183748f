/*
 * Supplies the vehicle-checking report's three hooks to Report_Fragment: the request path, the
 * mapping of one JSON object to a row, and the list adapter over the collected rows.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Vahan_checkin_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Vahan_checkin_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The day's vehicle checking per station (code 217), from apiVehicleChecking.
 */
public class Vahan_checkin_Fragment extends Report_Fragment<Vahan_checkin_get_set> {
    /**
     * Returns the path only, with the query from std_query() after the '?'; no host is added here.
     */
    @Override
    String url() {
        return "apiVehicleChecking/GetVehicleChecking?" + std_query();
    }

    /**
     * Copies five keys with getString, which throws JSONException when a key is absent, so one
     * incomplete object fails its whole row.
     */
    @Override
    Vahan_checkin_get_set row(JSONObject jsonObject) throws JSONException {
        Vahan_checkin_get_set row = new Vahan_checkin_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.CheckingPlace = jsonObject.getString("CheckingPlace");
        row.VehicleChecked = jsonObject.getString("VehicleChecked");
        row.CaseNumber = jsonObject.getString("CaseNumber");
        row.FineAmount = jsonObject.getString("FineAmount");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Vahan_checkin_Adapter(getActivity(), rows);
    }
}
