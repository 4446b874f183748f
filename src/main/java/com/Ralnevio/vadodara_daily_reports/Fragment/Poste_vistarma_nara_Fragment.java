/*
 * Requests slogan and board records and maps each element to a row of station, place, slogan and
 * boards for its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Nara_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.nara_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Slogans and awareness boards put up in each police station's area, from apiSloganBoards.
 */
public class Poste_vistarma_nara_Fragment extends Report_Fragment<nara_get_set> {
    @Override
    String url() {
        // Standard officer query and date range.
        return "apiSloganBoards/GetSloganBoards?" + std_query();
    }

    @Override
    nara_get_set row(JSONObject jsonObject) throws JSONException {
        nara_get_set row = new nara_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.Place = jsonObject.getString("Place");
        row.Slogan = jsonObject.getString("Slogan");
        // Boards is copied as the server's string, not parsed as a number.
        row.Boards = jsonObject.getString("Boards");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Nara_Adapter(getActivity(), rows);
    }
}
