/*
 * Fetches the night round police count report and shows it as a list with a title and subtitle.
 * When the view is built, init assembles a query URL from values stored in ApplicationPreferences
 * and starts a ReportRequest. The request shows a wait dialog and runs loadReport on a worker
 * thread. Then, on the UI thread, it either fills the views or shows an error dialog. The two
 * threads share state only through the fields msg, ti_main, ti_sub, flag and atakayati_array, and
 * AsyncTask runs onPostExecute only after doInBackground has returned.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Night_round_ma_farva_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Night_round_ma_farva_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use the {@link Night_round_ma_farva_Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Night_round_ma_farva_Fragment extends Fragment_Base_Fragment {
    /**
     * Bundle keys that newInstance stores its two arguments under; nothing in this class reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    /**
     * Wait dialog created in onPreExecute and kept as a field so onDestroy can pass it to
     * cancel_request along with the task.
     */
    AlertDialog dialog;
    /**
     * Stays null when init finds no network, because the task is created only in the network
     * branch.
     */
    ReportRequest task;
    String url;

    String msg = "", ti_main = "", ti_sub = "";
    /**
     * Result code that loadReport writes and onPostExecute reads. 1 means the rows and titles were
     * parsed, and 0 means msg is shown in an error dialog. No other value is ever assigned.
     */
    int flag = 0;

    TextView txt_ti_main, txt_ti_sub;

    /**
     * Rows parsed from the response's content array, one per array element, in response order.
     */
    ArrayList<Night_round_ma_farva_get_set> atakayati_array = new ArrayList<>();

    private OnFragmentInteractionListener mListener;

    public Night_round_ma_farva_Fragment() {
        // Required empty public constructor
    }

    /**
     * Puts both parameters into the argument Bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static Night_round_ma_farva_Fragment newInstance(String param1, String param2) {
        Night_round_ma_farva_Fragment fragment = new Night_round_ma_farva_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init has to run after inflation, because it looks up its views inside the inflated tree.
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        init(view);
        return view;
    }

    /**
     * Wires up the list and the title views, then starts the request at once, so each new view
     * downloads the report again.
     */
    private void init(View v) {
        recycler_atakayati = v.findViewById(R.id.recycler_part_one);
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);

        WrappableGridLayoutManager manager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(manager);
        // Scroll gestures go to the enclosing scrolling parent instead of scrolling the list on
        // its own.
        recycler_atakayati.setNestedScrollingEnabled(false);

        // With no network, no task is created, so nothing loads and task stays null.
        if (isNetworkAvailable()) {
            // Each stored value goes straight into the query. For example, RoleId 3 and ZoneId 1
            // give a query starting RoleId=3&ZoneId=1&SectorId=...
            url = getResources().getString(R.string.base_url) + "apiNightRoundPoliceCount/GetNightRoundPoliceCountDetail?" +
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
        // Receives whatever task and dialog exist; both are still null if init found no network.
        cancel_request(task, dialog);
    }

    // Loads the report and fills the list; flag becomes 1 on success, 0 otherwise.
    private void loadReport(String url) {
        // Runs on the AsyncTask worker thread, so it must not touch views. Results reach the UI
        // only through msg, ti_main, ti_sub, flag and atakayati_array. A null response leaves flag
        // 0 and msg empty, which means an error dialog with an empty message.
        JSONObject jsonObject = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        if (jsonObject != null) {
            try {

                try {

                    // equalsIgnoreCase accepts "true", "TRUE" or "True". A missing Success key
                    // throws a JSONException, which is caught below and leaves flag 0.
                    if (jsonObject.getString("Success")
                            .equalsIgnoreCase("true")) {
                        // msg is filled on success too, but onPostExecute shows it only when flag
                        // is 0.
                        msg = jsonObject.getString("Headers");
                        ti_main = jsonObject.getString("Header_Title");
                        ti_sub = jsonObject.getString("Header_Desc");

                        JSONArray content = jsonObject.getJSONArray("content");

                        for (int i = 0; i < content.length(); i++) {

                            JSONObject jo = content.getJSONObject(i);
                            Night_round_ma_farva_get_set road_crime_get_set = new Night_round_ma_farva_get_set();

                            // Every field is read with getString, so a row missing any of these
                            // seven keys throws and ends the loop.
                            road_crime_get_set.Percentage = jo.getString("Percentage");
                            road_crime_get_set.Remarks = jo.getString("Remarks");
                            road_crime_get_set.PresentMahekam = jo.getString("PresentMahekam");
                            road_crime_get_set.NightRoundPersonCountId = jo.getString("NightRoundPersonCountId");
                            road_crime_get_set.PoliceStationName = jo.getString("PoliceStationName");
                            road_crime_get_set.NightRountPersonCount = jo.getString("NightRountPersonCount");
                            road_crime_get_set.PoliceStationId = jo.getString("PoliceStationId");

                            atakayati_array.add(road_crime_get_set);

                        }

                        // Set only after every row has been read. A JSONException partway through
                        // leaves flag 0, but the rows added before the failure stay in the
                        // list.
                        flag = 1;

                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // A failure reply carries its text in Headers. If Headers is absent, the
                        // read throws and msg stays empty.
                        msg = jsonObject.getString("Headers");
                    } else {
                        // Any other Success value leaves msg empty, so the error dialog has no
                        // text.
                        flag = 0;
                    }


                } catch (JSONException e) {
                    // The error is printed but not rethrown, so onPostExecute still runs and sees
                    // flag 0.
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Runs one request. onPreExecute and onPostExecute run on the UI thread, and doInBackground
     * runs on a worker thread.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            // Created when the request starts, so the dialog appears only if a request is really
            // made.
            dialog = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Catching Throwable lets any error end normally, so onPostExecute still dismisses the
            // dialog. String.valueOf turns a null message into the text "null".
            try {
                loadReport(url);
            } catch (Throwable e) {
                Log.d("error", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Runs on the UI thread after loadReport returns, so this is where the parsed
            // fields are moved into the views.
            if (dialog.isShowing()) {

                dialog.dismiss();
            }

            // flag is only ever 0 or 1, so exactly one of these branches runs.
            if (flag == 1) {

                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                Night_round_ma_farva_Adapter adapter = new Night_round_ma_farva_Adapter(getActivity(), atakayati_array);
                // Each successful load sets a new adapter instead of updating an existing one.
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
