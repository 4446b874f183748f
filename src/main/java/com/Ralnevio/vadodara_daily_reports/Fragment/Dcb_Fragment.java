/*
 * Builds the request from the standard officer query and turns each content element into a
 * three-field row for its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Dcb_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Dcb_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operations of the DCB (crime branch), from apiDcb.
 */
public class Dcb_Fragment extends Report_Fragment<Dcb_get_set> {
    @Override
    String url() {
        return "apiDcb/GetDcbDetails?" + std_query();
    }

    @Override
    Dcb_get_set row(JSONObject jsonObject) throws JSONException {
        Dcb_get_set row = new Dcb_get_set();
        // These rows carry no station name, unlike most reports, only the three fields read here.
        row.Operation = jsonObject.getString("Operation");
        row.ShortDetails = jsonObject.getString("ShortDetails");
        row.CreatedDate = jsonObject.getString("CreatedDate");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Dcb_Adapter(getActivity(), rows);
    }
}
