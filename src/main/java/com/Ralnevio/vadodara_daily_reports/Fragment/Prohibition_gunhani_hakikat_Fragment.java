/*
 * Requests a prohibition crime report from the server for the role, zone, sector, division, police
 * station and date range saved in ApplicationPreferences, and lists its rows in a single-column
 * RecyclerView under a title and subtitle. onCreateView calls init, which builds the URL and
 * starts a ReportRequest. The task shows a wait dialog, runs loadReport off the main thread, then
 * reads the fields loadReport filled. flag, msg, ti_main, ti_sub and atakayati_array are the state
 * shared between those two threads, and onDestroy hands the task and dialog to cancel_request.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Prohibition_na_gunha_hakikat_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Prohibition_gunha_hakikat_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Prohibition_gunhani_hakikat_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created in onPreExecute, so it stays null when no request was started, as in the no-network
     * branch.
     */
    AlertDialog dialog;
    ReportRequest task;
    /**
     * Written by loadReport on the background thread and read in onPostExecute on the main thread;
     * AsyncTask runs onPostExecute only after doInBackground returns, so the reads see those
     * writes.
     */
    String msg = "", url, ti_main = "", ti_sub = "";
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    ArrayList<Prohibition_gunha_hakikat_get_set> atakayati_array = new ArrayList<>();
    /**
     * 1 after a fully parsed successful response, otherwise 0; no other value is written, so
     * onPostExecute always takes one of its two branches.
     */
    int flag = 0;

    private OnFragmentInteractionListener mListener;

    /**
     * The two strings go into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2, which Android
     * keeps when it recreates the fragment.
     */
    public static Prohibition_gunhani_hakikat_Fragment newInstance(String param1, String param2) {
        Prohibition_gunhani_hakikat_Fragment fragment = new Prohibition_gunhani_hakikat_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        // The request starts whenever the view is created, so a rebuilt view fetches the report
        // again.
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        // One span gives one row per line, and nested scrolling is turned off for the list inside
        // its scrolling parent.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);
        if (isNetworkAvailable()) {
            // Each preference value is joined into the query as stored, with no encoding; for
            // example ZoneId 3 and SectorId 7 give "...&ZoneId=3&SectorId=7&...".
            url = getResources().getString(R.string.base_url) + "apiProhibitionCrimeMaster/GetProhibitionCrimeMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // An AsyncTask can run only once, so each load needs a new instance.
            task = new ReportRequest(url);
            task.execute();
        } else {
            // Without a network no task is made, so task and dialog stay null and the list gets no
            // adapter.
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
        cancel_request(task, dialog);
    }

    /**
     * Runs on the background thread with the full request URL built in init. flag
     * becomes 1 only when Success is "true" in any letter case and every row parses. A null
     * response leaves flag 0 and msg empty.
     */
    private void loadReport(String url) {
        // The network call is made here, off the main thread; a null result skips all parsing.
        JSONObject jo = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";

        if (jo != null) {
            try {
                try {
                    // A missing Success key throws JSONException, which is caught below and leaves
                    // flag 0.
                    if (jo.getString("Success").equalsIgnoreCase("true")) {
                        msg = jo.getString("Headers");
                        ti_main = jo.getString("Header_Title");
                        ti_sub = jo.getString("Header_Desc");
                        JSONArray jsonRootArray = jo.getJSONArray("content");
                        // Each array element becomes one row in server order; a content array of 3
                        // objects adds 3 rows.
                        for (int j = 0; j < jsonRootArray.length(); j++) {
                            JSONObject jsonRootObject = jsonRootArray.getJSONObject(j);
                            Prohibition_gunha_hakikat_get_set row = new Prohibition_gunha_hakikat_get_set();
                            row.ProhibitioncrimeId = jsonRootObject.getString("ProhibitioncrimeId");
                            row.kabjama = jsonRootObject.getString("kabjama");
                            row.issue = jsonRootObject.getString("issue");
                            row.pidhela = jsonRootObject.getString("pidhela");
                            row.arrestsNumber = jsonRootObject.getString("arrestsNumber");
                            row.mudamal_value = jsonRootObject.getString("mudamal_value");
                            row.totalNumberCase = jsonRootObject.getString("totalNumberCase");
                            row.CrimeNumber = jsonRootObject.getString("CrimeNumber");
                            row.PoliceStationName = jsonRootObject.getString("PoliceStationName");
                            row.PoliceStationId = jsonRootObject.getString("PoliceStationId");
                            atakayati_array.add(row);
                        }
                        // Set only after the loop, so if row 3 of 3 lacks a key, 2 rows stay in
                        // the list, flag stays 0 and the error dialog shows the Headers text
                        // already read into msg.
                        flag = 1;
                    } else if (jo.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jo.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Class Used To Get data
     **/
    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the dialog is showing while
            // loadReport works.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Catching Throwable keeps any failure inside the task; onPostExecute still runs
                // and sees flag 0 unless the load finished.
                loadReport(url);
            } catch (Throwable e) {
                String message = e.getMessage();
                Log.d("error", String.valueOf(message));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {
                // The titles are set only here, so a failed load leaves the earlier text in place.
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                // Each success builds a new adapter over the same list object, which loadReport
                // clears and refills.
                Prohibition_na_gunha_hakikat_Adapter adapter = new Prohibition_na_gunha_hakikat_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                // msg is empty when the response was null, Success was missing, or Success was
                // neither true nor false.
                error_dialog(getActivity(), msg);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
