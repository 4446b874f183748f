/*
 * Fetches a JSON report for the area ids and date range kept in ApplicationPreferences, turns each
 * element of its content array into a Homegurd_get_set row of seven strings, and lists the rows in
 * a RecyclerView under a title and a subtitle. onCreateView calls init, which builds the URL and
 * starts a ReportRequest. That task shows a wait dialog and runs loadReport off the main thread.
 * Its onPostExecute then reads the fields loadReport filled: flag, msg, ti_main, ti_sub and
 * atakayati_array. When flag is 1 the list is shown, and when it is 0 an error dialog shows msg.
 * onDestroy hands the task and its dialog to cancel_request.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Homegard_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Homegurd_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Homegard_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * All three strings, like flag and the list, are written by loadReport on the background
     * thread and read by onPostExecute only after doInBackground returns.
     */
    String msg = "", ti_main = "", ti_sub = "", url;
    /**
     * Only 0 and 1 are ever assigned here, and 1 only once a response has parsed completely.
     */
    int flag = 0;
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    /**
     * The same list object is passed to each new adapter in onPostExecute, and loadReport empties
     * and refills it on every request.
     */
    ArrayList<Homegurd_get_set> atakayati_array = new ArrayList<Homegurd_get_set>();
    /**
     * Kept as fields so onDestroy can reach them; both stay null when init found no network, since
     * then no task is made.
     */
    AlertDialog dialog;
    ReportRequest task;

    private OnFragmentInteractionListener mListener;

    public Homegard_Fragment() {
        // Required empty public constructor
    }

    /**
     * Setting the arguments Bundle, rather than passing values to a constructor, lets Android
     * recreate the fragment through the empty constructor.
     */
    public static Homegard_Fragment newInstance(String param1, String param2) {
        Homegard_Fragment fragment = new Homegard_Fragment();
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
        recycler_atakayati.setLayoutManager(new WrappableGridLayoutManager(getActivity(), 1));
        // Nested scrolling is off so the list does not scroll on its own inside a scrolling
        // parent.
        recycler_atakayati.setNestedScrollingEnabled(false);

        // Without network only a toast appears, and no request or wait dialog is started.
        if (isNetworkAvailable()) {
            // Parameters go in this order, each value inserted as ApplicationPreferences returns
            // it: RoleId, ZoneId, SectorId, DivisionId, PoliceStationId, then FromDate from
            // from_date and ToDate from to_date.
            url = getResources().getString(R.string.base_url) + "apiTrafficTRBHomeGaurd/GetTrafficTRBHomeGaurd?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // An AsyncTask instance can run only once, so each request needs a new ReportRequest.
            task=new ReportRequest(url);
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
        // Dropped on detach so the fragment holds no listener after leaving its activity.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, also when init made no request; then both task and dialog are
        // null.
        cancel_request(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;

        }

        @Override
        protected void onPreExecute() {
            // Stored in the fragment's field, not a local, so onPostExecute can dismiss it and
            // onDestroy can pass it to cancel_request.
            dialog = new SpotsDialog(getActivity(),
                    getString(R.string.plzwait));
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... param) {
            // Any Throwable from loadReport is logged and dropped, so onPostExecute still runs and
            // decides from whatever flag holds.
            try {
                loadReport(url);
            } catch (Throwable e2) {

                Log.d("error", String.valueOf(e2.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The wait dialog is closed before the result so it never covers the list or the error
            // dialog.
            if (dialog.isShowing()) {
                dialog.dismiss();

            }
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                // A new adapter is built on each success over the list loadReport just refilled.
                Homegard_Adapter adapter = new Homegard_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }

        }

    }

    private void loadReport(String url) {

        // A null result skips all parsing, so flag stays 0 and msg stays empty, and the error
        // dialog opens with an empty message.
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        if (json != null) {

            JSONObject jsonChild = null;

            try {
                try {
                    // Success is matched ignoring case. A missing Success key throws JSONException
                    // and leaves flag 0.
                    if (json.getString("Success").equalsIgnoreCase("true")) {
                        // Headers is read first, so if Header_Title, Header_Desc or content is
                        // missing, flag stays 0 and the error dialog shows this Headers text.
                        msg = json.getString("Headers");
                        ti_main=json.getString("Header_Title");
                        ti_sub=json.getString("Header_Desc");

                        // Getting JSON Array node
                        JSONArray datas = json.getJSONArray("content");

                        // A missing key in any element throws JSONException and ends the loop with
                        // flag still 0. Rows added before it stay in the list: a failure on the
                        // third element leaves two rows.
                        for (int i = 0; i < datas.length(); i++) {
                            jsonChild = datas.getJSONObject(i);
                            Homegurd_get_set row = new Homegurd_get_set();
                            row.TRBManjurNumber = jsonChild.getString("TRBManjurNumber");
                            row.HomeGuardAttendanceEvening = jsonChild.getString("HomeGuardAttendanceEvening");
                            row.TRBAttendanceEvening = jsonChild.getString("TRBAttendanceEvening");
                            row.PoliceStationName = jsonChild.getString("PoliceStationName");
                            row.HomeGuardManjurNumber = jsonChild.getString("HomeGuardManjurNumber");
                            row.HomeGuardAttendanceMorning = jsonChild.getString("HomeGuardAttendanceMorning");
                            row.TRBAttendanceMorning = jsonChild.getString("TRBAttendanceMorning");

                            // Rows are appended to the list cleared above.
                            atakayati_array.add(row);
                        }
                        // Set only after every element has parsed, so the list is shown only when
                        // it is complete.
                        flag = 1;

                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        // A Success of "false" in any case, such as "False", gives the error
                        // dialog the server's Headers text.
                        flag = 0;
                        msg = json.getString("Headers");

                    } else {
                        // Any other Success value, such as "1", ends here with msg still empty.
                        flag = 0;
                    }

                } catch (JSONException e) {
                    // The exception is printed and not passed on, leaving flag 0 for
                    // onPostExecute.
                    e.printStackTrace();
                }

            } catch (Exception e) {
            }

        }

    }
}
