/*
 * Fetches one traffic report for a role, area and date range and shows it as a heading plus a
 * one-column list, picking one of three endpoints by a category number. When the view is created,
 * init binds the views, reads the category, builds a GET URL from stored preferences and starts a
 * ReportRequest. That task shows a waiting dialog and runs loadReport on a worker thread. Back on
 * the main thread it either shows the parsed titles and rows or an error dialog. loadReport and
 * onPostExecute talk only through the fields flag, msg, ti_main, ti_sub and atakayati_array, so
 * the result must be written before onPostExecute reads it.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Traffic_part_1_5_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Traffic_part_1_5_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Traffic_part_1_5_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    String url, msg = "", ti_main = "", ti_sub = "";
    /**
     * flag is 1 only after a response with Success "true" has parsed through every row, and 0 in
     * every other case. cat picks the endpoint in init, and when it is 3 loadReport skips the
     * Remarks key.
     */
    int flag = 0, cat = 0;
    /**
     * One list instance is cleared and refilled on each load and is passed to each new adapter.
     */
    ArrayList<Traffic_part_1_5_get_set> atakayati_array = new ArrayList<>();
    /**
     * Created in onPreExecute and dismissed in onPostExecute. It stays null until the first
     * request starts, and onDestroy hands it to cancel_request.
     */
    AlertDialog dialog;
    ReportRequest task;
    private OnFragmentInteractionListener mListener;

    public Traffic_part_1_5_Fragment() {
        // Required empty public constructor
    }

    public static Traffic_part_1_5_Fragment newInstance(String param1, String param2) {
        Traffic_part_1_5_Fragment fragment = new Traffic_part_1_5_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared fragment_part_one layout must contain recycler_part_one, txt_ti_main and
        // txt_ti_sub, because init looks all three up.
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);

        // init also starts the network request, so a request begins each time the view is created.
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        // A span count of 1 stacks rows in one column. Nested scrolling is off so an enclosing
        // scroll container moves the list with the page.
        WrappableGridLayoutManager wl = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(wl);
        recycler_atakayati.setNestedScrollingEnabled(false);
        // With no arguments or no "catt" key, cat keeps its current value, which is 0 on a fresh
        // instance.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                cat = bundle.getInt("catt", 0);
            }
        } catch (Exception e) {

        }
        if (isNetworkAvailable()) {
            // The category passed by the caller selects the report endpoint
            if (cat == 1) {
                // The three branches differ only in the endpoint path; the query values are
                // appended as getValue returns them. For example, RoleId "2" and ZoneId "5" give a
                // query that starts "RoleId=2&ZoneId=5".
                url = getResources().getString(R.string.base_url) + "apiTrafficPart1_5_Details/GetTrafficPart1_5_Details?RoleId=" +
                        ApplicationPreferences.getValue("RoleId", getActivity()) +
                        "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) +
                        "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) +
                        "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) +
                        "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) +
                        "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) +
                        "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            } else if (cat == 2) {
                url = getResources().getString(R.string.base_url) + "apiTrafficMVACTDetails/GetTrafficMVACTDetails?RoleId=" +
                        ApplicationPreferences.getValue("RoleId", getActivity()) +
                        "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) +
                        "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) +
                        "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) +
                        "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) +
                        "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) +
                        "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            } else if (cat == 3) {
                url = getResources().getString(R.string.base_url) + "apiTrafficGhasChara/GetapiTrafficGhasChara?RoleId=" +
                        ApplicationPreferences.getValue("RoleId", getActivity()) +
                        "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) +
                        "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) +
                        "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) +
                        "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) +
                        "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) +
                        "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            }
            // Each call replaces task, so onDestroy reaches only the most recent request.
            task = new ReportRequest(url);
            task.execute();
        } else {
            // Offline, no new task is created and task keeps its earlier value, which is null on
            // the first view.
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
     * This runs on the background thread and only fills fields, which onPostExecute reads
     * afterwards. A null response leaves flag 0 and msg empty.
     */
    private void loadReport(String url) {
        // This is the blocking network call, which is why loadReport is only called from
        // doInBackground and never on the main thread.
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        if (json != null) {

            try {


                try {
                    // A missing "Success" key throws JSONException here, which leaves flag 0 and
                    // msg "". The comparison ignores case, so "TRUE" also counts as success.
                    if (json.getString("Success").equalsIgnoreCase("true")) {
                        // msg is read even on success, but onPostExecute shows it only when flag
                        // is 0.
                        msg = json.getString("Headers");
                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");
                        JSONArray locations = json.getJSONArray("content");
                        // Rows are appended to the list cleared above. An
                        // empty "content" array still sets flag to 1 and shows the headers with no
                        // rows.
                        for (int i = 0; i < locations.length(); i++) {

                            JSONObject object = locations.getJSONObject(i);
                            Traffic_part_1_5_get_set traffic_part_1_5_get_set = new Traffic_part_1_5_get_set();

                            traffic_part_1_5_get_set.PreviousMonthTodaysCrimeNumber = object.getString("PreviousMonthTodaysCrimeNumber");
                            traffic_part_1_5_get_set.Plus_Minus_C_P = object.getString("Plus_Minus_C_P");
                            traffic_part_1_5_get_set.PoliceStationName = object.getString("PoliceStationName");
                            traffic_part_1_5_get_set.TodaysCrimenumber = object.getString("TodaysCrimenumber");
                            traffic_part_1_5_get_set.PreviousYearTodaysCrimeNumber = object.getString("PreviousYearTodaysCrimeNumber");
                            traffic_part_1_5_get_set.Plus_Minus_T_Y = object.getString("Plus_Minus_T_Y");
                            traffic_part_1_5_get_set.CurrentYearTodaysCrimeNumber = object.getString("CurrentYearTodaysCrimeNumber");
                            // Rows from the category 3 endpoint are read without a Remarks key, so
                            // that field stays unset for them.
                            if (cat != 3) {
                                traffic_part_1_5_get_set.Remarks = object.getString("Remarks");
                            }
                            traffic_part_1_5_get_set.Plus_Minus_CY_PY = object.getString("Plus_Minus_CY_PY");
                            traffic_part_1_5_get_set.YesterdaysCrimeNumber = object.getString("YesterdaysCrimeNumber");
                            traffic_part_1_5_get_set.PoliceStationId = object.getString("PoliceStationId");
                            traffic_part_1_5_get_set.CurrentMonthTodaysCrimeNumber = object.getString("CurrentMonthTodaysCrimeNumber");

                            atakayati_array.add(traffic_part_1_5_get_set);

                        }
                        flag = 1;
                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = json.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // A missing key ends parsing here. Rows added before it stay in the list, and
                    // flag stays 0.
                    e.printStackTrace();

                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread.
     * The task reads and writes the outer fragment's dialog and result fields rather than
     * returning a value.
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
                // If the request itself throws, flag and msg are never reset. The error is only
                // logged, and onPostExecute reads whatever the fields held before.
                loadReport(url);

            } catch (Throwable t) {
                Log.d("error", String.valueOf(t.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // dialog is not null here because onPreExecute always runs before this method and sets
            // it.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Example: a body with Success "false" and Headers "No data" leaves flag 0, so the
            // error dialog shows "No data". flag takes only the values 0 and 1, so one of the two
            // branches always runs.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                // A new adapter is built on each success over the same shared list.
                Traffic_part_1_5_Adapter adapter = new Traffic_part_1_5_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }
}
