/*
 * Fetches one report from the GetTrafficSignalBlinkRight endpoint and shows it as a list. init
 * builds the request URL from the role, zone, sector, division, police station and date range kept
 * in ApplicationPreferences, then starts a ReportRequest. That task shows a wait dialog and lets
 * loadReport fetch and parse the JSON on a worker thread into header strings, a row list and flag.
 * It then either fills the headers and RecyclerView or shows an error dialog. task and dialog are
 * kept in fields so onDestroy can pass them to cancel_request.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Signal_blink_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.signal_blink_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Signal_blink_Fragment extends Fragment_Base_Fragment
{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recycler_atakayati;
    TextView txt_ti_main,txt_ti_sub;
    String msg = "",url;
    private OnFragmentInteractionListener mListener;
    AlertDialog dialog;
    ReportRequest task;
    String ti_main = "", ti_sub = "";
    /**
     * Set to 1 only after a successful response whose rows all parsed. A value of 0 makes
     * onPostExecute show msg in an error dialog.
     */
    int flag = 0;
    /**
     * Reused across requests: loadReport clears and refills it on the worker thread, and
     * onPostExecute hands it to a new adapter.
     */
    ArrayList<signal_blink_get_set> atakayati_array = new ArrayList<>();
    public Signal_blink_Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle, which the framework keeps when it re-creates
     * the fragment through the empty constructor.
     */
    public static Signal_blink_Fragment newInstance(String param1, String param2)
    {
        Signal_blink_Fragment fragment = new Signal_blink_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        init(view);
        return view;
    }

    private void init(View view)
    {
        recycler_atakayati    = view.findViewById(R.id.recycler_part_one);
        txt_ti_main    = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub    = view.findViewById(R.id.txt_ti_sub);
        // A one-column grid shows rows as a single vertical list. Nested scrolling is off so the
        // RecyclerView does not run its own nested scroll.
        WrappableGridLayoutManager mLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(mLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);
        // Without a network no request starts and only a toast appears, so the headers and list
        // stay as the layout left them.
        if (isNetworkAvailable())
        {
            // Seven stored values are appended as they are. For example, RoleId 3 and ZoneId 1
            // give ...?RoleId=3&ZoneId=1&SectorId=..., ending with the FromDate and ToDate
            // strings.
            url = getResources().getString(R.string.base_url) + "apiTrafficSignalBlinkRight/GetTrafficSignalBlinkRight?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity())+ "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity())+ "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            task = new ReportRequest(url);
            task.execute();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the most recent task and its dialog to cancel_request when the fragment is
        // destroyed. Both are null if no request was started.
        cancel_request(task, dialog);
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * The wait dialog is shown on the UI thread. loadReport then runs on a worker thread,
     * and onPostExecute applies the results. flag, msg, ti_main, ti_sub and atakayati_array are
     * written on the worker and read only after it finishes.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void>
    {
        String url;
        public ReportRequest(String url)
        {
            this.url = url;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Kept in the field so onPostExecute and onDestroy reach the same dialog instance.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try {
                // Any Throwable is only logged. If it escapes before loadReport resets flag, flag
                // keeps its earlier value, and that value decides what onPostExecute shows.
                loadReport(url);
            } catch (Throwable e) {
                Log.d("error", String.valueOf(e.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // flag 1 fills the headers and list. flag 0 shows msg, which is empty after a null
            // response or an unknown Success value.
            if (flag==1)
            {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Signal_blink_Adapter signal_blink_adapter = new Signal_blink_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(signal_blink_adapter);
            } else if (flag==0) {
                error_dialog(getActivity(), msg);
            }
        }
    }


    /**
     * A null response leaves flag 0 and msg empty. A missing key throws JSONException, which
     * ends the loop. Rows added before that point stay in the list, and flag is not set to 1.
     */
    private void loadReport(String url)
    {
        JSONObject response = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        if (response != null)
        {
            try
            {
                try {
                    // Success is a string compared without case, so "TRUE" passes. A value other
                    // than true or false leaves flag 0 and msg empty.
                    if (response.getString("Success").equalsIgnoreCase("true"))
                    {
                        // msg holds Headers here, but it is shown only if a later row throws and
                        // flag stays 0.
                        msg = response.getString("Headers");
                        ti_main = response.getString("Header_Title");
                        ti_sub = response.getString("Header_Desc");
                        JSONArray array = response.getJSONArray("content");
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject json = array.getJSONObject(i);
                            signal_blink_get_set pr = new signal_blink_get_set();
                            pr.TrafficSignalBlinkerighId =json.getString("TrafficSignalBlinkerighId");
                            pr.locations_blinkering_area =json.getString("locations_blinkering_area");
                            pr.reasons =json.getString("reasons");
                            pr.orders =json.getString("orders");
                            pr.Blinking_time =json.getString("Blinking_time");
                            pr.Remark =json.getString("Remark");
                            pr.PoliceStationName =json.getString("PoliceStationName");
                            pr.PoliceStationId =json.getString("PoliceStationId");
                            atakayati_array.add(pr);
                        }
                        // Reached only after every row parsed: a 3-row content array adds 3 items,
                        // then flag is set to 1. An empty array gives 1 and an empty list.
                        flag = 1;
                    } else if (response.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // The server's Headers text becomes the message onPostExecute shows in the
                        // error dialog.
                        msg = response.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {

            }
        }
    }
}
