/*
 * Loads MCR cards for the station in poli and maps each element's six fields onto a row for its
 * adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Mcr_ange_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Mcr_ange_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MCR cards of habitual offenders of station "poli", from apiMcrMaster.
 */
public class MCR_ange_Fragment extends Report_Fragment<Mcr_ange_get_set> {
    @Override
    String url() {
        // A station-scoped request that sends RoleId 6 with the poli argument as PoliceStationId;
        // onCreateView reads poli before this runs.
        return "apiMcrMaster/GetMcrMaster?" + station_query();
    }

    @Override
    Mcr_ange_get_set row(JSONObject jsonObject) throws JSONException {
        // LatestMobileNo is kept as a string, as are all the fields, and a missing key aborts the
        // whole load.
        Mcr_ange_get_set mcr = new Mcr_ange_get_set();
        mcr.PoliceStationName = jsonObject.getString("PoliceStationName");
        mcr.MCRCardNo = jsonObject.getString("MCRCardNo");
        mcr.NameOfISM = jsonObject.getString("NameOfISM");
        mcr.LatestAddressOfISM = jsonObject.getString("LatestAddressOfISM");
        mcr.LatestMobileNo = jsonObject.getString("LatestMobileNo");
        mcr.Remarks = jsonObject.getString("Remarks");
        return mcr;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Mcr_ange_Adapter(getActivity(), rows);
    }
}
