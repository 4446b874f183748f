/*
 * Fetches a per-police-station report of connectivity, office equipment and stationery stock from
 * a web service and shows it as a one-column list under two heading texts. onCreateView calls
 * init, which builds the request URL from saved preferences and starts a ReportRequest. That task
 * shows a wait dialog and runs loadReport off the UI thread. It then reads the shared flag, msg,
 * ti_main, ti_sub and atakayati_array to either fill the list or open an error dialog. AsyncTask
 * runs onPostExecute only after doInBackground returns, so those fields are fully written before
 * they are read.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Teliphone_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Teliphone_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Teliphone_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    String url;
    RecyclerView recycler_atakayati;
    AlertDialog dialog;
    ReportRequest task;
    /**
     * Holds the parsed rows. loadReport refills it on the background thread, and it becomes the
     * data of a new Teliphone_Adapter only when flag is 1.
     */
    ArrayList<Teliphone_get_set> atakayati_array = new ArrayList<>();

    private OnFragmentInteractionListener mListener;
    String msg = "";
    TextView txt_ti_main, txt_ti_sub;
    String ti_main = "", ti_sub = "";

    public Teliphone_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Teliphone_Fragment.
     */
    public static Teliphone_Fragment newInstance(String param1, String param2) {
        // Arguments travel in a Bundle because the framework rebuilds fragments through the
        // no-argument constructor and restores only the Bundle.
        Teliphone_Fragment fragment = new Teliphone_Fragment();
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
        init(view);


        return view;
    }

    /**
     * Result of the last loadReport: 1 when every row parsed, 0 otherwise. onPostExecute branches
     * on it.
     */
    int flag = 0;

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);

        // A span count of 1 gives a single column, one list item per row.
        final WrappableGridLayoutManager layoutManager =
                new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        // Without a network no task starts, so task and dialog stay null and only the no-internet
        // toast appears.
        if (isNetworkAvailable()) {
            // Each filter comes from a stored preference, and the keys from_date and to_date feed
            // the FromDate and ToDate parameters. The result is base_url followed by
            // apiStationary/GetStationaryDetail?RoleId=…&ToDate=….
            url = getResources().getString(R.string.base_url) + "apiStationary/GetStationaryDetail?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity())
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the task and its dialog to cancel_request from the base class. Either can be null
        // if init never started a request.
        cancel_request(task, dialog);
    }


    /**
     * Runs on the worker thread inside doInBackground. It makes the blocking web call, then writes
     * flag, msg, the two titles and the rows for onPostExecute to read.
     */
    private void loadReport(String url) {
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        try {
            // A null response skips all parsing and leaves flag 0 and msg empty, so
            // onPostExecute then takes the error branch.
            if (json != null) {
                try {
                    // The comparison ignores case, so "TRUE" also counts. A response without a
                    // Success key throws JSONException, which the catch below logs, leaving flag 0
                    // and msg empty.
                    if (json.getString("Success").equalsIgnoreCase("true")) {

                        // On success msg takes the Headers text too, but onPostExecute shows msg
                        // only when flag is 0.
                        msg = json.getString("Headers");
                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");

                        // An empty content array still reaches flag = 1, so the titles show above
                        // an empty list.
                        JSONArray contentArray = json.getJSONArray("content");
                        for (int j = 0; j < contentArray.length(); j++) {
                            JSONObject object = contentArray.getJSONObject(j);
                            Teliphone_get_set row = new Teliphone_get_set();

                            row.Giswan_Connectivity = object.getString("Giswan_Connectivity");
                            row.Xerox_machine = object.getString("Xerox_machine");
                            row.Telephone = object.getString("Telephone");
                            row.Fax_machine = object.getString("Fax_machine");
                            row.Computer = object.getString("Computer");
                            row.stationaryId = object.getString("stationaryId");
                            row.Other_Stationary_Stocks = object.getString("Other_Stationary_Stocks");
                            row.PoliceStationName = object.getString("PoliceStationName");
                            row.PoliceStationId = object.getString("PoliceStationId");

                            atakayati_array.add(row);
                        }
                        // Set only after every row has been parsed. A missing key in any row
                        // throws JSONException before this point and leaves flag 0.
                        flag = 1;

                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        // The server's Headers text becomes the message in the error dialog.
                        flag = 0;
                        msg = json.getString("Headers");

                    } else {
                        // Any other Success value, such as "yes", leads to an error dialog with
                        // empty text.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // Rows parsed before the failing one stay in atakayati_array, but with flag 0
                    // they are not shown.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A single request: onPreExecute and onPostExecute run on the UI thread and doInBackground on
     * a worker thread. The url is fixed when init builds the task.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            // Kept in the fragment field so onPostExecute and onDestroy can reach the same dialog.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                loadReport(url);

            } catch (Throwable e) {
                // Anything thrown by loadReport, including from the web request, is only logged,
                // and String.valueOf turns a null message into "null". onPostExecute still runs.
                // If the request itself threw, flag keeps its earlier value, which is 0 on the
                // first run.
                Log.d("error", String.valueOf(e.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dismisses only if the dialog is still on screen.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }


            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);


                // Each result builds a fresh adapter around the same atakayati_array the worker
                // thread filled.
                Teliphone_Adapter adapter = new Teliphone_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                // Reached for a false or unknown Success, a JSON error or a null response. msg
                // holds the server's Headers text only in the first case and is empty otherwise.
                error_dialog(getActivity(), msg);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
