/*
 * Requests a leave application report for the zone, sector, division and date range saved in
 * ApplicationPreferences, a fixed RoleId of 6 and a police station ID taken from the fragment
 * arguments, and lists the rows in a single-column RecyclerView with a title and subtitle. init
 * reads the argument, builds the URL and starts ReportRequest. Its onPreExecute shows a wait
 * dialog, doInBackground runs loadReport and onPostExecute reads what loadReport stored. flag,
 * msg, ti_main, ti_sub and atakayati_array carry the result from the background thread to the main
 * thread, and onDestroy passes task and dialog to cancel_request.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.raja_upar_sarkari_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.raja_upar_sarkari_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Raja_upar_sarkari_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Assigned only in onPreExecute, so it is still null if init found no network.
     */
    AlertDialog dialog;
    ReportRequest task;
    /**
     * poli holds the police station ID read from the arguments and stays empty when none is given;
     * the other strings are filled by loadReport off the main thread and read in onPostExecute.
     */
    String msg = "", url, ti_main = "", ti_sub = "", poli = "";
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    ArrayList<raja_upar_sarkari_get_set> atakayati_array = new ArrayList<>();
    /**
     * loadReport writes only 0 or 1 here; 1 means every row of a "true" response parsed.
     */
    int flag = 0;

    private OnFragmentInteractionListener mListener;

    /**
     * Stores the strings under ARG_PARAM1 and ARG_PARAM2 in the arguments Bundle, which Android
     * restores with the fragment.
     */
    public static Raja_upar_sarkari_Fragment newInstance(String param1, String param2) {
        Raja_upar_sarkari_Fragment fragment = new Raja_upar_sarkari_Fragment();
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
        // init runs on every view creation, so each new view issues a fresh request.
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        // A span count of 1 lays out one row per line; nested scrolling is disabled so an
        // enclosing scrolling parent handles the movement.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        // getArguments is null when setArguments was never called; poli then keeps its empty
        // default.
        Bundle b = getArguments();

        if (b != null) {
            try {
                // A missing "poli" key yields the default empty string, so the URL then carries
                // "PoliceStationId=" with no value.
                poli = b.getString("poli", "");
            } catch (Exception e) {
            }
        }
        if (isNetworkAvailable()) {
            // RoleId is the literal "6" and PoliceStationId comes from poli, not from preferences;
            // e.g. poli "12" gives "...&PoliceStationId=12&FromDate=...".
            url = getResources().getString(R.string.base_url) + "apiLeaveApplicationMaster/GetLeaveApplicationMaster?RoleId=" + "6" + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + poli + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // A new task is needed per load because an AsyncTask instance executes only once.
            task = new ReportRequest(url);
            task.execute();
        } else {
            // No task is made here, so no dialog appears and the list stays without an adapter.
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
        // task and dialog are null when no request was started, and are passed as they are.
        cancel_request(task, dialog);
    }

    /**
     * Runs on the background thread with the full request URL. flag turns 1 only after
     * Success is "true" in any case and all rows parse. A null response leaves flag 0 and msg
     * empty.
     */
    private void loadReport(String url) {
        // The web call happens here on the background thread; a null result leaves the cleared
        // state untouched.
        JSONObject jo = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";

        if (jo != null) {
            try {
                try {
                    // A missing Success key throws JSONException, which is caught below, so flag
                    // stays 0.
                    if (jo.getString("Success").equalsIgnoreCase("true")) {
                        msg = jo.getString("Headers");
                        ti_main = jo.getString("Header_Title");
                        ti_sub = jo.getString("Header_Desc");
                        JSONArray jsonRootArray = jo.getJSONArray("content");
                        // All 16 keys per element are required: getString throws JSONException for
                        // any missing key, which ends the loop and skips setting flag to 1.
                        for (int j = 0; j < jsonRootArray.length(); j++) {
                            JSONObject jsonRootObject = jsonRootArray.getJSONObject(j);
                            raja_upar_sarkari_get_set row = new raja_upar_sarkari_get_set();
                            row.DesignationId = jsonRootObject.getString("DesignationId");
                            row.LeaveApplicationID = jsonRootObject.getString("LeaveApplicationID");
                            row.ShortName = jsonRootObject.getString("ShortName");
                            row.PoliceStationName = jsonRootObject.getString("PoliceStationName");
                            row.LeaveTypeId = jsonRootObject.getString("LeaveTypeId");
                            row.Name = jsonRootObject.getString("Name");
                            row.Remarks = jsonRootObject.getString("Remarks");
                            row.DesignationName = jsonRootObject.getString("DesignationName");
                            row.LeaveTypeName = jsonRootObject.getString("LeaveTypeName");
                            row.TotalDays = jsonRootObject.getString("TotalDays");
                            row.EmployeName = jsonRootObject.getString("EmployeName");
                            row.FromDate = jsonRootObject.getString("FromDate");
                            row.ToDate = jsonRootObject.getString("ToDate");
                            row.EmployeeId = jsonRootObject.getString("EmployeeId");
                            row.PoliceStationId = jsonRootObject.getString("PoliceStationId");
                            row.EnglishName = jsonRootObject.getString("EnglishName");
                            atakayati_array.add(row);
                        }
                        // Reached only after every element parsed, so a partial list built before
                        // a failing element is never shown.
                        flag = 1;
                    } else if (jo.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // For an explicit "false" the server's Headers text becomes the error
                        // message.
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
            // Created on the main thread before background work begins, so onPostExecute can
            // always dismiss it.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Any Throwable from loadReport is logged and swallowed, so onPostExecute still
                // runs and finds flag 0 unless parsing completed.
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
            // The title TextViews change only on success; a failed reload keeps the previous text.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                // The adapter wraps the same list object that the next loadReport clears and
                // refills.
                raja_upar_sarkari_Adapter adapter = new raja_upar_sarkari_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                // msg is empty here after a null response, a missing Success key or a Success
                // value other than true or false.
                error_dialog(getActivity(), msg);
            }
        }
    }

    /**
     * Callback type held in mListener, which onDetach sets to null.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
