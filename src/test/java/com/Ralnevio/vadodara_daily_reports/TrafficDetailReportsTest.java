/*
 * Checks traffic report screens against the rows of the stub server's data file rather than
 * against fixed strings. SCREENS gives, for each report code, the endpoint that feeds it, an
 * optional CategoryId filter, and parallel arrays of row keys and label ids. The first test opens
 * each of these screens and expects as many list rows as there are data rows for today, with every
 * data row shown by some list row. Other tests tap a row to read its detail dialog, walk the drive
 * lists with their category header rows, and leave screens while they load. Expected rows and
 * lines come from helpers of PoliceDetailReportsTest.
 */
package com.Ralnevio.vadodara_daily_reports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.Ralnevio.vadodara_daily_reports.PoliceDetailReportsTest.lines;
import static com.Ralnevio.vadodara_daily_reports.PoliceDetailReportsTest.report;
import static com.Ralnevio.vadodara_daily_reports.PoliceDetailReportsTest.someShows;
import static com.Ralnevio.vadodara_daily_reports.PoliceDetailReportsTest.station;
import static com.Ralnevio.vadodara_daily_reports.PoliceDetailReportsTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Traffic report screens with their own adapters and dialogs, checked against the rows of stubs/data.json. */
public class TrafficDetailReportsTest extends ReportTestBase {

    /**
     * Endpoint paths are passed to report and today to look up a report's title and its rows, and
     * some are shared by several screens.
     */
    static final String PART = "apiTrafficPart1_5_Details/GetTrafficPart1_5_Details";
    static final String PLACE_FINE = "apiTrafficPlaceFineMaster/GetTrafficPlaceFineMaster";
    static final String JAM = "apiTrafficJam/GetTrafficJam";
    static final String CRANE = "apiTrafficCrainWorkCategoryMaster/GetTrafficCrainWorkMaster";
    static final String DRIVE = "apiTrafficDriveCategoryMaster/GetTrafficDriveCategoryMaster";
    /** "Station" stands for the station name of the row's PoliceStationId. */
    static final String[] COUNTS = {"Station", "TodaysCrimenumber", "YesterdaysCrimeNumber", "Plus_Minus_T_Y",
            "CurrentMonthTodaysCrimeNumber", "PreviousMonthTodaysCrimeNumber", "Plus_Minus_C_P",
            "CurrentYearTodaysCrimeNumber", "PreviousYearTodaysCrimeNumber", "Plus_Minus_CY_PY"};
    /**
     * COUNT_LABELS pairs with COUNTS by index: both hold ten entries, and label i names key i.
     */
    static final int[] COUNT_LABELS = {R.string.poli_station, R.string.rb_today_cases, R.string.rb_yesterday_cases,
            R.string.rb_ty_cases, R.string.rb_cm_cases, R.string.rb_pm_cases, R.string.rb_cp_cases, R.string.rb_cy_cases,
            R.string.rb_py_cases, R.string.rb_cypy_cases};
    /**
     * CRANE_KEYS and CRANE_LABELS also pair by index, thirteen entries each, and feed both crane
     * screens.
     */
    static final String[] CRANE_KEYS = {"Station", "TwoWheelerToingNumber", "TwoWheelerToingFineAmount",
            "ThreeWheelerToingNumber", "ThreeWheelerToingAmount", "FourWheelerToingNumber", "FourWheelerToingAmount",
            "HeavyWheelerToingNumber", "HeavyWheelerToingAmount", "TotalToingVehicle", "TotalToingAmount", "Remarks",
            "CreatedDate"};
    static final int[] CRANE_LABELS = {R.string.poli_station, R.string.rb_two_wheeler, R.string.rb_two_wheeler_fine,
            R.string.rb_three_wheeler, R.string.rb_three_wheeler_fine, R.string.rb_four_wheeler,
            R.string.rb_four_wheeler_fine, R.string.rb_heavy, R.string.rb_heavy_fine, R.string.rb_total_towed,
            R.string.rb_total_fine, R.string.remark, R.string.rb_entered_on};

