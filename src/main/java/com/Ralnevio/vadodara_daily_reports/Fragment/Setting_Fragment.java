/*
 * Builds the settings screen. It shows the stored employee name and the app's version name, and
 * wires two rows. Sign-out wipes all stored preferences and returns to the login screen. The check
 * row opens Sub_Page_Activity with a fixed title and selection id.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.Login_Activity;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;

public class Setting_Fragment extends Fragment_Base_Fragment implements View.OnClickListener {
View view;
    TextView txt_android_version,txt_user_name;
    LinearLayout lin_sign_out,lin_check;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means the layout's own root layout params are not resolved against a parent.
        // bindid must finish wiring before the view is returned.
        view = inflater.inflate(R.layout.setting_fragment,null);
        bindid(view);
        return view;
    }
    private void bindid(View view) {
        txt_android_version = view.findViewById(R.id.txt_android_version);
        lin_sign_out = view.findViewById(R.id.lin_sign_out);
        lin_check = view.findViewById(R.id.lin_check);
        txt_user_name = view.findViewById(R.id.txt_user_name);
        txt_user_name.setText(ApplicationPreferences.getValue("EmployeName",getActivity()));
        lin_sign_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preferences are cleared before Login_Activity starts. Finishing the hosting
                // activity keeps Back from returning to it.
                ApplicationPreferences.clearAll(getContext());
                Intent i = new Intent(getActivity(), Login_Activity.class);
                startActivity(i);
                getActivity().finish();
            }
        });
        lin_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                in.putExtra("title", getActivity().getResources().getString(R.string.check));
                // id_selection is sent as the String "10001", so it must be read as a string
                // extra. getIntExtra would return its default instead.
                in.putExtra("id_selection", "10001");
                in.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(in);
            }
        });
        try {
            // Flag 0 asks for no extra package data, since only versionName is read. If the lookup
            // throws NameNotFoundException, the label keeps the layout's text.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            txt_android_version.setText("App V "+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            default:
                break;
        }
    }
}
