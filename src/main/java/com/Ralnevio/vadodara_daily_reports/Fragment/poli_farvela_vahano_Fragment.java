/*
 * Supplies Report_Fragment with the station-drive report's request path, a mapping from each JSON
 * object to a Patrak_bar_get_set row, and the adapter that lists the rows.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.poli_farvela_vahano_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Patrak_bar_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives given to the police stations (code 224), from apiPoliceStationDrive.
 */
public class poli_farvela_vahano_Fragment extends Report_Fragment<Patrak_bar_get_set> {
    @Override
    String url() {
        return "apiPoliceStationDrive/GetPoliceStationDrive?" + std_query();
    }

    /**
     * Fills seven fields from keys of the same names; any missing key makes getString throw
     * JSONException, and every value is kept as text, Amount included.
     */
    @Override
    Patrak_bar_get_set row(JSONObject jsonObject) throws JSONException {
        Patrak_bar_get_set row = new Patrak_bar_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.TrafficCategoryDriveName = jsonObject.getString("TrafficCategoryDriveName");
        row.DriveGivenBy = jsonObject.getString("DriveGivenBy");
        row.CaseNumber = jsonObject.getString("CaseNumber");
        row.Detain = jsonObject.getString("Detain");
        row.Amount = jsonObject.getString("Amount");
        row.Remarks = jsonObject.getString("Remarks");
        return row;
    }

    /**
     * getActivity() becomes the adapter's context; it returns null if the fragment is detached
     * when this runs.
     */
    @Override
    RecyclerView.Adapter adapter() {
        return new poli_farvela_vahano_Adapter(getActivity(), rows);
    }
}
