/*
 * Signs an officer in. If a RoleId is already stored, onCreate goes straight to MainActivity;
 * otherwise the button checks the fields and the network and then starts LoginRequest. The request
 * runs a GET with the encoded credentials and parses the reply on a worker thread into msg,
 * content and a success flag. Back on the UI thread it either toasts msg or copies the officer's
 * values into ApplicationPreferences and opens MainActivity.
 */
package com.Ralnevio.vadodara_daily_reports;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sign-in. Sends user name and password to the reports API and stores the officer's role, area
 * ids and name, which every report request sends back.
 */
public class Login_Activity extends Base_Activity {

    EditText edt_user_name, edt_password;
    AlertDialog dialog;
    /**
     * Written in doInBackground and read in onPostExecute; it holds the text to toast on failure.
     */
    String msg = "";
    /**
     * Set only when the reply parses that far, and read only after a successful reply.
     */
    JSONObject content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sign-out and an expired session clear the stored values before coming back here.
        if (!ApplicationPreferences.getValue("RoleId", this).equals("")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        edt_user_name = findViewById(R.id.edt_user_name);
        edt_password = findViewById(R.id.edt_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user name is trimmed, but the password is sent exactly as typed, spaces
                // included.
                String user = edt_user_name.getText().toString().trim();
                String password = edt_password.getText().toString();
                if (user.length() == 0 || password.length() == 0) {
                    toast(getString(R.string.enter_user_password));
                } else if (isNetworkAvailable()) {
                    // Both values are URL-encoded as UTF-8, so "acp&z 123" becomes "acp%26z+123"
                    // and an ampersand cannot start a new query parameter.
                    new LoginRequest(getString(R.string.base_url) + "apiLogin/GetLogin?UserName=" + encoded(user) + "&Password=" + encoded(password)).execute();
                } else {
                    toast(getString(R.string.nointernet));
                }
            }
        });
    }

    private static String encoded(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private class LoginRequest extends AsyncTask<Void, Void, Boolean> {
        String url;

        LoginRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(Login_Activity.this, getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Returns null on any network or parse failure; json.getString then throws
            // NullPointerException, which the catch turns into false with the generic message.
            JSONObject json = JSONUtility.requestWebService_json(url);
            msg = getString(R.string.login_failed);
            try {
                // Headers is read before content and Success, so a reply that refuses the sign-in
                // still puts the server's text, such as "Wrong user name or password", into msg.
                msg = json.getString("Headers");
                content = json.getJSONObject("content");
                // Success is compared as text, ignoring case, so "true" and "TRUE" both pass and
                // anything else fails.
                return json.getString("Success").equalsIgnoreCase("true");
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (!success) {
                toast(msg);
                return;
            }
            // optString gives "" for an absent key, so a reply without RoleId stores "" and the
            // next launch shows sign-in again.
            for (String key : new String[]{"RoleId", "SectorId", "ZoneId", "DivisionId", "PoliceStationId", "EmployeName"}) {
                ApplicationPreferences.setValue(key, content.optString(key), Login_Activity.this);
            }
            ApplicationPreferences.setValue("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), Login_Activity.this);
            // finish() takes sign-in off the back stack, so Back from MainActivity does not return
            // here.
            startActivity(new Intent(Login_Activity.this, MainActivity.class));
            finish();
        }
    }
}