    /** Code, endpoint, CategoryId of its rows (or null), then the keys each row shows and their labels. */
    static final Object[][] SCREENS = {
            {"101", PART, null, plus(COUNTS, "Remarks"), plus(COUNT_LABELS, R.string.remark)},
            {"104", "apiTrafficMVACTDetails/GetTrafficMVACTDetails", null, plus(COUNTS, "Remarks"),
                    plus(COUNT_LABELS, R.string.remark)},
            {"107", "apiTrafficGhasChara/GetapiTrafficGhasChara", null, COUNTS, COUNT_LABELS},
            {"103", PLACE_FINE, null, new String[]{"Station"}, new int[]{R.string.poli_station}},
            {"105", "apiTrafficTobacoMaster/GetTrafficTobacoMaster", null, new String[]{"Station"},
                    new int[]{R.string.poli_station}},
            {"106", CRANE, "1", CRANE_KEYS, CRANE_LABELS},
            {"118", CRANE, "2", CRANE_KEYS, CRANE_LABELS},
            {"108", "apiTrafficEchallanCollection/GetTrafficEchallanCollection", null,
                    new String[]{"TodaysGeneratedEchallan", "TodaysGeneratedEchallanAmount", "TodaysIssuedEchallan",
                            "TodaysIssuedRecoveredEchallanAmount", "TodaysIssuedRemainEchallan",
                            "RecoverRemainEchallanAmount", "TodaysCollection"},
                    new int[]{R.string.rb_echallan_generated, R.string.rb_echallan_amount, R.string.rb_echallan_issued,
                            R.string.rb_echallan_recovered, R.string.rb_echallan_issued_remain,
                            R.string.rb_echallan_remain_amount, R.string.rb_echallan_collection}},
            {"109", "apiTrafficTRBHomeGaurd/GetTrafficTRBHomeGaurd", null,
                    new String[]{"Station", "TRBManjurNumber", "TRBAttendanceMorning", "TRBAttendanceEvening",
                            "HomeGuardManjurNumber", "HomeGuardAttendanceMorning", "HomeGuardAttendanceEvening"},
                    new int[]{R.string.poli_station, R.string.rb_trb_sanctioned, R.string.rb_trb_morning,
                            R.string.rb_trb_evening, R.string.rb_hg_sanctioned, R.string.rb_hg_morning,
                            R.string.rb_hg_evening}},
            {"111", "apiTrafficSignalBlinkRight/GetTrafficSignalBlinkRight", null,
                    new String[]{"Station", "locations_blinkering_area", "reasons", "orders", "Blinking_time", "Remark"},
                    new int[]{R.string.poli_station, R.string.po_kul_ketli, R.string.keva_karansar,
                            R.string.kona_hukamthi, R.string.ketla_samay, R.string.remark}},
            {"112", JAM, null, new String[]{"Station"}, new int[]{R.string.poli_station}},
            {"115", "apiTrafficInterceptWorkDetails/GetTrafficInterceptWorkDetails", null,
                    new String[]{"TrafficInterceptCategoryName", "TrafficeInterceptSubCategoryName",
                            "TrafficInterceptOfficerName", "MVACT_207", "EPCO_188_GP_131", "EPCO_279", "EPCO_283",
                            "TotalPlaceCase", "TotalPlaceFineAmount", "OtherWorkDetails", "CreatedDate"},
                    new int[]{R.string.rb_category, R.string.rb_sub_category, R.string.rb_officer,
                            R.string.rb_mvact_207, R.string.rb_epco_188, R.string.rb_epco_279, R.string.rb_epco_283,
                            R.string.rb_place_cases, R.string.rb_place_amount, R.string.rb_other_work,
                            R.string.rb_entered_on}},
            {"116", "apiTrafficTRGAHG/GetTrafficTRGAHG", null,
                    new String[]{"Station", "EmployeName", "Point_Details", "Name_GH_of_TRB", "Time_of_arrival_TRB",
                            "Name_GH_of_AHG", "Time_of_arrival_AHG", "Details"},
                    new int[]{R.string.poli_station, R.string.rb_officer, R.string.rb_point, R.string.rb_trb_name,
                            R.string.rb_trb_arrival, R.string.rb_ahg_name, R.string.rb_ahg_arrival,
                            R.string.rb_details}},
    };

