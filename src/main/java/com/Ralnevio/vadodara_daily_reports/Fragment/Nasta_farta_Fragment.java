/*
 * Builds the absconding-accused request from the officer query and maps each element to a
 * five-field row for its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Nasta_farta_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Nasta_farta_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Absconding accused (code 225), from apiAbscondingAccused.
 */
public class Nasta_farta_Fragment extends Report_Fragment<Nasta_farta_get_set> {
    @Override
    String url() {
        // No station or category argument is used; the stored ids and dates alone shape the
        // request.
        return "apiAbscondingAccused/GetAbscondingAccused?" + std_query();
    }

    @Override
    Nasta_farta_get_set row(JSONObject jsonObject) throws JSONException {
        Nasta_farta_get_set row = new Nasta_farta_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.AccusedName = jsonObject.getString("AccusedName");
        row.AccusedAddress = jsonObject.getString("AccusedAddress");
        row.CrimeNo = jsonObject.getString("CrimeNo");
        // AbscondingDate is kept as the server's text and is not parsed here, so its format
        // reaches the adapter unchanged.
        row.AbscondingDate = jsonObject.getString("AbscondingDate");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Nasta_farta_Adapter(getActivity(), rows);
    }
}
