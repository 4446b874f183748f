/*
 * Fetches night-round records and maps each element to a row of officer, place, times and remarks
 * for its adapter.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Night_round_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.Night_round_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Officers' night rounds: who went where, out and back when, from apiNightRound.
 */
public class Night_round_Fragment extends Report_Fragment<Night_round_get_set> {
    @Override
    String url() {
        // Standard officer query over the stored from and to dates.
        return "apiNightRound/GetNightRoundDetails?" + std_query();
    }

    @Override
    Night_round_get_set row(JSONObject jsonObject) throws JSONException {
        Night_round_get_set row = new Night_round_get_set();
        row.NightRoundOfficerName = jsonObject.getString("NightRoundOfficerName");
        row.NightRoundPlace = jsonObject.getString("NightRoundPlace");
        // GoingTime and ReturnTime stay strings, and nothing here checks the duration or the order
        // between them.
        row.GoingTime = jsonObject.getString("GoingTime");
        row.ReturnTime = jsonObject.getString("ReturnTime");
        row.Remarks = jsonObject.getString("Remarks");
        return row;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Night_round_Adapter(getActivity(), rows);
    }
}
