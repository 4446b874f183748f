/*
 * Shared helpers for the report fragments that extend this class: user messages, a connectivity
 * check, request cleanup, simple input checks and Base64 encoding of images. Subclasses call
 * isNetworkAvailable before starting a request, cancel_request from onDestroy, and error_dialog
 * when a load fails. The error dialogs cannot be closed with the back key, and their one button
 * leaves the screen.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.Ralnevio.vadodara_daily_reports.R;

import java.io.ByteArrayOutputStream;

public class Fragment_Base_Fragment extends Fragment {

    public Dialog dialog_add;
    public ProgressDialog pDialog;
    public ProgressDialog pDialog2;
    public ProgressDialog pDialog3;
    public ProgressDialog pDialog4;
    Typeface tf;
    private ProgressDialog progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Ends a request still running when the screen goes, and closes its wait dialog: the answer
     * would find no activity to show it on.
     */
    public void cancel_request(AsyncTask task, Dialog dialog) {
        // Either argument may be null; cancel(true) also interrupts the worker thread if the task
        // is running.
        if (task != null) {
            task.cancel(true);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads the activity, so it must be called while the fragment is attached; a
     * SecurityException, such as one caused by a missing network-state permission, counts as no
     * network.
     */
    public boolean isNetworkAvailable() {
        // Using ConnectivityManager to check for Network Connection
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        // A connection that is still being set up counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    public boolean isempty_edittext(EditText editText){
        // Both tests match only zero-length text, so a field that holds only spaces is not empty.
        return (editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase(""));

    }

    public boolean isempty_auto(AutoCompleteTextView editText){
        return (editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase(""));

    }

    public final static boolean isValidPhoneNumber(CharSequence target) {
        if (target == null) {
            return false;
        }
        // Length is checked before the pattern: "0123456789" (10 characters) can pass, while "+91
        // 98765 43210" (15 characters) fails without reaching it.
        return target.length() >= 10 && target.length() <= 14 && android.util.Patterns.PHONE.matcher(target).matches();

    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false without running the pattern.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // The string holds the compressed file bytes; lossless formats such as PNG ignore quality,
        // and Base64.DEFAULT breaks the output into lines.
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }
    public void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void error_dialog(Context context, String msg){
        final Dialog dialog_edit = new Dialog(context, R.style.AppTheme);
        dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_edit.setContentView(R.layout.dialog_empty);
        // Not cancelable, so the back key cannot close it; the txt_go_back button is the only way
        // out, and it closes the dialog and finishes the host activity.
        dialog_edit.setCancelable(false);

        TextView txt_go_back=dialog_edit.findViewById(R.id.txt_go_back);
        TextView txt_msg_dialog_empty=dialog_edit.findViewById(R.id.txt_no_data);

        txt_msg_dialog_empty.setText(msg);

        txt_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog_edit.cancel();
                getActivity().finish();
            }
        });

        dialog_edit.show();


    }

    /**
     * Same dialog as error_dialog, but its button calls onBackPressed on the given activity
     * instead of finishing it, so that activity's back handling decides what happens next.
     */
    public void error_dialog_police_wise(final Activity mContext, String msg){
        final Dialog dialog_edit = new Dialog(mContext, R.style.AppTheme);
        dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_edit.setContentView(R.layout.dialog_empty);
        dialog_edit.setCancelable(false);

        TextView txt_go_back=dialog_edit.findViewById(R.id.txt_go_back);
        TextView txt_msg_dialog_empty=dialog_edit.findViewById(R.id.txt_no_data);

        txt_msg_dialog_empty.setText(msg);

        txt_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog_edit.cancel();
                mContext.onBackPressed();
            }
        });

        dialog_edit.show();


    }

}
