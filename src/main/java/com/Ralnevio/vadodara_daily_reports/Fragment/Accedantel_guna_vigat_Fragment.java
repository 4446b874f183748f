/*
 * Reads the filter values that the app has stored: role, zone, sector, division, police station
 * and a from/to date. It requests a report from the apiTrafficAccidentalDetails service for those
 * values and lists the returned rows in a one-column RecyclerView under a title and subtitle. init
 * starts a ReportRequest task. Its background step calls loadReport, which fills the row list and
 * the shared fields flag, msg, ti_main and ti_sub. onPostExecute then reads those fields on the UI
 * thread and shows either the list or an error dialog.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Accedant_guna_vigat_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Accedantal_vigat_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Accedantel_guna_vigat_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created in ReportRequest.onPreExecute and handed to cancel_request in onDestroy; stays null
     * when init found no network and started no task.
     */
    AlertDialog dialog;
    /**
     * Assigned only when init starts a request, so it is null on the offline path as well.
     */
    ReportRequest task;
    String url;
    RecyclerView recycler_atakayati;
    String msg = "", ti_main = "", ti_sub = "";
    TextView txt_ti_main, txt_ti_sub;
    /**
     * Result of the last load: 1 when every row parsed, 0 otherwise. loadReport writes it on the
     * background thread and onPostExecute reads it after doInBackground has returned.
     */
    int flag = 0;
    ArrayList<Accedantal_vigat_get_set> atakayati_array = new ArrayList<Accedantal_vigat_get_set>();

    private OnFragmentInteractionListener mListener;

    public Accedantel_guna_vigat_Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the fragment's arguments bundle under "param1" and "param2".
     */
    public static Accedantel_guna_vigat_Fragment newInstance(String param1, String param2) {
        Accedantel_guna_vigat_Fragment fragment = new Accedantel_guna_vigat_Fragment();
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
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);

        // A span count of 1 lays the rows out as a single column. Nested scrolling is turned off
        // so the list scrolls along with its parent view.
        WrappableGridLayoutManager wrap = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(wrap);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {

            // Each query value comes from a stored preference key; FromDate and ToDate come from
            // "from_date" and "to_date".
            url = getResources().getString(R.string.base_url) + "apiTrafficAccidentalDetails/GetTrafficAccidentalDetail?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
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
        // Passes the task and loading dialog of any request still in progress; both are null if no
        // request was started.
        cancel_request(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void loadReport(String url) {

        // Runs inside doInBackground, so this blocking web call stays off the main thread.
        JSONObject josnObject = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        // A null response therefore leaves flag 0, so the error dialog opens with an empty
        // message.
        if (josnObject != null) {
            try {
                try {
                    // The match ignores case, so "TRUE" also counts. A missing "Success" key
                    // throws a JSONException, which the inner catch handles, and flag stays 0.
                    if (josnObject.getString("Success").equalsIgnoreCase("true")) {
                        // Headers is read on success too, but msg is only displayed when flag ends
                        // at 0.
                        msg = josnObject.getString("Headers");
                        ti_main = josnObject.getString("Header_Title");
                        ti_sub = josnObject.getString("Header_Desc");
                        JSONArray contentArray = josnObject.getJSONArray("content");

                        // An empty "content" array skips the loop and still reaches flag = 1, so
                        // the adapter is set with zero rows.
                        for (int i = 0; i < contentArray.length(); i++) {

                            JSONObject content = contentArray.getJSONObject(i);
                            Accedantal_vigat_get_set get_set = new Accedantal_vigat_get_set();
                            get_set.AccusedNameAddress = content.getString("AccusedNameAddress");
                            get_set.CrimeLocation = content.getString("CrimeLocation");
                            get_set.PoliceStationName = content.getString("PoliceStationName");
                            get_set.Latitude = content.getString("Latitude");
                            get_set.PoliceCrimeNo = content.getString("PoliceCrimeNo");
                            get_set.CrimesDateTime = content.getString("CrimesDateTime");
                            get_set.InvestigationOfficer = content.getString("InvestigationOfficer");
                            get_set.ShortDetails = content.getString("ShortDetails");
                            get_set.CrimeDeclaredDateTime = content.getString("CrimeDeclaredDateTime");
                            get_set.Longitude = content.getString("Longitude");
                            get_set.Death_Injured_Personname = content.getString("Death_Injured_Personname");
                            get_set.ComplainerNameAddress = content.getString("ComplainerNameAddress");

                            atakayati_array.add(get_set);
                        }

                        // Reached only after every row is read. If, say, the third row lacks
                        // "Longitude", getString throws, flag stays 0, the first two rows remain
                        // in the list and the error dialog shows msg.
                        flag = 1;
                    } else if (josnObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = josnObject.getString("Headers");
                    } else {
                        // A "Success" value other than true or false leaves msg empty.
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
     * Shows a progress dialog, runs loadReport off the UI thread, then applies its result; execute
     * must be called once per instance.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {

        String url;

        public ReportRequest(String url) {
            this.url = url;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built on the UI thread and stored in the fragment's field so onPostExecute and
            // onDestroy reach the same dialog.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                loadReport(url);

            } catch (Throwable exception) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // failing.
                Log.d("error", String.valueOf(exception.getMessage()));

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Only 0 and 1 are ever assigned to flag, so one of these two branches always runs.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                Accedant_guna_vigat_Adapter adapter = new Accedant_guna_vigat_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }

}
