/*
 * Requests GetAutoRickshawDetails and lists each returned row's owner, driver, licence, permit,
 * insurance and RC book data in a RecyclerView under two header texts. init binds the views, reads
 * the station id from the arguments, builds the URL and starts a ReportRequest when
 * isNetworkAvailable passes. The task shows a wait dialog and calls loadReport on the worker
 * thread. Then, on the UI thread, it binds an Auto_riksa_Adapter if flag is 1 or shows
 * error_dialog with msg. Those two fields, with atakayati_array, ti_main and ti_sub, carry the
 * result between the threads.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Auto_riksa_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.auto_riksa_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_riksa_Fragment extends Fragment_Base_Fragment {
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
     * Filled only from the "poli" argument. It stays "" when there are no arguments or no such
     * key, and it is sent unchanged as PoliceStationId.
     */
    String po_id="";
    /**
     * 1 only after every row parsed. 0 after no response, a Success other than true, or a parse
     * error, all of which end in the error dialog.
     */
    int  flag = 0;
        ArrayList<auto_riksa_get_set> atakayati_array= new ArrayList<>();

    public Auto_riksa_Fragment() {
        // Required empty public constructor
    }

    public static  Auto_riksa_Fragment newInstance(String param1, String param2) {
        Auto_riksa_Fragment fragment = new Auto_riksa_Fragment();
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

    private void init(View view) {
        recycler_atakayati=view.findViewById(R.id.recycler_part_one);
        txt_ti_main=view.findViewById(R.id.txt_ti_main);
        txt_ti_sub=view.findViewById(R.id.txt_ti_sub);
        final WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // getString with a default returns "" when "poli" is absent or null, so po_id is
                // never null here.
                po_id= bundle.getString("poli","");
            }

            catch (Exception e) {

            }
        }
        if (isNetworkAvailable()) {
            // RoleId is the fixed value 6 instead of a stored one, and PoliceStationId is po_id,
            // so with no "poli" argument the URL carries ...&PoliceStationId=&FromDate=...
            url = getResources().getString(R.string.base_url) + "apiAutoRickshawDetails/GetAutoRickshawDetails?"
                    + "RoleId=6"
                    + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity())
                    + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity())
                    + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity())
                    + "&PoliceStationId=" + po_id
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
        // Hands the last started task and the wait dialog to the base class's cancel_request as
        // the fragment is destroyed.
        cancel_request(task, dialog);
    }

    /**
     * Writes its result only to fields for onPostExecute. ti_main and ti_sub keep old values
     * between calls, yet they are shown only when flag is 1, which means this call just set them.
     */
    private void loadReport(String url) {

        // An exception from this call skips the reset below, so flag keeps its previous value (0
        // on the first request) and the old rows remain.
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";

        // On a null response flag and msg therefore stay 0 and "", giving an empty error dialog.
        if (json != null) {
            try {
                try {
                    // Matched without regard to case; a missing Success key throws JSONException,
                    // so flag stays 0 and msg empty.
                    if (json.getString("Success").equalsIgnoreCase("true")) {
                        // Set here as well: if row 3 lacks "RCBook", the error dialog shows this
                        // Headers text while rows 1 and 2 remain in the list.
                        msg = json.getString("Headers");
                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");
                        // Rows are added to the list cleared above.
                        JSONArray jsonArray = json.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            auto_riksa_get_set row = new auto_riksa_get_set();
                            row.OwnerName = jsonObject.getString("OwnerName");
                            row.LicenseNumber = jsonObject.getString("LicenseNumber");
                            row.PermitNumber = jsonObject.getString("PermitNumber");
                            row.CheckingOperation = jsonObject.getString("CheckingOperation");
                            row.RCBook = jsonObject.getString("RCBook");
                            row.DriverName = jsonObject.getString("DriverName");
                            row.PoliceStationName = jsonObject.getString("PoliceStationName");
                            row.AutoRickshawId = jsonObject.getString("AutoRickshawId");
                            row.DriversBaseNo = jsonObject.getString("DriversBaseNo");
                            row.InsurancePolicy = jsonObject.getString("InsurancePolicy");
                            row.RCBook_Detail = jsonObject.getString("RCBook_Detail");
                            row.AutoRickshawNo = jsonObject.getString("AutoRickshawNo");
                            row.PoliceStationId = jsonObject.getString("PoliceStationId");
                            atakayati_array.add(row);
                        }
                        // Reached only if every row parsed. A JSONException skips it, keeping flag
                        // 0 while partial rows remain.
                        flag = 1;
                    }
                    else if (json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        // The server's Headers text becomes the message of the error dialog.
                        msg = json.getString("Headers");
                    } else {
                        flag = 0;
                    }

                } catch (JSONException e) {
                    // Only printed. flag becomes 1 only after the loop, so it is still 0 here and
                    // the error dialog follows.
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds the URL passed in; shows the wait dialog, runs loadReport on the worker thread, then
     * updates the views on the UI thread.
     */
    private class ReportRequest extends AsyncTask<Void, Void, Void> {

        String url;

        public ReportRequest(String url) {
            this.url = url;

        }

        @Override
        protected void onPreExecute() {
            // Stored in the shared field so onPostExecute dismisses, and onDestroy receives, this
            // same dialog.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Throwables from loadReport are logged and swallowed; String.valueOf turns a null
                // message into "null".
                loadReport(url);
            } catch (Throwable t) {
                Log.d("error", String.valueOf(t.getMessage()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void paramVoid) {
            // onPostExecute runs on the UI thread after doInBackground, so loadReport's field
            // writes are finished here.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Auto_riksa_Adapter adapter = new Auto_riksa_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }

        }
    }
}
