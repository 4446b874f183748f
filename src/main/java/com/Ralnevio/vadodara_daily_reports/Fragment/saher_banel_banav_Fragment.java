/*
 * Supplies Report_Fragment with the city-incidents request path, the mapping of each JSON object
 * to a banav_get_set row, and a Banav_Adapter over the rows.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Banav_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.banav_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Incidents that took place in the city, by police station, from apiCityIncidents.
 */
public class saher_banel_banav_Fragment extends Report_Fragment<banav_get_set> {
    /**
     * The path is relative to the host, and std_query() supplies the whole query.
     */
    @Override
    String url() {
        return "apiCityIncidents/GetCityIncidents?" + std_query();
    }

    /**
     * Reads four keys with getString; an absent key throws JSONException, and Time stays text,
     * unparsed.
     */
    @Override
    banav_get_set row(JSONObject jsonObject) throws JSONException {
        banav_get_set row = new banav_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.Place = jsonObject.getString("Place");
        row.Time = jsonObject.getString("Time");
        row.Details = jsonObject.getString("Details");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Banav_Adapter(getActivity(), rows);
    }
}
