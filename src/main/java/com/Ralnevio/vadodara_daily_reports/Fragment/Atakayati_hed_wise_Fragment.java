/*
 * Supplies Report_Fragment with the head-wise arrest request, the mapping from each content
 * element to a row, and the list adapter over those rows.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Atakayati_hed_wise_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.atakayati_hed_wise_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The number arrested per police station and legal head, from apiAtakayatHeadWise.
 */
public class Atakayati_hed_wise_Fragment extends Report_Fragment<atakayati_hed_wise_get_set> {
    @Override
    String url() {
        // Uses the officer's stored role, area ids and date range, so the list follows the stored
        // ids rather than any picked station.
        return "apiAtakayatHeadWise/GetAtakayatiHeadWise?" + std_query();
    }

    @Override
    atakayati_hed_wise_get_set row(JSONObject jsonObject) throws JSONException {
        atakayati_hed_wise_get_set row = new atakayati_hed_wise_get_set();
        // Every field is read with getString, so one missing key throws and Report_Fragment treats
        // the whole load as failed.
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.HeadName = jsonObject.getString("HeadName");
        row.Arrested = jsonObject.getString("Arrested");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Atakayati_hed_wise_Adapter(getActivity(), rows);
    }
}
