/*
 * Builds the B-roll request with a category filter, turns each content element into a row of
 * station, person, address, crime and category, and hands the rows to its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.B_rol_bharel_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.B_rol_bharel_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persons whose B-roll was filled (codes 226, 238, 239, 240: int "catt" 76 to 79), from apiBRollFilled.
 */
public class B_rol_bharel_Fragment extends Report_Fragment<B_rol_bharel_get_set> {
    @Override
    String url() {
        // The category is an int stored under catt and read here directly, apart from the String
        // catt field; when no int is stored under that key, getInt gives 0 and CategoryId=0 is
        // sent.
        return "apiBRollFilled/GetBRollFilled?" + std_query() + "&CategoryId=" + getArguments().getInt("catt", 0);
    }

    @Override
    B_rol_bharel_get_set row(JSONObject jsonObject) throws JSONException {
        // Five string fields are read per element, and any missing key fails the whole list.
        B_rol_bharel_get_set row = new B_rol_bharel_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.PersonName = jsonObject.getString("PersonName");
        row.PersonAddress = jsonObject.getString("PersonAddress");
        row.CrimeDetails = jsonObject.getString("CrimeDetails");
        row.CategoryName = jsonObject.getString("CategoryName");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new B_rol_bharel_Adapter(getActivity(), rows);
    }
}
