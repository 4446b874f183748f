/*
 * Supplies Report_Fragment with the traffic-signal request path, the conversion of each JSON
 * object into a traffic_signal_get_set row, and the adapter that shows them.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Traffic_signal_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.traffic_signal_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Traffic signals of the officer's area and whether each works, from apiTrafficSignal.
 */
public class traffic_signal_Fragment extends Report_Fragment<traffic_signal_get_set> {
    @Override
    String url() {
        return "apiTrafficSignal/GetTrafficSignal?" + std_query();
    }

    /**
     * Copies six keys as text; SignalStatus and NotWorkingSince are not interpreted here, and a
     * missing key throws JSONException.
     */
    @Override
    traffic_signal_get_set row(JSONObject jsonObject) throws JSONException {
        traffic_signal_get_set row = new traffic_signal_get_set();
        row.PoliceStationName = jsonObject.getString("PoliceStationName");
        row.SignalLocation = jsonObject.getString("SignalLocation");
        row.SignalStatus = jsonObject.getString("SignalStatus");
        row.NotWorkingSince = jsonObject.getString("NotWorkingSince");
        row.Reason = jsonObject.getString("Reason");
        row.Remarks = jsonObject.getString("Remarks");
        return row;
    }

    /**
     * The adapter gets the fragment's rows list, with getActivity() as its context.
     */
    @Override
    RecyclerView.Adapter adapter() {
        return new Traffic_signal_Adapter(getActivity(), rows);
    }
}
