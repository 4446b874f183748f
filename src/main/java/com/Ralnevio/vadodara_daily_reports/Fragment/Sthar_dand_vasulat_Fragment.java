/*
 * Fetches one of two reports and shows it as a list, choosing the endpoint from the int "catt" in
 * the fragment arguments: 1 selects GetTrafficPlaceFineMaster and 2 selects
 * GetTrafficTobacoMaster. Both endpoints share the same query values from ApplicationPreferences,
 * the same row type and the same adapter. init picks the URL and starts a ReportRequest, whose
 * worker thread runs loadReport to fill header strings, rows and flag. The UI thread then shows
 * either the list or an error dialog. task and dialog live in fields so onDestroy can pass them to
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Sthar_dand_vasul_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.sthar_dand_vasulat_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sthar_dand_vasulat_Fragment extends Fragment_Base_Fragment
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
     * cat is 0 until init reads "catt", and only 1 and 2 map to an endpoint.
     */
    int flag = 0,cat=0;
    /**
     * Cleared and refilled by loadReport on the worker thread, then passed to a new adapter in
     * onPostExecute.
     */
    ArrayList<sthar_dand_vasulat_get_set> atakayati_array = new ArrayList<>();
    private ArrayList<HashMap<String, String>> array_data = new ArrayList<>();
    public Sthar_dand_vasulat_Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores the strings under param1 and param2 so the framework keeps them when it re-creates
     * the fragment through the empty constructor.
     */
    public static Sthar_dand_vasulat_Fragment newInstance(String param1, String param2)
    {
        Sthar_dand_vasulat_Fragment fragment = new Sthar_dand_vasulat_Fragment();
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
        // A one-column grid gives a single vertical list. Nested scrolling is off so the
        // RecyclerView does not run its own nested scroll.
        WrappableGridLayoutManager mLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(mLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);
        // getInt returns 0 when "catt" is absent, so cat stays 0 unless a caller put that int key
        // into the arguments.
        Bundle args = getArguments();
        if (args != null) {
            try {
                cat = args.getInt("catt", 0);
            } catch (Exception ex) {
            }
        }
        if (isNetworkAvailable())
        {
            // Only cat 1 and 2 assign url, and the two URLs differ only in the endpoint path.
            if(cat==1) {
                // Stored values are appended as they are. For example, RoleId 3 and
                // PoliceStationId 12 give ...?RoleId=3&...&PoliceStationId=12&FromDate=...,
                // followed by ToDate.
                url = getResources().getString(R.string.base_url) + "apiTrafficPlaceFineMaster/GetTrafficPlaceFineMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            }
            else if (cat==2) {
                url = getResources().getString(R.string.base_url) + "apiTrafficTobacoMaster/GetTrafficTobacoMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            }
            // The task is kept in a field so onDestroy can hand it to cancel_request.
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
        // Passes the latest task and dialog to cancel_request. Both are null if no request was
        // ever started.
        cancel_request(task, dialog);
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Runs a single fetch in three stages: onPreExecute shows the wait dialog, doInBackground
     * calls loadReport off the UI thread, and onPostExecute dismisses the dialog and acts on flag.
     * flag, msg, ti_main, ti_sub and atakayati_array are written by the worker and read only once
     * it has finished.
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
            // The dialog goes into the field so onPostExecute and onDestroy use the same instance.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try {
                // Any Throwable is only logged. If it escapes before loadReport resets flag, the
                // earlier flag value decides what onPostExecute shows.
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
            // flag 1 shows the headers and list. flag 0 shows msg, which is empty after a null
            // response or an unknown Success value.
            if (flag==1)
            {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Sthar_dand_vasul_Adapter sthar_dand_vasul_adapter = new Sthar_dand_vasul_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(sthar_dand_vasul_adapter);
            } else if (flag==0) {
                error_dialog(getActivity(), msg);
            }
        }
    }


    /**
     * Each request first clears the rows and resets flag and msg, so a null response leaves flag 0
     * and msg empty.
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
                    // Success is compared as text without case, so "True" passes. Any value other
                    // than true or false leaves flag 0 and msg empty.
                    if (response.getString("Success").equalsIgnoreCase("true"))
                    {
                        // msg holds Headers here, but it only reaches the user if a later row
                        // throws and flag stays 0.
                        msg = response.getString("Headers");
                        ti_main = response.getString("Header_Title");
                        ti_sub = response.getString("Header_Desc");
                        JSONArray array = response.getJSONArray("content");
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject json = array.getJSONObject(i);
                            sthar_dand_vasulat_get_set pr = new sthar_dand_vasulat_get_set();
                            pr.PoliceStationName =json.getString("PoliceStationName");
                            // JSON keys are matched exactly, so this reads "TodaysCrimeNumber"
                            // though the field is spelled TodaysCrimenumber.
                            pr.TodaysCrimenumber =json.getString("TodaysCrimeNumber");
                            pr.TodaysCrimeAmount =json.getString("TodaysCrimeAmount");
                            pr.YesterdaysCrimeNumber =json.getString("YesterdaysCrimeNumber");
                            pr.YesterdaysCrimeAmount =json.getString("YesterdaysCrimeAmount");
                            // The difference values arrive as strings from the server. Nothing
                            // here computes them from the today and yesterday figures.
                            pr.Plus_Minus_T_Y_Number =json.getString("Plus_Minus_T_Y_Number");
                            pr.Plus_Minus_T_Y_Amount =json.getString("Plus_Minus_T_Y_Amount");
                            pr.CurrentMonthTodaysCrimeNumber =json.getString("CurrentMonthTodaysCrimeNumber");
                            pr.CurrentMonthTodaysCrimeAmount =json.getString("CurrentMonthTodaysCrimeAmount");
                            pr.PreviousMonthTodaysCrimeNumber =json.getString("PreviousMonthTodaysCrimeNumber");
                            pr.PreviousMonthTodaysCrimeAmount =json.getString("PreviousMonthTodaysCrimeAmount");
                            pr.Plus_Minus_C_P_Number =json.getString("Plus_Minus_C_P_Number");
                            pr.Plus_Minus_C_P_Amount =json.getString("Plus_Minus_C_P_Amount");
                            pr.CurrentYearTodaysCrimeNumber =json.getString("CurrentYearTodaysCrimeNumber");
                            pr.CurrentYearTodaysCrimeAmount =json.getString("CurrentYearTodaysCrimeAmount");
                            pr.PreviousYearTodaysCrimeNumber =json.getString("PreviousYearTodaysCrimeNumber");
                            pr.PreviousYearTodaysCrimeAmount =json.getString("PreviousYearTodaysCrimeAmount");
                            pr.Plus_Minus_CY_PY_Number =json.getString("Plus_Minus_CY_PY_Number");
                            pr.Plus_Minus_CY_PY_Amount =json.getString("Plus_Minus_CY_PY_Amount");
                            // Each of the 19 keys must be present in every row. One missing key
                            // throws JSONException, ends the loop and leaves flag unset to 1. The
                            // list was cleared when the request began.
                            atakayati_array.add(pr);
                        }
                        // Reached only after every row parsed: 4 rows in content add 4 items, then
                        // flag becomes 1. An empty content array also gives 1 and no rows.
                        flag = 1;
                    } else if (response.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // On "false", the server's Headers text becomes the error message shown in
                        // onPostExecute.
                        msg = response.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // A missing Success or header key also ends here, before any row is read.
                    e.printStackTrace();
                }
            } catch (Exception ex) {

            }
        }
    }
}
