package com.Ralnevio.vadodara_daily_reports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.Fragment.Home_Fragment;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, the main screen with its dashboard, reports list and settings. */
public class AppTest extends ReportTestBase {

    /** Dashboard content key and the view that shows it. */
    private static final String[] DASHBOARD = {
            "PlaceFineNumber:txt_sthar_upar_sankhya", "ManjurMahekam:txt_manjur_mahekam", "HajarMahekam:txt_hajar_mahekam",
            "Rajaupar:txt_raja_upar", "Chokhu_HajarMahekam:txt_chokhu_mahekam", "Part_1_5_Crime:txt_bhal_1_5",
            "vahan_akasmat:txt_akasmat_guna", "MVACT_207:txt_mohi_207", "Praivate_Crane_Number:txt_p_k_t_k_t",
            "Private_Crane_Amount:txt_p_k_k_v", "Sarkari_Crane_Number:txt_s_k_k_t", "Sarkari_Crane_Amount:txt_s_k_k_v",
            "Total_Crane_Number:txt_kul_total_karel_v_sn", "Total_Crane_Amount:txt_kul_vasul_dand",
            "DriveCaseNumber:txt_drive_karel_kam", "DriveCaseAmount:txt_drive_vasul", "Traffic_Branch_Challan:txt_sthar_upar",
            "E_Challan:txt_ajroj_janret", "TodaysGeneratedEchallanAmount:txt_ajroj_esyu", "bandobast_Details:txt_bandobast",
            "vip:txt_vip", "festival:txt_festival", "sabha:txt_sabha", "Other:txt_others",
            "Manjur_MahekamP:txt_manjur_mahekam_police", "Hajar_MahekamP:txt_hajar_mahekam_police",
            "Raja_UparP:txt_raja_upar_police", "ChoKhhu_Hajar_MahekamP:txt_chokhu_mahekam_police",
            "Part_1_To_5P:txt_bhag_one_to_five", "Part_6P:txt_bhag_che", "ProhibisionP:txt_prohibution",
            "Akashmat_motP:txt_akasmat_mot", "Gum_thayel_balako_Stree_PurushP:txt_gum_thayel_barako",
            "Atkayati_paglani_mahitiP:txt_atakayati_pagla", "DCB_po_station_ni_mahitiP:txt_dcb_post",
            "Adhikari_shri_ni_night_round_mahitiP:txt_adhikariani_night", "samans_jamin_layak_warantP:txt_samany_jamin",
            "family_court_thi_malti_noticeP:txt_pemding_ahmedabad_daily_reports",
            "Police_station_ma_apvama_avel_drive_ni_vigatP:txt_police_s_ma", "Nashata_farta_aropi_ni_mahitiP:txt_nasta_farta",
            "Pending_arajinu_patrakP:txt_pending_arji", "Bandobast_ni_vigat_patrakP:txt_bandobast_ni_vigat",
            "Pending_janva_jognu_patrakP:txt_pending_nava_jog", "jamin_layak_warantP:txt_jamin_layak",
            "bin_jamin_layak_warantP:txt_bin_jamin_layak", "anya_noticeP:txt_anya", "ProhibitionHakeekatP:txt_prohi_hakikat"};

    /** Dashboard row and the report code it opens. */
    private static final String[] ROWS = {
            "lin_chokhu_mahekam:243", "lin_bhal_1_5:101", "lin_akasmat_guna:102", "lin_mohi_207:104", "lin_p_k_t_k_t:118",
            "lin_p_k_k_v:118", "lin_s_k_k_t:106", "lin_s_k_k_v:106", "lin_drive_karel_kam:113", "lin_drive_vasul:113",
            "lin_sthar_upar:103", "lin_ajroj_janret:108", "lin_ajroj_esyu:108", "lin_raja_upar:209", "lin_raja_upar_police:209",
            "lin_bhag_one_to_five:203", "lin_bhag_che:234", "lin_prohibution:204", "lin_akasmat_mot:242",
            "lin_gum_thayel_barako:219", "lin_atakayati_pagla:205", "lin_dcb_post:215", "lin_adhikariani_night:210",
            "lin_samany_jamin:207", "lin_pemding_ahmedabad_daily_reports:208", "lin_police_s_ma:224", "lin_nasta_farta:225",
            "lin_pending_arji:230", "lin_bandobast_ni_vigat:231", "lin_pending_nava_jog:229", "lin_jamin_layak:235",
            "lin_bin_jamin_layak:236", "lin_anya:237", "lin_prohi_hakikat:233"};

    /**
     * Finds a view by its resource name through getIdentifier, so DASHBOARD and ROWS can name
     * views as strings; a misspelt name only shows up when the test runs.
     */
    private static View view(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /**
     * Assumes the named view is a TextView; any other kind throws ClassCastException.
     */
    private static String text(Activity a, String name) {
        return ((TextView) view(a, name)).getText().toString();
    }

    /**
     * Takes the oldest intent not yet read from the application's started-activity queue, or null
     * when the queue is empty; the empty while loops below use this to drain it.
     */
    private static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * setup() runs create, start and resume, and waitIdle() follows, so callers read the screen
     * only after it returns.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitIdle();
        return main;
    }

