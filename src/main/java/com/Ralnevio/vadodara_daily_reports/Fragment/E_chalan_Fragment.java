/*
 * Shows the e-challan collection report for the dates saved in preferences. If a network is up,
 * init starts a ReportRequest, whose worker thread runs loadReport. loadReport fills msg, ti_main,
 * ti_sub, flag and atakayati_array from the JSON answer. onPostExecute then reads those fields on
 * the main thread: it either sets the titles and a one-column list or shows the error dialog. The
 * task and its wait dialog are kept in fields so that onDestroy can cancel the request and close
 * the dialog.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.annotation.SuppressLint;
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

import com.Ralnevio.vadodara_daily_reports.Adapter.E_challan_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.e_chalan_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class E_chalan_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private OnFragmentInteractionListener mListener;

    String url;
    /**
     * Created in onPreExecute and kept here so both onPostExecute and onDestroy can close it.
     */
    AlertDialog dialog;
    ReportRequest task;

    /**
     * Set by loadReport on the worker thread: msg is the error dialog's text, and ti_main and
     * ti_sub are the titles shown on success.
     */
    String msg="";
    String ti_main="";
    String ti_sub="";

    TextView txt_ti_main,txt_ti_sub;

    /**
     * Is 1 only after every row of a successful answer was parsed; every other outcome leaves it
     * 0, and onPostExecute turns 0 into the error dialog.
     */
    int flag=0;

    RecyclerView recycler_atakayati;


    ArrayList<e_chalan_get_set> atakayati_array=new ArrayList<>();

    public E_chalan_Fragment() {
        // Required empty public constructor
    }

    public static E_chalan_Fragment newInstance(String param1, String param2) {
        E_chalan_Fragment fragment = new E_chalan_Fragment();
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
        View view=inflater.inflate(R.layout.fragment_part_one,container,false);

        init(view);
        return view;
    }

    private void init(View view) {


        recycler_atakayati=view.findViewById(R.id.recycler_part_one);

        txt_ti_main=view.findViewById(R.id.txt_ti_main);
        txt_ti_sub=view.findViewById(R.id.txt_ti_sub);

        // A grid with span count 1 lays the rows out as a single column.
        WrappableGridLayoutManager layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        // With no network only a toast appears and no task starts, so task and dialog stay null
        // and cancel_request in onDestroy does nothing.
        if (isNetworkAvailable()) {
            // The two dates are appended to the query exactly as they are stored.
            url=getResources().getString(R.string.base_url)+"apiTrafficEchallanCollection/GetTrafficEchallanCollection?"+
                    "FromDate="+ApplicationPreferences.getValue("from_date",getActivity())+
                    "&ToDate="+ApplicationPreferences.getValue("to_date",getActivity());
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
        // A task cancelled while still running never reaches onPostExecute, so no dialog or list
        // is touched after the fragment is gone.
        cancel_request(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Runs on the background thread and only fills fields that onPostExecute reads afterwards.
     * "Success" is compared case-insensitively. A value other than "true" or "false" leaves flag
     * at 0 with msg empty. A null response leaves flag 0 and msg empty.
     */
    private void loadReport(String url) {
        // If the request helper throws, the reset below is skipped and flag and msg keep their
        // earlier values, 0 and empty on a first run.
        JSONObject json = JSONUtility.requestWebService_json(url);
        // A new request replaces the rows and the result of the one before.
        atakayati_array.clear();
        flag = 0;
        msg = "";

        // A null response skips parsing, so onPostExecute shows the error dialog with no text.
        if (json != null) {
            try {
                try {
                    if (json.getString("Success").equalsIgnoreCase("true")) {
                        // msg is set before the rows are read, so if a later row fails to parse,
                        // the error dialog shows this header text rather than nothing.
                        msg = json.getString("Headers");
                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");

                        JSONArray jsonArray = json.getJSONArray("content");
                        // Each entry in "content" becomes one row, in server order. Rows are
                        // appended to atakayati_array, cleared above.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject data = jsonArray.getJSONObject(i);
                            e_chalan_get_set data_get_set = new e_chalan_get_set();
                            // Every key is read with getString, so a missing key throws and ends
                            // the loop. Rows added before it stay in the list, and flag stays 0.
                            data_get_set.TodaysGeneratedEchallan = data.getString("TodaysGeneratedEchallan");
                            data_get_set.TodaysIssuedEchallan = data.getString("TodaysIssuedEchallan");
                            data_get_set.TodaysGeneratedEchallanAmount = data.getString("TodaysGeneratedEchallanAmount");
                            data_get_set.TodaysIssuedRecoveredEchallanAmount = data.getString("TodaysIssuedRecoveredEchallanAmount");
                            data_get_set.RecoverRemainEchallanAmount = data.getString("RecoverRemainEchallanAmount");
                            data_get_set.TodaysCollection = data.getString("TodaysCollection");
                            data_get_set.TodaysIssuedRemainEchallan = data.getString("TodaysIssuedRemainEchallan");

                            atakayati_array.add(data_get_set);
                        }

                        flag = 1;
                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = json.getString("Headers");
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
     * AsyncTask that wraps loadReport in the wait dialog: onPreExecute and onPostExecute run on
     * the main thread, and doInBackground runs on a worker thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class ReportRequest extends AsyncTask<Void, Void, Void> {
        String url;

        public ReportRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            dialog= new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Catching Throwable means every failure still reaches onPostExecute, which reports it
            // through flag and msg.
            try {
                loadReport(url);

            } catch (Throwable e) {
                Log.d("error", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            if(dialog.isShowing()){
                dialog.dismiss();
            }

            // flag is only ever 0 or 1, so these branches cover every result; with 0, the error
            // dialog's button ends the activity.
            if(flag==1){
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                E_challan_Adapter adapter=new E_challan_Adapter(getActivity(),atakayati_array);
                recycler_atakayati.setAdapter(adapter);

            }else if(flag==0) {
                error_dialog(getActivity(), msg);
            }
        }
    }

}
