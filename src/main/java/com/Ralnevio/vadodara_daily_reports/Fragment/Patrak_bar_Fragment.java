/*
 * Fetches traffic drive categories and shows them as one flat list, where each category item is
 * followed by the police station rows under it. init builds the query URL from stored preferences
 * and starts a ReportRequest. The request runs loadReport on a worker thread, then fills the
 * titles and list or shows an error dialog on the UI thread. Results pass between the threads only
 * through msg, ti_main, ti_sub, flag and items_home_new. The title and subtitle in the response
 * are optional, so a reply without them still loads.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Patrak_bar_Adapter_a;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Patrak_bar_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use the {@link Patrak_bar_Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Patrak_bar_Fragment extends Fragment_Base_Fragment {
    /**
     * Bundle keys under which newInstance stores its two arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    AlertDialog dialog;
    /**
     * Stays null when init finds no network, because the task is created only in the network
     * branch.
     */
    ReportRequest task;
    String url;

    String msg = "", ti_main = "", ti_sub = "";
    /**
     * Written by loadReport and read by onPostExecute. It is only ever 0 or 1, and 1 means every
     * category and station row was read.
     */
    int flag = 0;

    TextView txt_ti_main, txt_ti_sub;

    ArrayList<Patrak_bar_get_set> atakayati_array = new ArrayList<>();

    /**
     * Flat list handed to Patrak_bar_Adapter_a. Each category item is followed directly by its
     * station items, in response order.
     */
    List<Patrak_bar_Adapter_a.DriveListItem> items_home_new = new ArrayList<>();

    private OnFragmentInteractionListener mListener;

    public Patrak_bar_Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores both parameters in the argument Bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static Patrak_bar_Fragment newInstance(String param1, String param2) {
        Patrak_bar_Fragment fragment = new Patrak_bar_Fragment();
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

    /**
     * Wires up the views and starts the request at once, so every new view downloads again.
     */
    private void init(View v) {
        recycler_atakayati = v.findViewById(R.id.recycler_part_one);
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);

        WrappableGridLayoutManager manager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(manager);
        // Scroll gestures go to the enclosing scrolling parent.
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {
            // Query values come straight from the stored scope and date range. For example, RoleId
            // 3 and ZoneId 1 give RoleId=3&ZoneId=1&...
            url = getResources().getString(R.string.base_url) + "apiTrafficDriveCategoryMaster/GetTrafficDriveCategoryMaster?" +
                    "RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&" +
                    "ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&" +
                    "SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&" +
                    "DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&" +
                    "PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&" +
                    "FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&" +
                    "ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());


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

    // Loads the drive categories, each followed by its police station rows; flag becomes 1 on success.
    private void loadReport(String url) {
        // Runs on the AsyncTask worker thread, so no views are touched here. A null response
        // leaves flag 0 and msg empty.
        JSONObject jsonObject = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        items_home_new.clear();
        flag = 0;
        msg = "";
        if (jsonObject != null) {
            try {

                try {

                    // The match ignores case. A missing Success key throws a JSONException, which
                    // is caught below and leaves flag 0.
                    if (jsonObject.getString("Success")
                            .equalsIgnoreCase("true")) {
                        msg = jsonObject.getString("Headers");
                        // If Header_Title is missing, the exception skips both reads. Both fields
                        // then keep their earlier values, which are empty on the first load.
                        try {
                            ti_main = jsonObject.getString("Header_Title");
                            ti_sub = jsonObject.getString("Header_Desc");
                        } catch (Exception e) {

                        }


                        // The content array is required. If it is missing, the request fails with
                        // flag 0, even though the titles above may already be set.
                        JSONArray content = jsonObject.getJSONArray("content");

                        for (int i = 0; i < content.length(); i++) {

                            JSONObject jo = content.getJSONObject(i);

                            // A two-argument item holds a category name and its id.
                            items_home_new.add(new Patrak_bar_Adapter_a.DriveListItem(
                                    jo.getString("TrafficCategoryDriveName"),
                                    jo.getString("TrafficCategoryDriveId")));


                            // A category with an empty station array adds only its own item. For
                            // example, category A with 3 stations and category B with none give 5
                            // items: A, its 3 rows, then B.
                            JSONArray content1 = jo.getJSONArray("lstTrafficCategoryDrive");

                            for (int i1 = 0; i1 < content1.length(); i1++) {

                                JSONObject jo1 = content1.getJSONObject(i1);

                                // A six-argument item holds one station row. Any missing key
                                // throws, which ends parsing with flag 0 and a partly filled list.
                                items_home_new.add(new Patrak_bar_Adapter_a.DriveListItem(
                                        jo1.getString("PoliceStationName"),
                                        jo1.getString("DriveGivenBy"),
                                        jo1.getString("Detain"),
                                        jo1.getString("CaseNumber"),
                                        jo1.getString("Amount"),
                                        jo1.getString("Remarks")));

                            }


                        }

                        // Reached only after every category and all its station rows have been
                        // read.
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
            } catch (Exception e) {

            }
        }
    }


    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            // Stored in the fragment field so onDestroy can pass it to cancel_request.
            dialog = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Catching Throwable makes the background step always return, so onPostExecute still
            // dismisses the dialog.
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

            // flag is only 0 or 1, so one of these branches always runs.
            if (flag == 1) {

                // ti_main and ti_sub may still hold an earlier load's titles if this response
                // omitted them.
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                // Each successful load sets a new adapter over the flattened list.
                Patrak_bar_Adapter_a adapter = new Patrak_bar_Adapter_a(getActivity(), items_home_new);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }

        }

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
