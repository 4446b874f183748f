/*
 * Runs one report load per view: onCreateView reads the arguments, appends the subclass's url() to
 * base_url and starts a ReportRequest, whose background step calls loadReport. loadReport checks
 * the reply's Success field, keeps its titles and message, and turns each content element into a
 * row through the subclass's row(). Back on the main thread, onPostExecute shows the titles and
 * the adapter() built over rows, or passes msg to failed(). flag, msg, the titles and rows are
 * written in the background and read afterwards, so they carry the result between the two threads.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared body of the report screens that extend it: one request, its content rows in a list
 * rebuilt on every load (the drill-down levels are re-created from the back stack), the titles,
 * and the error dialog. Arguments: String "catt" (a category, or the parent id of a drill-down
 * level) and String "poli" (the station picked).
 */
public abstract class Report_Fragment<T> extends Fragment_Base_Fragment {
    /**
     * The progress dialog is made in onPreExecute and is still null if no request ever started.
     */
    AlertDialog dialog;
    /**
     * Stays null when the network was unavailable, as does dialog; both are passed to
     * cancel_request on destroy.
     */
    ReportRequest task;
    RecyclerView recycler_part_one;
    TextView txt_ti_main, txt_ti_sub;
    /**
     * catt and poli keep "" when there are no arguments; msg holds the server's Headers text for
     * the error dialog.
     */
    String catt = "", poli = "", msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Set to 1 only after a load whose Success was true and whose content array mapped without
     * error.
     */
    int flag = 0;
    /**
     * Filled on the background thread and passed by reference to the adapter.
     */
    ArrayList<T> rows = new ArrayList<>();

    /** The request after base_url. */
    abstract String url();

    /**
     * Maps one content element; a thrown JSONException ends the loop, and the load counts as
     * failed.
     */
    abstract T row(JSONObject jsonObject) throws JSONException;

    /**
     * Called on the main thread only after a successful load, so it sees the finished rows.
     */
    abstract RecyclerView.Adapter adapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        recycler_part_one = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        WrappableGridLayoutManager mLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_part_one.setLayoutManager(mLayoutManager);
        recycler_part_one.setNestedScrollingEnabled(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            catt = bundle.getString("catt", "");
            poli = bundle.getString("poli", "");
        }
        if (isNetworkAvailable()) {
            // url() is called only after catt and poli are set, because station_query and some
            // url() bodies use them.
            task = new ReportRequest(getString(R.string.base_url) + url());
            task.execute();
        } else {
            toast(getString(R.string.nointernet));
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancel_request(task, dialog);
    }

    String pref(String key) {
        return ApplicationPreferences.getValue(key, getActivity());
    }

    /** The standard query: the officer's role and area ids, and the report day. */
    String std_query() {
        // Example: RoleId 2, ZoneId 1, SectorId 4, DivisionId 7 and PoliceStationId 12 give
        // RoleId=2&ZoneId=1&SectorId=4&DivisionId=7&PoliceStationId=12, followed by the two date
        // parameters.
        return "RoleId=" + pref("RoleId") + "&ZoneId=" + pref("ZoneId") + "&SectorId=" + pref("SectorId") + "&DivisionId=" + pref("DivisionId") + "&PoliceStationId=" + pref("PoliceStationId") + dates();
    }

    String dates() {
        return "&FromDate=" + pref("from_date") + "&ToDate=" + pref("to_date");
    }

    /** Level lists: each tile counts the rows of the report the station-list code chose. */
    String count_query() {
        // Starts with &, so it must follow a first parameter such as SectorId=.
        return "&SubCategoryId=" + Sub_Page_Activity.main_sub_cat_id + dates();
    }

    /** Station reports: RoleId 6 and the station picked, with the officer's other ids. */
    String station_query() {
        // The stored RoleId and PoliceStationId are not used here, and an empty poli sends
        // PoliceStationId with no value.
        return "RoleId=6&ZoneId=" + pref("ZoneId") + "&SectorId=" + pref("SectorId") + "&DivisionId=" + pref("DivisionId") + "&PoliceStationId=" + poli + dates();
    }

    private void loadReport(String url) {
        JSONObject json = JSONUtility.requestWebService_json(url);
        // Reset after the request returns. A null reply leaves flag 0 and msg empty, so the error
        // dialog shows no text.
        flag = 0;
        msg = "";
        if (json != null) {
            try {
                // A missing Success key throws JSONException, which is caught below and leaves
                // flag 0.
                if (json.getString("Success").equalsIgnoreCase("true")) {
                    msg = json.getString("Headers");
                    ti_main = json.getString("Header_Title");
                    ti_sub = json.getString("Header_Desc");
                    // Cleared only once Success is true, so a failed reply leaves any earlier rows
                    // in place.
                    rows.clear();
                    JSONArray jsonArray = json.getJSONArray("content");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        rows.add(row(jsonArray.getJSONObject(i)));
                    }
                    // Set last, so a row that fails to parse leaves flag 0 even though some rows
                    // were already added.
                    flag = 1;
                } else if (json.getString("Success").equalsIgnoreCase("false")) {
                    flag = 0;
                    msg = json.getString("Headers");
                } else {
                    // Any other Success value fails with an empty message.
                    flag = 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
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
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Catching Throwable keeps any error from crashing the task. If the request itself
                // throws, loadReport returns before resetting flag and msg, so their earlier
                // values decide onPostExecute.
                loadReport(url);
            } catch (Throwable t) {
                Log.d("error", String.valueOf(t.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void paramVoid) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                recycler_part_one.setAdapter(adapter());
            } else {
                // msg may be empty when the reply was null or carried an unexpected Success value.
                failed(msg);
            }
        }
    }

    /** Shows the error dialog, whose button closes the screen. */
    void failed(String msg) {
        error_dialog(getActivity(), msg);
    }
}
