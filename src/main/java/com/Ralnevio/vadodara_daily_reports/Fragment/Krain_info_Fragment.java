/*
 * Fetches a JSON report for the stored area ids, a category id and the stored date range, turns
 * each element of its content array into a Krain_get_set row of thirteen strings, and lists the
 * rows in a RecyclerView under a title and a subtitle. init reads the category from the fragment's
 * arguments under catt before building the URL and starting a ReportRequest. The task shows a wait
 * dialog and runs loadReport in the background. Its onPostExecute then reads flag, msg, ti_main,
 * ti_sub and atakayati_array as loadReport left them. A flag of 1 shows the list, and 0 shows msg
 * in an error dialog. onDestroy passes the task and dialog to cancel_request.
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

import com.Ralnevio.vadodara_daily_reports.Adapter.Karin_info_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Krain_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Krain_info_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These strings are set by loadReport on the background thread and read in onPostExecute,
     * which runs after doInBackground has returned.
     */
    String msg = "", ti_main = "", ti_sub = "", url;
    /**
     * flag is only ever 0 or 1, with 1 meaning a fully parsed response; cat holds the value sent
     * as CategoryId.
     */
    int flag = 0, cat;
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    /**
     * Kept for the fragment's life; each loadReport clears and refills it, and each success wraps
     * it in a new adapter.
     */
    ArrayList<Krain_get_set> atakayati_array = new ArrayList<Krain_get_set>();
    /**
     * Fields so onDestroy can pass them on; both stay null when no request was started.
     */
    AlertDialog dialog;
    ReportRequest task;

    private OnFragmentInteractionListener mListener;

    public Krain_info_Fragment() {
    }

    /**
     * Arguments set here survive recreation through the empty constructor, but only param1 and
     * param2 are stored; catt is not.
     */
    public static Krain_info_Fragment newInstance(String param1, String param2) {
        Krain_info_Fragment fragment = new Krain_info_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        recycler_atakayati.setLayoutManager(new WrappableGridLayoutManager(getActivity(), 1));
        // Nested scrolling is disabled so the list does not scroll on its own inside a scrolling
        // parent.
        recycler_atakayati.setNestedScrollingEnabled(false);    
        
        Bundle b=getArguments();
        // Without arguments, cat keeps its current value, 0 on a new instance.
        if (b!=null){

            try {
                // A Bundle from newInstance has no catt, so getInt returns the default 0 and the
                // URL ends up with CategoryId=0. A caller must put an int under catt to ask for
                // another category.
                cat=b.getInt("catt",0);

            } catch (Exception e) {
            }
        }

        // With no network only a toast appears, and task and dialog remain null.
        if (isNetworkAvailable()) {
            // Parameters in order: RoleId, ZoneId, SectorId, DivisionId, PoliceStationId from
            // preferences, then CategoryId from cat, then FromDate and ToDate from from_date and
            // to_date. For example, cat 3 gives CategoryId=3 between PoliceStationId and FromDate.
            url = getResources().getString(R.string.base_url) + "apiTrafficCrainWorkCategoryMaster/GetTrafficCrainWorkMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&CategoryId=" +cat + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // A fresh ReportRequest each time, because an AsyncTask can be executed only once.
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
        // Cleared so the fragment keeps no listener once detached.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called on every destroy, including when init started no task and both values are null.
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
            // Assigned to the field so that onPostExecute can dismiss it and onDestroy can hand it
            // to cancel_request.
            dialog = new SpotsDialog(getActivity(),
                    getString(R.string.plzwait));
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... param) {
            // Errors of any kind from loadReport are only logged, so onPostExecute still runs and
            // acts on the current flag.
            try {
                loadReport(url);
            } catch (Throwable e2) {

                Log.d("error", String.valueOf(e2.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The wait dialog is closed before the result appears so it hides neither the list nor
            // the error dialog.
            if (dialog.isShowing()) {
                dialog.dismiss();

            }
            // As flag is only ever 0 or 1, exactly one branch runs.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Karin_info_Adapter adapter = new Karin_info_Adapter(getActivity(), atakayati_array);
                recycler_atakayati.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }

        }

    }

    private void loadReport(String url) {

        // A null response leaves flag 0 and msg empty, so the error dialog opens with no message.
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
                        // Headers is stored before the other keys are read, so if any of them is
                        // missing the error dialog still gets this text while flag stays 0.
                        msg = json.getString("Headers");
                        ti_main=json.getString("Header_Title");
                        ti_sub=json.getString("Header_Desc");

                        // Getting JSON Array node
                        JSONArray datas = json.getJSONArray("content");

                        // A missing key in any element, such as Remarks, throws JSONException and
                        // ends parsing with flag 0. Rows from earlier elements stay in the list:
                        // failing at element index 2 leaves two rows.
                        for (int i = 0; i < datas.length(); i++) {
                            jsonChild = datas.getJSONObject(i);
                            Krain_get_set row = new Krain_get_set();
                            row.TwoWheelerToingFineAmount = jsonChild.getString("TwoWheelerToingFineAmount");
                            row.TotalToingVehicle = jsonChild.getString("TotalToingVehicle");
                            row.ThreeWheelerToingAmount = jsonChild.getString("ThreeWheelerToingAmount");
                            row.TwoWheelerToingNumber = jsonChild.getString("TwoWheelerToingNumber");
                            row.HeavyWheelerToingAmount = jsonChild.getString("HeavyWheelerToingAmount");
                            row.PoliceStationName = jsonChild.getString("PoliceStationName");
                            row.FourWheelerToingNumber = jsonChild.getString("FourWheelerToingNumber");
                            row.Remarks = jsonChild.getString("Remarks");
                            row.ThreeWheelerToingNumber = jsonChild.getString("ThreeWheelerToingNumber");
                            row.TotalToingAmount = jsonChild.getString("TotalToingAmount");
                            row.CreatedDate = jsonChild.getString("CreatedDate");
                            row.HeavyWheelerToingNumber = jsonChild.getString("HeavyWheelerToingNumber");
                            row.FourWheelerToingAmount = jsonChild.getString("FourWheelerToingAmount");
                            // Rows are appended to the list cleared above.
                            atakayati_array.add(row);
                        }
                        // Only reached once every element has been read, so a partly filled list
                        // is never shown.
                        flag = 1;

                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        // "false" in any letter case reports failure with the server's Headers
                        // text.
                        flag = 0;
                        msg = json.getString("Headers");

                    } else {
                        // A Success value that is neither true nor false leaves msg empty for the
                        // error dialog.
                        flag = 0;
                    }

                } catch (JSONException e) {
                    // Printed and not passed on, so flag stays 0 and onPostExecute shows the error
                    // dialog.
                    e.printStackTrace();
                }

            } catch (Exception e) {
            }

        }

    }
}