    /**
     * Requests the dashboard with RoleId 1, every area id 0 and day as both FromDate and ToDate,
     * then checks each DASHBOARD pair: content's value for the key against the view's text, with
     * the key as the message. An empty day leaves both dates blank. A null reply
     * (NullPointerException) or a missing key (JSONException) is rethrown as an AssertionError. A
     * failed assertEquals is an Error, so it passes through the catch unchanged.
     */
    private static void assertShowsDashboard(Activity a, String day) {
        JSONObject json = JSONUtility.requestWebService_json("http://127.0.0.1:8080/apiDashboard/GetDashboardDetails?RoleId=1&PoliceStationId=0&ZoneId=0&DivisionId=0&SectorId=0&FromDate=" + day + "&ToDate=" + day);
        try {
            JSONObject content = json.getJSONObject("content");
            for (String pair : DASHBOARD) {
                String[] kv = pair.split(":");
                // For "PlaceFineNumber:txt_sthar_upar_sankhya", kv[0] is the content key and kv[1]
                // the view name; a key that contains ':' would split wrongly.
                assertEquals(kv[0], content.getString(kv[0]), text(a, kv[1]));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void signInStoresTheOfficerAndOpensTheMainScreen() {
        signIn("acpz", "acp&z 123");
        assertEquals("5", ApplicationPreferences.getValue("RoleId", app()));
        assertEquals("3", ApplicationPreferences.getValue("ZoneId", app()));
        assertEquals("K. D. Mehta, DCP Zone 3", ApplicationPreferences.getValue("EmployeName", app()));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPasswords() {
        signIn("cp", "");
        assertEquals(app().getString(R.string.enter_user_password), ShadowToast.getTextOfLatestToast());
        signIn("cp", "wrong");
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", ApplicationPreferences.getValue("RoleId", app()));
    }

    @Test
    public void dashboardShowsEveryValueForTodayAndForAPickedDay() {
        signIn("cp", "cp123");
        MainActivity a = main();
        assertShowsDashboard(a, "");

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Formatted as dd/MM/yyyy, the form txt_date is expected to show and the API is sent.
        String day = new SimpleDateFormat("dd/MM/yyyy").format(yesterday.getTime());
        // Read before the day changes; the last assertion needs yesterday's part 1-5 count to
        // differ from today's, so it depends on the server's data.
        String today = text(a, "txt_bhag_one_to_five");
        ((Home_Fragment) a.getSupportFragmentManager().findFragmentById(R.id.frm_main))
                .onDateSet(null, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based and was passed on unchanged, as a date picker passes it;
        // waitIdle runs before the screen is read again.
        waitIdle();
        assertEquals("Change Date: " + day, text(a, "txt_date"));
        assertShowsDashboard(a, day);
        assertNotEquals(today, text(a, "txt_bhag_one_to_five"));
    }

    /** Taps each "header:body" section in turn; only the tapped one's body shows. */
    private static void openOneAtATime(Activity a, String... sections) {
        // For each pair, clicks the header s[0], then checks every body named in sections: only
        // s[1] may be VISIBLE, and the rest must be GONE. Repeated pairs are checked again each
        // time, which covers reopening a section after another one; a body listed twice is simply
        // checked twice.
        for (String pair : sections) {
            String[] s = pair.split(":");
            view(a, s[0]).performClick();
            for (String other : sections) {
                String body = other.split(":")[1];
                assertEquals(s[0] + " shows " + body, body.equals(s[1]) ? View.VISIBLE : View.GONE, view(a, body).getVisibility());
            }
        }
    }

    @Test
    public void tabsAndSectionsOpenOneAtATime() {
        signIn("cp", "cp123");
        MainActivity a = main();
        view(a, "txt_main_traffic").performClick();
        assertEquals(View.VISIBLE, view(a, "lin_main_traffic").getVisibility());
        assertEquals(View.GONE, view(a, "lin_main_police").getVisibility());
        openOneAtATime(a, "lin_Leave_detail:lin_leave_detail_v_g", "lin_drive_detail:lin_drive_detail_v_g",
                "lin_crime_detail:lin_crime_detail_v_g", "lin_drive_detail:lin_drive_detail_v_g",
                "lin_crane_detail:lin_crane_v_g", "lin_drive_detail:lin_drive_detail_v_g", "lin_Leave_detail:lin_leave_detail_v_g",
                "lin_traffic_chal_repo:lin_traffic_chal_repo_v_g", "lin_bandobast_detail:lin_bandobast_detail_v_g");
        // A second click on the open header closes it, which leaves no traffic section open.
        view(a, "lin_bandobast_detail").performClick();
        assertEquals(View.GONE, view(a, "lin_bandobast_detail_v_g").getVisibility());
        view(a, "txt_main_police").performClick();
        assertEquals(View.VISIBLE, view(a, "lin_main_police").getVisibility());
        String leave = "lin_Leave_managment:lin_Leave_managment_v_g", morning = "lin_morning_repo:lin_morning_repo_v_g",
                crime = "lin_crime_detail_police:lin_crime_v_g", other = "lin_other_report:lin_other_repo_v_g";
        // Every section opened again right after each other one.
        openOneAtATime(a, leave, morning, leave, crime, leave, other, leave, morning, crime, morning, other, morning,
                crime, other, crime);
        view(a, "lin_crime_detail_police").performClick();
        assertEquals(View.GONE, view(a, "lin_crime_v_g").getVisibility());
    }

    @Test
    public void everyDashboardRowOpensItsReport() {
        signIn("cp", "cp123");
        MainActivity a = main();
        while (nextStarted() != null) {
        }
        for (String pair : ROWS) {
            String[] row = pair.split(":");
            view(a, row[0]).performClick();
            Intent started = nextStarted();
            assertEquals(row[0], row[1], started.getStringExtra("id_selection"));
            assertEquals(Sub_Page_Activity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** Ids that no active user of the data has: the dashboard answers that the session has ended. */
    private static void storeAnEndedSession() {
        ApplicationPreferences.setValue("RoleId", "6", app());
        ApplicationPreferences.setValue("SectorId", "2", app());
        ApplicationPreferences.setValue("ZoneId", "3", app());
        ApplicationPreferences.setValue("DivisionId", "4", app());
        ApplicationPreferences.setValue("PoliceStationId", "0", app());
    }

    @Test
    public void expiredSessionGoesBackToSignIn() {
        storeAnEndedSession();
        MainActivity a = main();
        assertEquals("Your session has ended, please sign in again", ShadowToast.getTextOfLatestToast());
        assertEquals("", ApplicationPreferences.getValue("RoleId", app()));
        assertEquals(Login_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** The answer would end the session; it comes after the dashboard has closed and signs no one out. */
    @Test
    public void leavingTheDashboardWhileItLoadsEndsItsRequest() {
        storeAnEndedSession();
        // Asserts on the dialog that leaveWhileLoading returns, and that RoleId keeps the stored
        // "6".
        assertFalse(leaveWhileLoading(MainActivity.class, null).isShowing());
        assertEquals("6", ApplicationPreferences.getValue("RoleId", app()));
    }

    @Test
    public void settingsShowTheUserSignOutAndCheck() {
        signIn("dcp1", "dcp123");
        setDay("01/01/2026");
        MainActivity a = main();
        view(a, "txt_tab_setting").performClick();
        waitIdle();
        assertEquals("A. P. Patel, Additional Commissioner", text(a, "txt_user_name"));
        assertEquals("App V 1.0", text(a, "txt_android_version"));
        while (nextStarted() != null) {
        }
        view(a, "lin_check").performClick();
        assertEquals("10001", nextStarted().getStringExtra("id_selection"));
        view(a, "lin_sign_out").performClick();
        assertEquals(Login_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", ApplicationPreferences.getValue("RoleId", app()));
        assertEquals("", ApplicationPreferences.getValue("from_date", app()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void reportsListOpensReportsAndWebReports() {
        signIn("cp", "cp123");
        MainActivity a = main();
        view(a, "txt_tab_reports").performClick();
        RecyclerView list = (RecyclerView) view(a, "recycler_reports");
        assertEquals(View.VISIBLE, list.getVisibility());
        String[] codes = a.getResources().getStringArray(R.array.report_codes);
        assertEquals(codes.length, list.getAdapter().getItemCount());
        while (nextStarted() != null) {
        }
        for (int i = 0; i < codes.length; i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            holder.itemView.performClick();
            Intent started = nextStarted();
            // matches() needs the whole code to match, so "1220" would not count as a web report.
            if (codes[i].matches("12[234]")) {
                String url = started.getStringExtra("id_selection");
                assertTrue(url, url.startsWith("http://127.0.0.1:8080/"));
                Activity web = Robolectric.buildActivity(Webview_Activity_Repo.class, started).setup().get();
                assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_repo)).getLastLoadedUrl());
            } else {
                assertEquals(codes[i], started.getStringExtra("id_selection"));
            }
        }
    }

    @Test
    public void withoutNetworkAReportOnlySaysSo() {
        signIn("cp", "cp123");
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity a = open("233", "Prohibition");
        assertEquals(app().getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
        assertTrue(rows(a).isEmpty());
    }

    @Test
    public void errorDialogButtonClosesTheScreen() {
        signIn("cp", "cp123");
        // Date(0) is the epoch formatted in the default time zone: 01/01/1970 at or east of UTC,
        // 31/12/1969 west of it; either way, the test expects no record for that day.
        setDay(new SimpleDateFormat("dd/MM/yyyy").format(new Date(0)));
        Activity a = open("233", "Prohibition");
        assertTrue(dialogText().contains("No record found"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's txt_go_back button must finish the report screen behind it.
        dialog.findViewById(R.id.txt_go_back).performClick();
        assertTrue(a.isFinishing());
    }
}
