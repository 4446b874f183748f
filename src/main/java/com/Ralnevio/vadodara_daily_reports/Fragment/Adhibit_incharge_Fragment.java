/*
 * Fetches a report from the apiAdhibitMaster service using the role, zone, sector, division,
 * police station and date range stored in preferences. It shows the returned rows in a one-column
 * RecyclerView below a title and description. The flow runs from init to a ReportRequest task,
 * then to loadReport on a background thread, then back to onPostExecute on the UI thread. The row
 * list and the flag, msg, ti_main and ti_sub fields carry the outcome from the background step to
 * the display step.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.adhibit_incharge_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Adhibit_incharge_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adhibit_incharge_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set when the task's onPreExecute runs. When no request was started, it is still null at
     * onDestroy.
     */
    AlertDialog dialog;
    /**
     * Remains null when init found no network connection.
     */
    ReportRequest task;
    String url;
    RecyclerView recycler_atakayati;
    String msg = "", ti_main = "", ti_sub = "";
    TextView txt_ti_main, txt_ti_sub;
    /**
     * Set to 1 only once all rows are parsed, 0 in every other case. Written in loadReport on the
     * worker thread and read in onPostExecute, which AsyncTask runs after the background step
     * finishes.
     */
    int flag = 0;
    ArrayList<Adhibit_incharge_get_set> atakayati_array = new ArrayList<Adhibit_incharge_get_set>();

    private OnFragmentInteractionListener mListener;

    public Adhibit_incharge_Fragment() {
        // Required empty public constructor
    }

    /**
     * Packs param1 and param2 into a Bundle and attaches it with setArguments before returning the
     * new fragment.
     */
    public static Adhibit_incharge_Fragment newInstance(String param1, String param2) {
        Adhibit_incharge_Fragment fragment = new Adhibit_incharge_Fragment();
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

        // With one span each row takes the full width. Turning off nested scrolling lets the outer
        // layout drive the scrolling.
        WrappableGridLayoutManager wrap = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(wrap);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {

            // The query string carries seven stored preference values, read through
            // ApplicationPreferences with the activity as context.
            url = getResources().getString(R.string.base_url) + "apiAdhibitMaster/GetAdhibitMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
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
        // Hands over the current request and its dialog, which are null when init took the offline
        // branch.
        cancel_request(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void loadReport(String url) {

        // Called only from doInBackground, so this network request never blocks the UI thread.
        JSONObject josnObject = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        // If the response is null, flag therefore stays 0, so an empty error dialog follows.
        if (josnObject != null) {
            try {
                try {
                    // equalsIgnoreCase accepts any casing of "true". If the key is absent, the
                    // JSONException lands in the inner catch with flag still 0.
                    if (josnObject.getString("Success").equalsIgnoreCase("true")) {
                        msg = josnObject.getString("Headers");
                        ti_main = josnObject.getString("Header_Title");
                        ti_sub = josnObject.getString("Header_Desc");
                        // getJSONArray throws if "content" is missing or not an array, which again
                        // leaves flag at 0.
                        JSONArray contentArray = josnObject.getJSONArray("content");

                        for (int i = 0; i < contentArray.length(); i++) {

                            JSONObject content = contentArray.getJSONObject(i);
                            Adhibit_incharge_get_set get_set = new Adhibit_incharge_get_set();
                            // Each row needs all sixteen keys. The first missing one throws and
                            // stops the loop, so later rows are never added.
                            get_set.AdhiBitId = content.getString("AdhiBitId");
                            get_set.PoliceStationId = content.getString("PoliceStationId");
                            get_set.PoliceStationName = content.getString("PoliceStationName");
                            get_set.EmployeeName = content.getString("EmployeeName");
                            get_set.CasePlace = content.getString("CasePlace");
                            get_set.CityName = content.getString("CityName");
                            get_set.Detaine = content.getString("Detaine");
                            get_set.TamakuCaseFine = content.getString("TamakuCaseFine");
                            get_set.PlaceFine = content.getString("PlaceFine");
                            get_set.MVAct185 = content.getString("MVAct185");
                            get_set.IPC283 = content.getString("IPC283");
                            get_set.IPC279 = content.getString("IPC279");
                            get_set.IPC188 = content.getString("IPC188");
                            get_set.GPAct131 = content.getString("GPAct131");
                            get_set.CreatedDate = content.getString("CreatedDate");
                            get_set.Remarks = content.getString("Remarks");

                            atakayati_array.add(get_set);
                        }

                        // An empty content array still gets here, giving a titled but empty list.
                        // A row that fails partway skips this line, and the rows read before it
                        // stay in atakayati_array.
                        flag = 1;
                    } else if (josnObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // The server's Headers text becomes the message of the error dialog.
                        msg = josnObject.getString("Headers");
                    } else {
                        // An unexpected "Success" value reaches the dialog with msg still "".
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
     * Wraps one report fetch: a waiting dialog before, loadReport in the background, then the view
     * update. Each new fetch needs a new instance.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {

        String url;

        public ReportRequest(String url) {
            this.url = url;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before doInBackground starts, and kept in the fragment field
            // for later dismissal or cancellation.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                loadReport(url);

            } catch (Throwable exception) {
                // Any Throwable from loadReport is logged here, so onPostExecute still runs with
                // whatever flag holds.
                Log.d("error", String.valueOf(exception.getMessage()));

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // On 1 the titles and a new adapter over the parsed rows are shown; on 0 the error
            // dialog shows msg.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                adhibit_incharge_Adapter adapter = new adhibit_incharge_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }

}
