/*
 * Fetches daily report rows (a head, its count for today and a subcategory id) for the category
 * passed in the arguments, and shows them as a list. init reads the category from the "catt"
 * argument, builds the query URL from stored preferences, and starts a ReportRequest. The request
 * runs loadReport on a worker thread, then either fills the RecyclerView or shows an error dialog
 * on the UI thread. Results pass between the threads only through msg, flag and atakayati_array.
 * The header block is hidden before loading starts and stays hidden after a successful load.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.Adapter.part_1_5_6_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.part_1_5_6_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use the {@link Part_1_5_6_Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Part_1_5_6_Fragment extends Fragment_Base_Fragment {
    /**
     * Bundle keys used by newInstance; init reads "catt" instead, not these keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    AlertDialog dialog;
    /**
     * Stays null when init finds no network, since the task is created only in the network branch.
     */
    ReportRequest task;
    String url;

    /**
     * poli holds the category id from the arguments. If there are no arguments it stays null, and
     * string concatenation then puts CategoryId=null into the URL.
     */
    String msg = "",ti_main="",ti_sub="",poli;
    /**
     * Written by loadReport and read by onPostExecute. It is only ever set to 0 or 1, and 1 means
     * the list was fully parsed.
     */
    int flag = 0;

    TextView txt_ti_main,txt_ti_sub;
    LinearLayout lin_hed;


    /**
     * Rows parsed from the content array, in response order.
     */
    ArrayList<part_1_5_6_get_set> atakayati_array = new ArrayList<>();

    private OnFragmentInteractionListener mListener;

    public Part_1_5_6_Fragment() {
        // Required empty public constructor
    }


    /**
     * Stores param1 and param2 only, so a fragment built here has no "catt" argument.
     */
    public static Part_1_5_6_Fragment newInstance(String param1, String param2) {
        Part_1_5_6_Fragment fragment = new Part_1_5_6_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        init(view);
        return view;
    }

    private void init(View v) {
        recycler_atakayati = v.findViewById(R.id.recycler_part_one);
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);
        // The header row is hidden before any data arrives.
        lin_hed = v.findViewById(R.id.lin_hed);
        lin_hed.setVisibility(View.GONE);

        WrappableGridLayoutManager manager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(manager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        try {
            // getString with a default returns "" when the Bundle has no "catt" key. A fragment
            // made through newInstance therefore sends an empty CategoryId.
            Bundle b = getArguments();
            if (b != null) {
                poli = b.getString("catt", "");
            }
        } catch (Exception ignored) {

        }

        // With no network, nothing loads and task stays null.
        if (isNetworkAvailable()) {
            // SubCategoryId is always 0 and CategoryId comes from poli. DeviceId uses the getValue
            // overload that takes an extra middle argument. For example, poli "4" gives
            // ...&CategoryId=4&SubCategoryId=0&...
            url = getResources().getString(R.string.base_url) + "apiDailyReport1_5_6/GetDailyReport_1_6?" +
                    "RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&" +
                    "ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&" +
                    "SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&" +
                    "DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&" +
                    "PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&" +
                    "CategoryId=" + poli + "&" +
                    "SubCategoryId=0" + "&" +
                    "FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&" +
                    "ToDate=" + ApplicationPreferences.getValue("to_date", getActivity()) + "&" +
                    "DeviceId=" + ApplicationPreferences.getValue("device_id","",getActivity());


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
        // Receives whatever task and dialog exist; both are still null if no request was started.
        cancel_request(task, dialog);
    }

    // Loads the report and refills the list; flag becomes 1 on success, 0 otherwise.
    private void loadReport(String url) {

        // The call returns only once the request has finished. It runs on the worker thread, so no
        // views may be touched in this method.
        JSONObject jsonObject = JSONUtility.requestWebService_json(url);

        try {
            // Cleared before the response is checked. A repeat request therefore replaces the rows
            // and the result instead of adding to them, and a null response leaves the list empty
            // and flag 0.
            atakayati_array.clear();
            flag = 0;
            msg = "";
            if (jsonObject != null) {
                try {
                    // The match ignores case. A missing Success key throws a JSONException, which
                    // is caught below and leaves flag 0.
                    if (jsonObject.getString("Success")
                            .equalsIgnoreCase("true")) {
                        // Title fields are parsed here, but onPostExecute does not put them into
                        // any view.
                        msg = jsonObject.getString("Headers");
                        ti_main = jsonObject.getString("Header_Title");
                        ti_sub = jsonObject.getString("Header_Desc");

                        JSONArray content = jsonObject.getJSONArray("content");

                        for (int i = 0; i < content.length(); i++) {

                            JSONObject jo = content.getJSONObject(i);
                            part_1_5_6_get_set road_crime_get_set = new part_1_5_6_get_set();

                            // Three fields per row. A row missing any of these keys throws and
                            // stops parsing with a partly filled list.
                            road_crime_get_set.Head = jo.getString("Head");
                            road_crime_get_set.TodaysCrime = jo.getString("TodaysCrime");
                            road_crime_get_set.SubCategoryId = jo.getString("SubCategoryId");

                            atakayati_array.add(road_crime_get_set);

                        }

                        // Set only after all rows are read. A JSONException partway through leaves
                        // flag 0, and the list holds only the rows read before the
                        // failure.
                        flag = 1;

                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // The failure text comes from Headers; if Headers is missing, msg stays
                        // empty.
                        msg = jsonObject.getString("Headers");
                    } else {
                        // Any other Success value gives an error dialog with empty text.
                        flag = 0;
                    }


                } catch (JSONException e) {
                    // The error is printed but not rethrown, so onPostExecute still runs with flag
                    // 0.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread, so loadReport is always finished before results are read.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            // Kept in the fragment field so onDestroy can pass it to cancel_request.
            dialog = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Catching Throwable makes the background step always return normally, so the wait
            // dialog is still dismissed.
            try {
                loadReport(url);
            } catch (Throwable e) {
                Log.d("error", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (dialog.isShowing()) {

                dialog.dismiss();
            }

            // Because flag is only 0 or 1, one of these two branches always runs.
            if (flag == 1) {

                // Keeps the header row hidden even after data has loaded.
                lin_hed.setVisibility(View.GONE);

                // Each successful load sets a new adapter.
                part_1_5_6_Adapter adapter = new part_1_5_6_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                // msg is empty when the response was null or its Success value was not recognised.
                error_dialog(getActivity(), msg);
            }

        }

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
