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

import com.Ralnevio.vadodara_daily_reports.Adapter.Ajroj_bandobast_traffic_Adapter;
import com.Ralnevio.vadodara_daily_reports.CustomeView.WrappableGridLayoutManager;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.ajroj_bandobast_traffic_get_set;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the day's traffic bandobasts of the officer's area, from apiTrafficBandobast.
 */
public class Ajroj_bandobast_traffic_Fragment extends Fragment_Base_Fragment {
    AlertDialog dialog;
    RecyclerView recycler_part_one;
    TextView txt_ti_main, txt_ti_sub;
    String url, msg = "";
    String ti_main = "";
    String ti_sub = "";
    int flag = 0;
    ArrayList<ajroj_bandobast_traffic_get_set> bandobast_array = new ArrayList<>();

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
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url) + "apiTrafficBandobast/GetTrafficBandobast?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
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
                    bandobast_array.clear();
                    JSONArray jsonArray = json.getJSONArray("content");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ajroj_bandobast_traffic_get_set row = new ajroj_bandobast_traffic_get_set();
                        row.PoliceStationName = jsonObject.getString("PoliceStationName");
                        row.BandobastPlace = jsonObject.getString("BandobastPlace");
                        row.BandobastType = jsonObject.getString("BandobastType");
                        row.StaffDeployed = jsonObject.getString("StaffDeployed");
                        row.BandobastTime = jsonObject.getString("BandobastTime");
                        bandobast_array.add(row);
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
                Ajroj_bandobast_traffic_Adapter adapter = new Ajroj_bandobast_traffic_Adapter(getActivity(), bandobast_array);
                recycler_part_one.setAdapter(adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }
}
