/*
 * Fetches the report from the apiTrafficTRGAHG endpoint for the stored role, area and date range
 * and lists its rows under two header texts. init binds the views, builds the GET URL and starts a
 * ReportRequest. That task shows a waiting dialog, runs loadReport on a worker thread, then on the
 * main thread shows the rows or an error dialog. The result passes through the fields flag, msg,
 * ti_main, ti_sub and atakayati_array. onDestroy passes the latest task and its dialog to
 * cancel_request.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.trb_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.trb_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Trb_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    String url, msg = "", ti_main = "", ti_sub = "";
    /**
     * Set by loadReport and read by onPostExecute. It is 1 only after every row parsed from a
     * Success "true" response, and 0 otherwise.
     */
    int flag = 0;
    ArrayList<trb_get_set> atakayati_array = new ArrayList<>();
    /**
     * Stays null until the first request's onPreExecute runs.
     */
    AlertDialog dialog;
    ReportRequest task;
    private OnFragmentInteractionListener mListener;

    public Trb_Fragment() {
        // Required empty public constructor
    }

    public static Trb_Fragment newInstance(String param1, String param2) {
        Trb_Fragment fragment = new Trb_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as the other report fragments, so the three view ids looked up in
        // init must exist in it.
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);

        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        // One span gives a single column, and nested scrolling is off so an outer scroll container
        // carries the list.
        WrappableGridLayoutManager wl = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(wl);
        recycler_atakayati.setNestedScrollingEnabled(false);
        if (isNetworkAvailable()) {
            // Unlike the category-based fragments, the endpoint is fixed. The seven preference
            // values are appended as getValue returns them, for example RoleId "2" giving
            // "RoleId=2".
            url = getResources().getString(R.string.base_url) + "apiTrafficTRGAHG/GetTrafficTRGAHG?RoleId=" +
                    ApplicationPreferences.getValue("RoleId", getActivity()) +
                    "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) +
                    "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) +
                    "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) +
                    "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) +
                    "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) +
                    "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // A new task replaces task on every view creation, so only the latest one is cancelled
            // on destroy.
            task = new ReportRequest(url);
            task.execute();
        } else {
            // Offline, no task starts and task keeps its earlier value, null on first creation.
            toast(getString(R.string.nointernet));
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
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
        cancel_request(task, dialog);
    }

    /**
     * This runs on the background thread and only fills fields for onPostExecute. A null response
     * leaves flag 0.
     */
    private void loadReport(String url) {
        // This is a blocking network call, so it must stay on the worker thread inside
        // doInBackground.
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        if (json != null) {

            try {


                try {
                    // If "Success" is missing, a JSONException is thrown and flag stays 0 with msg
                    // empty. Any letter case of "true" is accepted.
                    if (json.getString("Success").equalsIgnoreCase("true")) {
                        msg = json.getString("Headers");
                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");
                        JSONArray locations = json.getJSONArray("content");
                        // Rows are appended to the list cleared above. An
                        // empty "content" array still counts as success and shows headers with no
                        // rows.
                        for (int i = 0; i < locations.length(); i++) {

                            JSONObject object = locations.getJSONObject(i);
                            trb_get_set traffic_part_1_5_get_set = new trb_get_set();

                            // Each of the ten keys is required: if one is missing, parsing stops
                            // for this row and for every row after it.
                            traffic_part_1_5_get_set.Time_of_arrival_TRB = object.getString("Time_of_arrival_TRB");
                            traffic_part_1_5_get_set.Details = object.getString("Details");
                            traffic_part_1_5_get_set.Name_GH_of_AHG = object.getString("Name_GH_of_AHG");
                            traffic_part_1_5_get_set.EmployeName = object.getString("EmployeName");
                            traffic_part_1_5_get_set.Point_Details = object.getString("Point_Details");
                            traffic_part_1_5_get_set.PoliceStationName = object.getString("PoliceStationName");
                            traffic_part_1_5_get_set.EmployeeId = object.getString("EmployeeId");
                            traffic_part_1_5_get_set.Name_GH_of_TRB = object.getString("Name_GH_of_TRB");
                            traffic_part_1_5_get_set.PoliceStationId = object.getString("PoliceStationId");
                            traffic_part_1_5_get_set.Time_of_arrival_AHG = object.getString("Time_of_arrival_AHG");


                            atakayati_array.add(traffic_part_1_5_get_set);

                        }
                        // This is reached only after every row parsed, so a partial list is never
                        // shown as a success.
                        flag = 1;
                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = json.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // A missing key ends parsing here. Rows already added stay, and flag is left
                    // 0.
                    e.printStackTrace();

                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs the request off the main thread and reports only through the fragment's fields.
     * onPostExecute runs on the main thread, where the views can be changed.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // If the network helper throws, flag and msg keep their previous values and the
                // error is only logged.
                loadReport(url);

            } catch (Throwable t) {
                Log.d("error", String.valueOf(t.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // With Success "false" and Headers "No records", flag is 0 and the error dialog shows
            // "No records". Otherwise, on success, a new adapter is built over the shared list.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                trb_Adapter adapter = new trb_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }
}
