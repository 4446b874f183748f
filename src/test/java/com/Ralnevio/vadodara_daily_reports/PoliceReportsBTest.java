package com.Ralnevio.vadodara_daily_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Police reports 217, 219-222, 224-226, 229, 231, 238-241, 243: each screen shows the day's rows of
 * its report for the officer's area (cp: every station, acpd: stations 1-2).
 */
public class PoliceReportsBTest extends ReportTestBase {

    private void signInToday(String user, String password) {
        signIn(user, password);
        setDay(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
    }

    private static String label(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Opens a report as cp and checks its header, its row count and label/value pairs (label id,
     * value) in its rows; returns the rows' text.
     */
    private String check(String code, String header, int count, Object... pairs) {
        signInToday("cp", "cp123");
        return checkOpen(code, header, count, pairs);
    }

    private String checkOpen(String code, String header, int count, Object... pairs) {
        Activity a = open(code, "t");
        assertTrue(screenText(a).contains(header));
        List<String> rows = rows(a);
        assertEquals(count, rows.size());
        String text = String.join("\n", rows).replaceAll("\\s+", " ");
        for (int i = 0; i < pairs.length; i += 2) {
            String pair = label((Integer) pairs[i]) + " " + pairs[i + 1];
            assertTrue(pair, text.contains(pair));
        }
        return text;
    }

    @Test
    public void vehicleChecking() {
        String text = check("217", "Vehicle Checking", 4, R.string.poli_station, "Raopura",
                R.string.pb_checking_place, "Nyay Mandir Circle", R.string.pb_vehicle_checked, "42",
                R.string.pb_case_number, "6", R.string.pb_fine_amount, "3000");
        assertFalse(text.contains("Dandia Bazar"));
    }

    @Test
    public void rtoFines() {
        String text = check("241", "RTO Fines", 4, R.string.poli_station, "Makarpura",
                R.string.pb_vehicle_number, "GJ06EF7788", R.string.pb_offence, "Overloading",
                R.string.pb_fine_amount, "5000");
        assertFalse(text.contains("GJ06JK9090"));
    }

    @Test
    public void missingChildren() {
        String text = check("219", "Missing Children", 3, R.string.poli_station, "Raopura",
                R.string.pb_missing_details, "Boy 9 yrs from Mandvi", R.string.pb_return_details, "Girl 7 yrs found at temple",
                R.string.pb_per, "50");
        assertFalse(text.contains("Boy 5 yrs from Raopura"));
    }

    @Test
    public void missingChildrenToDate() {
        String text = check("221", "Missing Children To Date", 4, R.string.poli_station, "Makarpura",
                R.string.pb_missing_boy, "18", R.string.pb_missing_girl, "15", R.string.pb_total_missing, "33",
                R.string.pb_return_boy, "15", R.string.pb_return_girl, "13", R.string.pb_total_return, "28",
                R.string.pb_per, "85", R.string.pb_missing_details, "5 children still missing",
                R.string.pb_return_details, "28 children returned");
        assertFalse(text.contains("2 children still missing"));
    }

    @Test
    public void missingChildrenThisYear() {
        String text = check("222", "Missing Children This Year", 4, R.string.pb_total_missing, "11",
                R.string.pb_missing_details, "1 girl still missing", R.string.pb_return_details, "9 children returned");
        assertFalse(text.contains("2 boys still missing"));
    }

    @Test
    public void drivesGivenToStations() {
        String text = check("224", "Drives Given to Police Stations", 4, R.string.pb_drive_name, "Helmet drive",
                R.string.pb_drive_given_by, "DCP Zone 3", R.string.pb_case_number, "40", R.string.pb_detain, "0",
                R.string.pb_fine_amount, "20000", R.string.remark, "GIDC road");
        assertFalse(text.contains("Drunk driving"));
    }

    @Test
    public void abscondingAccused() {
        String text = check("225", "Absconding Accused", 4, R.string.poli_station, "Manjalpur",
                R.string.pb_accused_name, "Kanu Vasava", R.string.pb_address, "Tarsali",
                R.string.pb_crime_no, "III-210/2023", R.string.pb_absconding_date, "21/07/2023");
        assertFalse(text.contains("Bhavesh Mali"));
    }

    @Test
    public void bRollFilled() {
        String text = check("226", "B-Roll Filled", 3, R.string.nam, "Mahesh Solanki",
                R.string.pb_address, "Navapura", R.string.pb_crime_details, "3 thefts", R.string.kategary, "Thief");
        assertFalse(text.contains("Nilesh Vaghela"));
    }

    @Test
    public void pendingJanvaJogEntries() {
        String text = check("229", "Pending Janva Jog Entries", 4, R.string.poli_station, "Makarpura",
                R.string.pb_old_pending, "15", R.string.pb_new_entry, "6", R.string.pb_disposed, "9",
                R.string.pb_pending, "12");
        assertFalse(text.contains(label(R.string.pb_old_pending) + " 14"));
    }

    @Test
    public void todaysBandobast() {
        String text = check("231", "Today's Bandobast", 4, R.string.pb_bandobast_type, "Sabha",
                R.string.pb_place, "Navlakhi Ground", R.string.pb_time, "16:00 to 20:00", R.string.pb_staff, "40");
        assertFalse(text.contains("Reliance Stadium"));
    }

    @Test
    public void strengthPerStationAndBranch() {
        String text = check("243", "Staff Strength", 6, R.string.pb_branch, "Traffic", R.string.pb_branch, "Police",
                R.string.pb_manjur, "35", R.string.pb_hajar, "33", R.string.pb_raja_upar, "5", R.string.pb_chokkhu, "28");
        assertFalse(text.contains(label(R.string.pb_chokkhu) + " 62"));
    }

    @Test
    public void sharedScreensShowTheirOwnCategory() {
        String category0 = check("219", "Missing Children", 3);
        String category1 = checkOpen("220", "Missing Children", 2,
                R.string.pb_missing_details, "Two boys 12 yrs from Sayajigunj");
        assertFalse(category0.contains("Two boys 12 yrs from Sayajigunj"));
        assertFalse(category1.contains("Boy 9 yrs from Mandvi"));
        String thieves = checkOpen("226", "B-Roll Filled", 3);
        String bootleggers = checkOpen("238", "B-Roll Filled", 2, R.string.kategary, "Bootlegger");
        assertFalse(thieves.contains("Bootlegger"));
        assertFalse(bootleggers.contains("Thief"));
    }

    @Test
    public void divisionOfficerSeesOnlyHisStations() {
        signInToday("acpd", "acpd123");
        String text = checkOpen("225", "Absconding Accused", 2, R.string.poli_station, "Raopura",
                R.string.poli_station, "Sayajigunj");
        assertFalse(text.contains("Kanu Vasava"));
        checkOpen("243", "Staff Strength", 3);
        // Gamblers (category 79) are only in stations 5 and 6.
        open("240", "t");
        assertTrue(dialogText().contains("No record found"));
    }
}
