/*
 * Checks a second set of police report screens as cp. check signs in with today's date and then
 * opens a report. checkOpen opens another report under the sign-in and day already stored, so
 * tests that compare screens call check once and then checkOpen. Expected pairs alternate a string
 * resource id and its value. Row text is compared after all whitespace, newlines included, is
 * folded to single spaces, and the last test stores yesterday and expects exactly one row per
 * screen.
 */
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
 * Police reports 217, 219-222, 224-226, 229, 231, 238-241, 243: each screen shows the chosen day's
 * rows of its report, as cp sees them.
 */
public class PoliceReportsBTest extends ReportTestBase {

    private void signInOn(long day) {
        signIn("cp", "cp123");
        // The time in milliseconds becomes a dd/MM/yyyy string, which setDay stores as both ends
        // of the report range.
        setDay(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(day)));
    }

    private static String label(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Opens a report as cp and checks its header, its row count and label/value pairs (label id,
     * value) in its rows; returns the rows' text.
     */
    private String check(String code, String header, int count, Object... pairs) {
        // Every call signs in again and resets the day to today before opening the report.
        signInOn(System.currentTimeMillis());
        return checkOpen(code, header, count, pairs);
    }

    private String checkOpen(String code, String header, int count, Object... pairs) {
        // The title extra is a placeholder; here the header is looked for only in the screen text,
        // not in the title view.
        Activity a = open(code, "t");
        assertTrue(screenText(a).contains(header));
        List<String> rows = rows(a);
        assertEquals(count, rows.size());
        // \\s+ also folds newlines, so a label ending one line and its value starting the next
        // still match as "label value".
        String text = String.join("\n", rows).replaceAll("\\s+", " ");
        for (int i = 0; i < pairs.length; i += 2) {
            // The even slots must hold Integer resource ids; a string there throws
            // ClassCastException.
            String pair = label((Integer) pairs[i]) + " " + pairs[i + 1];
            assertTrue(pair, text.contains(pair));
        }
        // The folded text is returned so callers can assert what a screen must not contain.
        return text;
    }

    @Test
    public void vehicleChecking() {
        check("217", "Vehicle Checking", 4, R.string.poli_station, "Raopura",
                R.string.pb_checking_place, "Nyay Mandir Circle", R.string.pb_vehicle_checked, "42",
                R.string.pb_case_number, "6", R.string.pb_fine_amount, "3000");
    }

    @Test
    public void rtoFines() {
        check("241", "RTO Fines", 4, R.string.poli_station, "Makarpura",
                R.string.pb_vehicle_number, "GJ06EF7788", R.string.pb_offence, "Overloading",
                R.string.pb_fine_amount, "5000");
    }

    @Test
    public void missingChildren() {
        check("219", "Missing Children", 3, R.string.poli_station, "Raopura",
                R.string.pb_missing_details, "Boy 9 yrs from Mandvi", R.string.pb_return_details, "Girl 7 yrs found at temple",
                R.string.pb_per, "50");
    }

    @Test
    public void missingChildrenToDate() {
        check("221", "Missing Children To Date", 4, R.string.poli_station, "Makarpura",
                R.string.pb_missing_boy, "18", R.string.pb_missing_girl, "15", R.string.pb_total_missing, "33",
                R.string.pb_return_boy, "15", R.string.pb_return_girl, "13", R.string.pb_total_return, "28",
                R.string.pb_per, "85", R.string.pb_missing_details, "5 children still missing",
                R.string.pb_return_details, "28 children returned");
    }

    @Test
    public void missingChildrenThisYear() {
        check("222", "Missing Children This Year", 4, R.string.pb_total_missing, "11",
                R.string.pb_missing_details, "1 girl still missing", R.string.pb_return_details, "9 children returned");
    }

    @Test
    public void drivesGivenToStations() {
        check("224", "Drives Given to Police Stations", 4, R.string.pb_drive_name, "Helmet drive",
                R.string.pb_drive_given_by, "DCP Zone 3", R.string.pb_case_number, "40", R.string.pb_detain, "0",
                R.string.pb_fine_amount, "20000", R.string.remark, "GIDC road");
    }

    @Test
    public void abscondingAccused() {
        check("225", "Absconding Accused", 4, R.string.poli_station, "Manjalpur",
                R.string.pb_accused_name, "Kanu Vasava", R.string.pb_address, "Tarsali",
                R.string.pb_crime_no, "III-210/2023", R.string.pb_absconding_date, "21/07/2023");
    }

    @Test
    public void bRollFilled() {
        check("226", "B-Roll Filled", 3, R.string.nam, "Mahesh Solanki",
                R.string.pb_address, "Navapura", R.string.pb_crime_details, "3 thefts", R.string.kategary, "Thief");
    }

    @Test
    public void pendingJanvaJogEntries() {
        check("229", "Pending Janva Jog Entries", 4, R.string.poli_station, "Makarpura",
                R.string.pb_old_pending, "15", R.string.pb_new_entry, "6", R.string.pb_disposed, "9",
                R.string.pb_pending, "12");
    }

    @Test
    public void todaysBandobast() {
        check("231", "Today's Bandobast", 4, R.string.pb_bandobast_type, "Sabha",
                R.string.pb_place, "Navlakhi Ground", R.string.pb_time, "16:00 to 20:00", R.string.pb_staff, "40");
    }

    @Test
    public void strengthPerStationAndBranch() {
        // pb_branch appears twice because both the Traffic and the Police rows must be present
        // among the six.
        check("243", "Staff Strength", 6, R.string.pb_branch, "Traffic", R.string.pb_branch, "Police",
                R.string.pb_manjur, "35", R.string.pb_hajar, "33", R.string.pb_raja_upar, "5", R.string.pb_chokkhu, "28");
    }

    @Test
    public void sharedScreensShowTheirOwnCategory() {
        // Without pairs, check asserts only the header and the row count, and it also makes the
        // sign-in that the later checkOpen calls rely on.
        String category0 = check("219", "Missing Children", 3);
        // 220 shares the Missing Children header with 219, and the two assertFalse lines check
        // each list against a detail that only the other one shows.
        String category1 = checkOpen("220", "Missing Children", 2,
                R.string.pb_missing_details, "Two boys 12 yrs from Sayajigunj");
        assertFalse(category0.contains("Two boys 12 yrs from Sayajigunj"));
        assertFalse(category1.contains("Boy 9 yrs from Mandvi"));
        String thieves = checkOpen("226", "B-Roll Filled", 3);
        // 226 and 238 share the B-Roll Filled header and are told apart by their kategary values.
        String bootleggers = checkOpen("238", "B-Roll Filled", 2, R.string.kategary, "Bootlegger");
        assertFalse(thieves.contains("Bootlegger"));
        assertFalse(bootleggers.contains("Thief"));
    }

    @Test
    public void eachScreenShowsOnlyTheChosenDaysRows() {
        // Subtracting one day, 86,400,000 ms, gives yesterday's date by the device clock.
        signInOn(System.currentTimeMillis() - 24L * 3600 * 1000);
        // A leading space in the expected text, as in "229: 14", splits to " 14", which matches a
        // value preceded by a space but not the tail of a longer number such as 114.
        String[] yesterday = {"217:Dandia Bazar", "219:Boy 5 yrs from Raopura", "221:2 children still missing",
                "222:2 boys still missing", "224:Drunk driving", "225:Bhavesh Mali", "226:Nilesh Vaghela", "229: 14",
                "231:Reliance Stadium", "241:GJ06JK9090", "243: 62"};
        for (String pair : yesterday) {
            String[] c = pair.split(":");
            List<String> rows = rows(open(c[0], "t"));
            assertEquals(c[0], 1, rows.size());
            // Only the first row is compared; the count assertion above already makes it the only
            // one.
            assertTrue(c[0] + " " + rows, rows.get(0).replaceAll("\\s+", " ").contains(c[1]));
        }
    }
}
