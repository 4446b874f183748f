/*
 * Hosts the signed-in screen. Three tab labels switch between a fragment in frm_main and the
 * recycler_reports list, which onCreate builds once from two parallel string arrays. Showing a
 * fragment hides the list; the reports tab removes the fragment and shows the list. After any tab
 * click, only one of the two is on screen.
 */
package com.Ralnevio.vadodara_daily_reports;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Traffic_Adapter;
import com.Ralnevio.vadodara_daily_reports.Fragment.Home_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Setting_Fragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main screen after sign-in, with three tabs: the dashboard, the list of reports the dashboard
 * does not open, and settings.
 */
public class MainActivity extends Base_Activity implements View.OnClickListener {

    /** HTML colours of the labels and the values in the report rows. */
    public static String main_color = "#1A3C8E";
    public static String sub_color = "#212121";

    TextView txt_tab_home, txt_tab_reports, txt_tab_setting;
    RecyclerView recycler_reports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txt_tab_home = findViewById(R.id.txt_tab_home);
        txt_tab_reports = findViewById(R.id.txt_tab_reports);
        txt_tab_setting = findViewById(R.id.txt_tab_setting);
        recycler_reports = findViewById(R.id.recycler_reports);
        txt_tab_home.setOnClickListener(this);
        txt_tab_reports.setOnClickListener(this);
        txt_tab_setting.setOnClickListener(this);

        // Titles and codes are matched by index up to codes.length; a titles array shorter than
        // codes throws ArrayIndexOutOfBoundsException, and extra titles are ignored.
        String[] titles = getResources().getStringArray(R.array.report_titles);
        String[] codes = getResources().getStringArray(R.array.report_codes);
        ArrayList<HashMap<String, String>> reports = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            HashMap<String, String> row = new HashMap<>();
            row.put("title", titles[i]);
            // The code is stored under "id_selection", the same extra name Webview_Activity_Repo
            // reads its URL from.
            row.put("id_selection", codes[i]);
            reports.add(row);
        }
        recycler_reports.setLayoutManager(new LinearLayoutManager(this));
        recycler_reports.setAdapter(new Traffic_Adapter(this, reports));

        // Runs only on first creation; after a recreation the fragment manager has already
        // restored the fragment that was showing, and this would replace it with a new dashboard.
        if (savedInstanceState == null) {
            show(new Home_Fragment());
        }
    }

    /**
     * Both fragment tabs go through here, so the list is hidden whenever one of them is shown.
     */
    private void show(Fragment fragment) {
        recycler_reports.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frm_main, fragment).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_tab_home:
                show(new Home_Fragment());
                break;
            case R.id.txt_tab_reports:
                // The reports tab removes whatever fragment frm_main holds instead of replacing
                // it, which leaves the container empty behind the list; when there is none, it
                // only shows the list.
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.frm_main);
                if (current != null) {
                    getSupportFragmentManager().beginTransaction().remove(current).commit();
                }
                recycler_reports.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_tab_setting:
                show(new Setting_Fragment());
                break;
        }
    }
}
