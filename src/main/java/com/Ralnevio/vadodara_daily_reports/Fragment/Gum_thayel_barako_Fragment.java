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

import com.Ralnevio.vadodara_daily_reports.Adapter.Chalu_varse_khovayel_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Chalu_varse_khovayel_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists missing and returned children per station (codes 219, 220: CategoryId 0, 1), from
 * apiMissingChildren.
 */
public class Gum_thayel_barako_Fragment extends Fragment_Base_Fragment {
    AlertDialog dialog;
    RecyclerView recycler_part_one;
    TextView txt_ti_main, txt_ti_sub;
    String url, msg = "";
    String ti_main = "";
    String ti_sub = "";
    int flag = 0;
    int cat = 0;
    ArrayList<Chalu_varse_khovayel_get_set> balako_array = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_one, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_part_one = (RecyclerView) view.findViewById(R.id.recycler_part_one);
        txt_ti_main = (TextView) view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = (TextView) view.findViewById(R.id.txt_ti_sub);
        WrappableGridLayoutManager mLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_part_one.setLayoutManager(mLayoutManager);
        recycler_part_one.setNestedScrollingEnabled(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            cat = bundle.getInt("catt", 0);
        }
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url) + "apiMissingChildren/GetMissingChildren?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity()) + "&CategoryId=" + cat;
            new GetQuestioneRequest(url).execute();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    private void getStoreQuestion(String array) {
        JSONObject json = JSONUtility.requestWebService_json(array);
        if (json != null) {
            try {
                msg = "";
                if (json.getString("Success").equalsIgnoreCase("true")) {
                    msg = json.getString("Headers");
                    ti_main = json.getString("Header_Title");
                    ti_sub = json.getString("Header_Desc");
                    balako_array.clear();
                    JSONArray jsonArray = json.getJSONArray("content");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Chalu_varse_khovayel_get_set row = new Chalu_varse_khovayel_get_set();
                        row.PoliceStationName = jsonObject.getString("PoliceStationName");
                        row.Missingboy = jsonObject.getString("Missingboy");
                        row.Missinggirl = jsonObject.getString("Missinggirl");
                        row.totalmissing = jsonObject.getString("totalmissing");
                        row.Returnboy = jsonObject.getString("Returnboy");
                        row.Returngirl = jsonObject.getString("Returngirl");
                        row.totalreturn = jsonObject.getString("totalreturn");
                        row.per = jsonObject.getString("per");
                        row.MissingChildDetails = jsonObject.getString("MissingChildDetails");
                        row.ReturnChildDetails = jsonObject.getString("ReturnChildDetails");
                        balako_array.add(row);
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
        }
    }

    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId;

        public GetQuestioneRequest(String store_id) {
            StoreId = store_id;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion(StoreId);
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
                Chalu_varse_khovayel_Adapter adapter = new Chalu_varse_khovayel_Adapter(getActivity(), balako_array);
                recycler_part_one.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }
}
