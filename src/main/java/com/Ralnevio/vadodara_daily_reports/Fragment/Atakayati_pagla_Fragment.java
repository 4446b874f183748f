/*
 * Fetches a report filtered by the RoleId, ZoneId, SectorId, DivisionId, PoliceStationId and date
 * range stored in ApplicationPreferences, and shows its rows in a RecyclerView under two header
 * texts. onCreateView calls init, which binds the views, builds the request URL and starts a
 * ReportRequest only when isNetworkAvailable passes. The task shows a wait dialog and runs
 * loadReport off the UI thread. Then, on the UI thread, it binds an Atakayati_pagla_Adapter when
 * flag is 1, or otherwise calls error_dialog with msg. The fields atakayati_array, ti_main,
 * ti_sub, msg and flag are the only channel between the two threads, so loadReport must set them
 * before onPostExecute reads them.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Atakayati_pagla_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Atakayati_pagla_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Atakayati_pagla_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    ReportRequest task;
    RecyclerView recycler_atakayati;
    TextView txt_ti_main,txt_ti_sub;
    String url, msg="";
    String ti_main="";
    String ti_sub="";
    /**
     * 1 only when the last loadReport parsed every row. 0 after no response, a Success other than
     * true, or a parse failure, and each of those leads to the error dialog.
     */
    int  flag = 0;

    /**
     * Cleared at the start of each loadReport and refilled row by row; after a successful load it
     * is handed to a new adapter.
     */
    ArrayList<Atakayati_pagla_get_set> atakayati_array= new ArrayList<>();

    public Atakayati_pagla_Fragment() {
        // Required empty public constructor
    }

    public static Atakayati_pagla_Fragment newInstance(String param1, String param2) {
        Atakayati_pagla_Fragment fragment = new Atakayati_pagla_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        // init starts the network request, so each time the view is created a fresh fetch is made.
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati=view.findViewById(R.id.recycler_part_one);
        txt_ti_main=view.findViewById(R.id.txt_ti_main);
        txt_ti_sub=view.findViewById(R.id.txt_ti_sub);
        final WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);
        if (isNetworkAvailable()) {
            // Each filter is read from ApplicationPreferences when init runs, so a changed stored
            // value is only used on the next view creation.
            url = getResources().getString(R.string.base_url) + "apiAtakayatDetails/GetAtakayatiDetails?"
                    + "RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity())
                    + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity())
                    + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity())
                    + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity())
                    + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity())
                    + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity())
                    + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private OnFragmentInteractionListener mListener;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the last started task and the wait dialog to the base class's cancel_request when
        // the fragment is destroyed.
        cancel_request(task, dialog);
    }

    /**
     * Runs on the worker thread and reports only through fields. ti_main and ti_sub are not reset
     * here, but onPostExecute shows them only when flag is 1, which means this call has just
     * assigned them.
     */
    private void loadReport(String url) {

        // If this call throws, the reset below never runs, so flag keeps its previous value (0 on
        // a first request) and the old rows stay.
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";

        // A null response therefore leaves 0 and "", so an error dialog with no text follows.
        if (json != null) {
            try {
                try {
                    // Compared case-insensitively, so "TRUE" also counts; a missing Success key
                    // throws JSONException, leaving flag 0 and msg empty.
                    if (json.getString("Success").equalsIgnoreCase("true")) {
                        // msg is set on success too: if row 2 then lacks "PASA", the error dialog
                        // shows this Headers text while row 1 stays in the list.
                        msg = json.getString("Headers");
                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");
                        // Rows are appended to the list cleared above.
                        JSONArray jsonArray = json.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Atakayati_pagla_get_set row = new Atakayati_pagla_get_set();
                            row.BPACT135_1 = jsonObject.getString("BPACT135_1");
                            row.Prohi93 = jsonObject.getString("Prohi93");
                            row.CRPC107 = jsonObject.getString("CRPC107");
                            row.BPACT142 = jsonObject.getString("BPACT142");
                            row.AtakayatiPagalaBackupId = jsonObject.getString("AtakayatiPagalaBackupId");
                            row.PoliceStationName = jsonObject.getString("PoliceStationName");
                            row.CRPC109 = jsonObject.getString("CRPC109");
                            row.BPACT124 = jsonObject.getString("BPACT124");
                            row.BPACT57 = jsonObject.getString("BPACT57");
                            row.BPACT122C = jsonObject.getString("BPACT122C");
                            row.BPACT56 = jsonObject.getString("BPACT56");
                            row.Total = jsonObject.getString("Total");
                            row.CRPC110 = jsonObject.getString("CRPC110");
                            row.PoliceStationId = jsonObject.getString("PoliceStationId");
                            row.Pasa = jsonObject.getString("PASA");
                            atakayati_array.add(row);
                        }
                        // Set only after every row has parsed. A missing key throws before this,
                        // so flag stays 0 while rows already added stay in the list.
                        flag = 1;
                    }
                    else if (json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // A server-reported failure: the Headers text becomes the error dialog's
                        // message.
                        msg = json.getString("Headers");
                    } else {
                        // Any other Success value leaves msg empty, so the error dialog has no
                        // text.
                        flag = 0;
                    }

                } catch (JSONException e) {
                    // flag is set to 1 only after the loop, so any JSONException leaves it 0 and
                    // the UI shows the error dialog.
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The constructor takes the request URL. The wait dialog stays up while loadReport runs
     * off the UI thread.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {

        String url;

        public ReportRequest(String url) {
            this.url = url;

        }

        @Override
        protected void onPreExecute() {
            // Kept in the shared field so onPostExecute and onDestroy act on the same dialog; a
            // new one is made on every run.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A Throwable escaping loadReport is only logged; String.valueOf turns a null message
            // into "null".
            try {
                loadReport(url);
            } catch (Throwable t) {
                Log.d("error", String.valueOf(t.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void paramVoid) {
            // Runs on the UI thread after doInBackground returns, so the fields loadReport wrote
            // are complete here.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Atakayati_pagla_Adapter adapter = new Atakayati_pagla_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }

        }
    }
}
