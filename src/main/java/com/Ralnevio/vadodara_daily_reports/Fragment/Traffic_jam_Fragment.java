/*
 * Fetches a traffic-jam report from the apiTrafficJam service for the saved zone, sector,
 * division, police station and date range, and lists one entry per content row with place, reason,
 * caller, timing and officer fields. onCreateView calls init, which sets up a one-column
 * RecyclerView and, when the network is up, starts a ReportRequest. The task shows a wait dialog
 * and calls loadReport on a worker thread to parse the JSON into Traffic_jam_get_set rows. Back on
 * the UI thread it either fills the titles and list or reports msg. flag, msg, ti_main, ti_sub and
 * atakayati_array are the state those two threads share, and the worker writes them before
 * onPostExecute reads them.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Traffic_jam_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Traffic_jam_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Traffic_jam_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    String url;
    RecyclerView recycler_atakayati;
    AlertDialog dialog;
    ReportRequest task;
    /**
     * Parsed rows, refilled on the worker thread by loadReport and handed to a new
     * Traffic_jam_Adapter only when flag is 1.
     */
    ArrayList<Traffic_jam_get_set> atakayati_array = new ArrayList<>();

    private OnFragmentInteractionListener mListener;
    String msg = "";
    TextView txt_ti_main, txt_ti_sub;
    String ti_main = "", ti_sub = "";

    public Traffic_jam_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Traffic_jam_Fragment.
     */
    public static Traffic_jam_Fragment newInstance(String param1, String param2) {
        // The framework recreates fragments through the no-argument constructor, so values reach a
        // new instance only through this arguments Bundle.
        Traffic_jam_Fragment fragment = new Traffic_jam_Fragment();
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
     * 1 after a fully parsed successful response, 0 for every other outcome. onPostExecute chooses
     * its branch from it.
     */
    int flag = 0;

    int cat=0;
    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);

        // With one span the grid acts as a single vertical list.
        final WrappableGridLayoutManager layoutManager =
                new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        // When offline, no task or dialog is created, so both fields stay null until onDestroy
        // reads them.
        if (isNetworkAvailable()) {
            // Query values are read from stored preferences at this moment. The preference keys
            // from_date and to_date fill the FromDate and ToDate parameters of the GetTrafficJam
            // call.
            url = getResources().getString(R.string.base_url) + "apiTrafficJam/GetTrafficJam?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity())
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
        // Gives the base class's cancel_request the running task and dialog. Both are null if init
        // found no network.
        cancel_request(task, dialog);
    }

    private ArrayList<HashMap<String, String>> array_data = new ArrayList<>();

    /**
     * Called only from doInBackground, so the blocking web call and all parsing happen off the UI
     * thread. Its results are left in the fields rather than returned.
     */
    private void loadReport(String url) {
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";
        try {
            // When the service returns null, flag and msg stay at the 0 and empty msg set
            // above, so onPostExecute shows the error path with empty text.
            if (json != null) {
                try {
                    // Matching ignores case, so "True" or "TRUE" succeed. A missing Success key
                    // throws JSONException, which the catch below logs, and flag stays 0 with msg
                    // empty.
                    if (json.getString("Success").equalsIgnoreCase("true")) {

                        // msg gets the Headers text here as well, but it is displayed only on the
                        // flag 0 path.
                        msg = json.getString("Headers");
                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");

                        // An empty content array skips the loop and still sets flag to 1, showing
                        // the titles above an empty list.
                        JSONArray contentArray = json.getJSONArray("content");
                        for (int j = 0; j < contentArray.length(); j++) {
                            JSONObject object = contentArray.getJSONObject(j);
                            Traffic_jam_get_set row = new Traffic_jam_get_set();

                            // Each field is copied under the exact key spelling, case included.
                            // Each getString throws if its key is absent.
                            row.PSI = object.getString("PSI");
                            row.Caller_50_100 = object.getString("Caller_50_100");
                            row.ShortName = object.getString("ShortName");
                            row.TrafficjamId_ALL = object.getString("TrafficjamId_ALL");
                            row.PoliceStationName = object.getString("PoliceStationName");
                            row.ReachedTimeToPlace = object.getString("ReachedTimeToPlace");
                            row.HowmuchtimeTrafficJam = object.getString("HowmuchtimeTrafficJam");
                            row.CallerNumber = object.getString("CallerNumber");
                            row.BeatIncharge_GoingTime = object.getString("BeatIncharge_GoingTime");
                            row.BeatIncharge_InformationTime = object.getString("BeatIncharge_InformationTime");
                            row.ReasonforTrafficJam = object.getString("ReasonforTrafficJam");

                            row.ReducedTrafficJam = object.getString("ReducedTrafficJam");
                            row.Remarks = object.getString("Remarks");
                            row.TrafficjamPlace = object.getString("TrafficjamPlace");
                            row.GotMessageTime = object.getString("GotMessageTime");
                            row.PI = object.getString("PI");
                            row.PoliceStationId = object.getString("PoliceStationId");
                            row.CallerName = object.getString("CallerName");
                            row.ACP_DCP = object.getString("ACP_DCP");
                            row.EnglishName = object.getString("EnglishName");
                            atakayati_array.add(row);
                        }
                        // Reached only when every row parsed. A row lacking any one of the
                        // nineteen keys throws JSONException first, and flag stays 0.
                        flag = 1;

                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // On an explicit failure, the server's Headers text becomes the message
                        // that onPostExecute shows.
                        msg = json.getString("Headers");

                    } else {
                        // A Success value other than true or false, for example "yes", ends with
                        // flag 0 and empty msg.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // Rows added before the failing one remain in the list, but flag 0 keeps them
                    // off screen.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs the request once. onPreExecute and onPostExecute use the UI thread and doInBackground a
     * worker thread. url is captured when init creates the task.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            // Stored in the fragment field so the same dialog can be dismissed here later and
            // passed to cancel_request in onDestroy.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                loadReport(url);

            } catch (Throwable e) {
                // Any Throwable from loadReport is only logged. String.valueOf makes a null
                // message print as "null". onPostExecute runs anyway, and if the web call itself
                // threw, flag keeps its previous value, 0 on the first request.
                Log.d("error", String.valueOf(e.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The check skips dismiss when the dialog is already gone.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }


            // The titles and list change only when flag is 1, so after a failure the screen keeps
            // whatever it showed before.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);


                // A new adapter is created for each result, wrapping the same list object the
                // worker thread filled.
                Traffic_jam_Adapter adapter = new Traffic_jam_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                // The same msg appears twice, first as a toast and then in the error dialog. For a
                // null response, an unknown Success value or a JSON error, both show empty text.
                toast(msg);
                error_dialog(getActivity(), msg);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
