/*
 * Loads this year's missing and returned children per station and maps each element's ten fields
 * to a row; Gum_thayel_barako_Fragment reuses this row mapping and adapter and changes only the
 * request.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Chalu_varse_khovayel_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Chalu_varse_khovayel_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Missing and returned children per station this year (code 222), from apiMissingChildrenCurrentYear.
 */
public class Chalu_varse_khovayel_Fragment extends Report_Fragment<Chalu_varse_khovayel_get_set> {
    @Override
    String url() {
        // Standard officer query only, with no CategoryId, unlike the subclass that appends one.
        return "apiMissingChildrenCurrentYear/GetMissingChildrenCurrentYear?" + std_query();
    }

    @Override
    Chalu_varse_khovayel_get_set row(JSONObject jsonObject) throws JSONException {
        Chalu_varse_khovayel_get_set row = new Chalu_varse_khovayel_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.Missingboy = jsonObject.getString("Missingboy");
        row.Missinggirl = jsonObject.getString("Missinggirl");
        row.totalmissing = jsonObject.getString("totalmissing");
        row.Returnboy = jsonObject.getString("Returnboy");
        row.Returngirl = jsonObject.getString("Returngirl");
        row.totalreturn = jsonObject.getString("totalreturn");
        // per is copied as sent; nothing here derives it from the missing and return totals.
        row.per = jsonObject.getString("per");
        row.MissingChildDetails = jsonObject.getString("MissingChildDetails");
        row.ReturnChildDetails = jsonObject.getString("ReturnChildDetails");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Chalu_varse_khovayel_Adapter(getActivity(), rows);
    }
}
