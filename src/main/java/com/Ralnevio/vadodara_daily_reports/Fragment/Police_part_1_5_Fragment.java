/*
 * Builds a station-scoped request narrowed by category and by a head id shared through
 * Sub_Page_Activity, then maps each element to a five-field crime row.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Police_part_1_5_Adapter;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.get_set.police_part_1_5_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The crimes of station "poli" under category "catt" and the head chosen by
 * Sub_Page_Activity.main_sub_cat_id, from apiDailyReport1_5_6.
 */
public class Police_part_1_5_Fragment extends Report_Fragment<police_part_1_5_get_set> {
    @Override
    String url() {
        // catt is the String argument Report_Fragment has already read, so an absent one sends an
        // empty CategoryId. main_sub_cat_id is a static field read when the request is built, so
        // it must be set before this screen's view is created.
        return "apiDailyReport1_5_6/GetDailyReport_1_6?" + station_query() + "&CategoryId=" + catt + "&SubCategoryId=" + Sub_Page_Activity.main_sub_cat_id;
    }

    @Override
    police_part_1_5_get_set row(JSONObject jsonObject) throws JSONException {
        // Each content element becomes one crime row, and the JSON order is kept.
        police_part_1_5_get_set crime = new police_part_1_5_get_set();
        crime.PoliceStationName = jsonObject.getString("PoliceStationName");
        crime.Head = jsonObject.getString("Head");
        crime.CrimeNumber = jsonObject.getString("CrimeNumber");
        crime.ComplainantName = jsonObject.getString("ComplainantName");
        crime.ShortDetails = jsonObject.getString("ShortDetails");
        return crime;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Police_part_1_5_Adapter(getActivity(), rows);
    }
}