    /**
     * Every test starts as cp with today as the report day; a test may store another day
     * afterwards.
     */
    @Before
    public void cityToday() {
        signIn("cp", "cp123");
        setDay(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
    }

    @Test
    public void eachScreenShowsTodaysRowsUnderTheirLabels() throws Exception {
        for (Object[] s : SCREENS) {
            // The title extra is arbitrary; the header is checked against the title that report
            // returns for the endpoint.
            Activity a = open((String) s[0], "Report " + s[0]);
            assertTrue(s[0] + " title", screenText(a).contains(report((String) s[1]).getString("title")));
            // For 106 and 118, CategoryId "1" or "2" splits the crane rows between the two
            // screens; a null filter takes all of today's rows.
            List<JSONObject> want = today((String) s[1], "CategoryId", (String) s[2]);
            List<String> shown = rows(a);
            assertEquals(s[0] + " rows", want.size(), shown.size());
            for (JSONObject r : want) {
                // The entry's keys and labels give the lines this data row must show.
                List<String> lines = lines(a, r, (String[]) s[3], (int[]) s[4]);
                assertTrue(s[0] + " " + lines, someShows(shown, lines));
            }
        }
    }

    @Test
    public void fodderRowsHaveNoRemarkLine() {
        // 107 uses COUNTS without the Remarks key, unlike 101 and 104.
        Activity a = open("107", "Fodder");
        // Requiring rows first keeps the next assertion from passing on an empty screen.
        assertFalse(rows(a).isEmpty());
        assertFalse(screenText(a).contains(a.getString(R.string.remark)));
    }

    @Test
    public void placeFineRowOpensAllItsCountsAndAmounts() throws Exception {
        Activity a = open("103", "Place fines");
        tapRow(a, 0);
        // keys and labels pair by index, 18 each: a count and an amount for today, yesterday,
        // their difference, both months, their difference, both years and their difference.
        String[] keys = {"TodaysCrimeNumber", "TodaysCrimeAmount", "YesterdaysCrimeNumber", "YesterdaysCrimeAmount",
                "Plus_Minus_T_Y_Number", "Plus_Minus_T_Y_Amount", "CurrentMonthTodaysCrimeNumber",
                "CurrentMonthTodaysCrimeAmount", "PreviousMonthTodaysCrimeNumber", "PreviousMonthTodaysCrimeAmount",
                "Plus_Minus_C_P_Number", "Plus_Minus_C_P_Amount", "CurrentYearTodaysCrimeNumber",
                "CurrentYearTodaysCrimeAmount", "PreviousYearTodaysCrimeNumber", "PreviousYearTodaysCrimeAmount",
                "Plus_Minus_CY_PY_Number", "Plus_Minus_CY_PY_Amount"};
        int[] labels = {R.string.rb_today_cases, R.string.rb_today_amount, R.string.rb_yesterday_cases,
                R.string.rb_yesterday_amount, R.string.rb_ty_cases, R.string.rb_ty_amount, R.string.rb_cm_cases,
                R.string.rb_cm_amount, R.string.rb_pm_cases, R.string.rb_pm_amount, R.string.rb_cp_cases,
                R.string.rb_cp_amount, R.string.rb_cy_cases, R.string.rb_cy_amount, R.string.rb_py_cases,
                R.string.rb_py_amount, R.string.rb_cypy_cases, R.string.rb_cypy_amount};
        // The data row is found by the station shown in the first list row, not by its position in
        // the data.
        JSONObject r = shownFirst(a, PLACE_FINE);
        List<String> lines = lines(a, r, keys, labels);
        // The station name must also appear in the dialog.
        lines.add(station(r));
        // The dialog text is passed as one row, so all expected lines must appear in that single
        // string.
        assertTrue(lines.toString(), someShows(Arrays.asList(dialogText()), lines));
    }

    @Test
    public void trafficJamRowShowsTheSubInspectorAndInspectorUnderTheirOwnLabels() throws Exception {
        Activity a = open("112", "Traffic jams");
        tapRow(a, 0);
        JSONObject r = shownFirst(a, JAM);
        // PSI and PI are each checked under their own label, four keys paired with four labels.
        assertTrue(someShows(Arrays.asList(dialogText()), lines(a, r,
                new String[]{"PSI", "PI", "CallerName", "TrafficjamPlace"},
                new int[]{R.string.po_sub_ins_pohchya_name_and_samay, R.string.po_ins_pohchya_name_and_samay,
                        R.string.nam, R.string.trafic_jamnu_sthal})));
    }

    /** Today's drive rows are grouped by category in data order, so the list is header, its rows, next header... */
    @Test
    public void drivesShowEachCategoryThenItsStations() throws Exception {
        // Both codes read the drive endpoint and are compared with all of today's rows, with no
        // category filter.
        for (String code : new String[]{"113", "114"}) {
            Activity a = open(code, "Drives");
            assertTrue(screenText(a).contains(report(DRIVE).getString("title")));
            List<String> shown = rows(a);
            List<JSONObject> want = today(DRIVE, null, null);
            // i walks the shown list; category holds the id of the last header met, null before
            // the first.
            int i = 0;
            String category = null;
            for (JSONObject r : want) {
                // A change of TrafficCategoryDriveId means the next shown row must be a header;
                // data ids 1, 1, 2 expect a header, two rows, a header and a row.
                if (!r.getString("TrafficCategoryDriveId").equals(category)) {
                    category = r.getString("TrafficCategoryDriveId");
                    // The header row, trimmed, must equal the category name, and i moves past it.
                    assertEquals(code + " header", r.getString("TrafficCategoryDriveName"), shown.get(i++).trim());
                }
                // The row after any header, or after the previous row, must show this data row's
                // lines.
                assertTrue(code + " " + r, someShows(Arrays.asList(shown.get(i++)), lines(a, r,
                        new String[]{"Station", "DriveGivenBy", "Detain", "CaseNumber", "Amount", "Remarks"},
                        new int[]{R.string.poli_station, R.string.rb_drive_given_by, R.string.rb_detained,
                                R.string.rb_cases, R.string.rb_amount, R.string.remark})));
            }
            // i counts one header per category change plus one per data row, so ids 1, 1, 2 need
            // exactly five shown rows and no extras.
            assertEquals(i, shown.size());
        }
    }

    /** Leaving a screen while it loads closes its wait dialog, and the late answer opens nothing. */
    @Test
    public void leavingAScreenWhileItLoadsEndsItsRequest() {
        // Replaces the day cityToday stored, as both ends of the range, before every screen below
        // is opened.
        setDay("01/01/2000");
        for (String code : new String[]{"101", "102", "103", "106", "108", "109", "111", "112", "113", "115", "116",
                "120", "201", "203", "206", "212", "223", "232", "233"}) {
            // The intent carries only the report code, with no title extra.
            Dialog wait = leaveWhileLoading(Sub_Page_Activity.class,
                    new Intent(app(), Sub_Page_Activity.class).putExtra("id_selection", code));
            // The wait dialog must be closed once the activity is gone.
            assertFalse(code, wait.isShowing());
            // The wait dialog is still the latest, so the late answer opened no other dialog.
            assertEquals(code, wait, ShadowDialog.getLatestDialog());
        }
    }

    /** Today's row of the endpoint whose station the first list row shows. */
    JSONObject shownFirst(Activity a, String endpoint) throws Exception {
        for (JSONObject r : today(endpoint, null, null)) {
            // rows(a) binds every list item again on each pass.
            if (rows(a).get(0).contains(station(r))) {
                return r;
            }
        }
        // If no data row's station appears in the first list row, the test fails with this
        // message.
        throw new AssertionError("first row of " + endpoint + " not in the data");
    }

    static String[] plus(String[] a, String b) {
        // copyOf returns a longer copy with an empty last slot, which is then filled; the input
        // array is left as it was. For example, COUNTS with ten keys becomes eleven, with Remarks
        // at index 10.
        String[] out = Arrays.copyOf(a, a.length + 1);
        out[a.length] = b;
        return out;
    }

    static int[] plus(int[] a, int b) {
        // The same append for label ids: the copy's extra slot starts at 0 and then takes b.
        int[] out = Arrays.copyOf(a, a.length + 1);
        out[a.length] = b;
        return out;
    }
}
