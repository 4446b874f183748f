/*
 * Checks the station drill-down by signing in as a role, setting the day and opening a report by
 * its code. The levels and their counts are read from the shown rows as "name=count" tiles, and
 * tiles are tapped by name to walk down a level. Titles, screen text and the final station rows
 * are compared with expected values. The helpers here wrap rows, tapRow, open, signIn and setDay
 * from ReportTestBase, and every walk assumes signIn and setDay ran before open.
 */
package com.Ralnevio.vadodara_daily_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Station drill-down: the level each role starts from, walking down to a station, the station
 * reports, Back between levels, and a station without rows.
 */
public class DrillDownTest extends ReportTestBase {
    /**
     * Computed once when the class loads. Locale.US keeps the digits ASCII whatever the device
     * locale, so the date matches the dd/MM/yyyy text setDay expects.
     */
    private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());

    private static String label(int id) {
        return app().getString(id);
    }

    /**
     * The day is set after signing in, and each test calls this before opening a report so the
     * counts come from today's data.
     */
    private void signInToday(String user, String password) {
        signIn(user, password);
        setDay(TODAY);
    }

    /** The level's tiles as "name=count". */
    private List<String> tiles(Activity a) {
        List<String> tiles = new ArrayList<>();
        for (String row : rows(a)) {
            String[] lines = row.split("\n");
            // A tile's count can sit on either of its first two lines, so whichever line is all
            // digits is taken as the count. For example, "3\nSector 1" becomes "Sector 1=3" and
            // "Raopura\n2" becomes "Raopura=2".
            tiles.add(lines[0].matches("\\d+") ? lines[1] + "=" + lines[0] : lines[0] + "=" + lines[1]);
        }
        return tiles;
    }

    private void tap(Activity a, String name) {
        List<String> tiles = tiles(a);
        for (int i = 0; i < tiles.size(); i++) {
            // Matching on name plus "=" keeps "Sector 1" from tapping a "Sector 10=4" tile. The
            // first matching tile in screen order is the one tapped.
            if (tiles.get(i).startsWith(name + "=")) {
                tapRow(a, i);
                return;
            }
        }
        // Reached only when no tile carries the name, and the message lists what was on screen.
        fail(name + " not in " + tiles);
    }

    private static String flat(List<String> rows) {
        return String.join("\n", rows).replaceAll("[ \\u00a0]+", " ");
    }

    /** acpd opens code and taps station: the report shows count rows with the label/value pairs. */
    private void stationReport(String code, String title, String station, String header, int count, Object... pairs) {
        signInToday("acpd", "acpd123");
        Activity a = open(code, title);
        tap(a, station);
        assertEquals(title, title(a));
        // The header is looked for anywhere on the screen, not only in the rows.
        assertTrue(screenText(a).contains(header));
        List<String> rows = rows(a);
        assertEquals(count, rows.size());
        String text = flat(rows);
        assertTrue(text, text.contains(label(R.string.poli_station) + " " + station));
        for (int i = 0; i < pairs.length; i += 2) {
            String pair = label((Integer) pairs[i]) + " " + pairs[i + 1];
            assertTrue(pair, text.contains(pair));
        }
    }

    /** Opens the first station with a count and shows its rows. */
    private void stationWithRows(String code, String title) {
        signInToday("acpd", "acpd123");
        Activity a = open(code, title);
        for (String tile : tiles(a)) {
            // Zero-count stations are skipped, and the first station in tile order with a non-zero
            // count is the one opened.
            if (!tile.endsWith("=0")) {
                // The station name is the text before the first '=' of the tile.
                String station = tile.substring(0, tile.indexOf('='));
                tap(a, station);
                assertEquals(title, title(a));
                // An empty dialog text means no message dialog came up for a station that has
                // rows.
                assertEquals("", dialogText());
                assertFalse(rows(a).isEmpty());
                assertTrue(flat(rows(a)).contains(label(R.string.poli_station) + " " + station));
                return;
            }
        }
        fail("no station with rows for " + code + ": " + tiles(a));
    }

    @Test
    public void eachRoleStartsAtItsLevel() {
        // Each case holds a user, a password, the resource id of the expected level title, then
        // the expected tile names in order. The "cp" row has five entries, so c.length - 3 gives
        // its 2 tiles.
        Object[][] cases = {
                {"cp", "cp123", R.string.sector, "Sector 1", "Sector 2"},
                {"dcp1", "dcp123", R.string.sector, "Sector 1"},
                {"dcp2", "dcp223", R.string.Zone, "Zone 1", "Zone 2"},
                {"acpz", "acp&z 123", R.string.Division, "C Division", "D Division"},
                {"acpd", "acpd123", R.string.PoliceStation, "Raopura", "Sayajigunj"}};
        for (Object[] c : cases) {
            signInToday((String) c[0], (String) c[1]);
            Activity a = open("204", label(R.string.gg));
            assertEquals(label((Integer) c[2]), title(a));
            List<String> tiles = tiles(a);
            assertEquals(c[0] + ": " + tiles, c.length - 3, tiles.size());
            for (int i = 3; i < c.length; i++) {
                // Only the tile's name and order are fixed here; any digit count is accepted.
                assertTrue(c[0] + ": " + tiles, tiles.get(i - 3).matches(c[i] + "=\\d+"));
            }
        }
    }

    @Test
    public void walkingDownFromTheSectorsOpensTheStationReport() {
        signInToday("cp", "cp123");
        Activity a = open("214", "CRPC cases");
        // Counts carry down the levels: Sector 1=3 splits into Zone 1=3 and Zone 2=0, then A
        // Division=3, then Raopura=2 plus Sayajigunj=1. Raopura's 2 matches the two report rows
        // checked below.
        assertEquals(Arrays.asList("Sector 1=3", "Sector 2=2"), tiles(a));
        tap(a, "Sector 1");
        assertEquals(label(R.string.Zone), title(a));
        assertEquals(Arrays.asList("Zone 1=3", "Zone 2=0"), tiles(a));
        tap(a, "Zone 1");
        assertEquals(label(R.string.Division), title(a));
        assertEquals(Arrays.asList("A Division=3"), tiles(a));
        tap(a, "A Division");
        assertEquals(label(R.string.PoliceStation), title(a));
        assertEquals(Arrays.asList("Raopura=2", "Sayajigunj=1"), tiles(a));
        tap(a, "Raopura");
        assertEquals("CRPC cases", title(a));
        assertTrue(screenText(a).contains("CRPC preventive action cases"));
        String text = flat(rows(a));
        assertEquals(2, rows(a).size());
        assertTrue(text, text.contains(label(R.string.dr_section) + " CRPC 107"));
        assertTrue(text, text.contains(label(R.string.dr_person_name) + " Imran Shaikh"));
        assertTrue(text, text.contains(label(R.string.dr_action_taken) + " Bond of Rs 5000 taken"));
    }

    @Test
    public void stationReportsShowTheChosenDay() {
        signIn("acpd", "acpd123");
        // Yesterday is now minus 24 hours, formatted like TODAY, so the station rows must follow
        // the chosen day rather than the current date.
        setDay(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
        String[][] cases = {{"214", "Raopura", "Jagdish Thakor"}, {"218", "Raopura", "Kanu Parmar"},
                {"227", "Raopura", "Ravi Chauhan"}, {"230", "Sayajigunj", "Rekha Pandya"}};
        for (String[] c : cases) {
            // The title passed to open is never compared in this loop; only the tile counts and
            // the row text are checked.
            Activity a = open(c[0], "t");
            assertTrue(c[0] + " " + tiles(a), tiles(a).contains(c[1] + "=1"));
            tap(a, c[1]);
            assertEquals(c[0], 1, rows(a).size());
            assertTrue(c[0], rows(a).get(0).contains(c[2]));
        }
    }

    @Test
    public void mcrCards() {
        stationReport("218", "MCR cards", "Raopura", "MCR cards of habitual offenders", 1,
                R.string.dr_mcr_card, "MCR-101", R.string.dr_offender, "Bhikha Bharwad",
                R.string.dr_latest_address, "Navapura, Vadodara", R.string.dr_latest_mobile, "9824012345");
    }

    @Test
    public void crpc41Arrests() {
        stationReport("227", "CRPC 41 arrests", "Sayajigunj", "Arrests under CRPC 41", 1,
                R.string.dr_cognizable, "IPC 324 hurt", R.string.dr_crpc_41c, "41(1)(a)",
                R.string.dr_accused_count, "2", R.string.dr_arrested_by, "ASI", R.string.dr_court, "Yes");
    }

    @Test
    public void pendingApplications() {
        stationReport("230", label(R.string.qq), "Raopura", "Applications pending at police station and office", 2,
                R.string.dr_application_no, "APP-1033", R.string.dr_subject,
                "Passport verification", R.string.dr_pending_at, "Office", R.string.dr_pending_days, "12");
    }

    @Test
    public void prohibitionAndAccidentalDeathsOfAStation() {
        stationWithRows("204", label(R.string.gg));
        stationWithRows("242", label(R.string.hh));
    }

    @Test
    public void backGoesUpOneLevelThenToTheEmptyPageThenCloses() {
        signInToday("acpz", "acp&z 123");
        Activity a = open("214", "CRPC cases");
        assertEquals(Arrays.asList("C Division=1", "D Division=1"), tiles(a));
        tap(a, "C Division");
        assertEquals(Arrays.asList("Makarpura=1"), tiles(a));
        // The first Back goes from the division's stations back up to the division tiles. waitIdle
        // lets the screen refresh before the tiles are read again.
        a.onBackPressed();
        waitIdle();
        assertEquals(Arrays.asList("C Division=1", "D Division=1"), tiles(a));
        a.onBackPressed();
        waitIdle();
        // The second Back leaves an empty page that still belongs to the open activity.
        assertTrue(rows(a).isEmpty());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // Only the third Back finishes the activity, and isFinishing is checked right after the
        // press.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSectorOfficersListIsShownOnceWhenTheScreenIsMadeAgain() {
        signInToday("dcp1", "dcp123");
        // The activity is built directly with the extras open would otherwise supply, "title" and
        // "id_selection", so that the controller can recreate it.
        ActivityController<Sub_Page_Activity> c = Robolectric.buildActivity(Sub_Page_Activity.class,
                new Intent(app(), Sub_Page_Activity.class).putExtra("title", "Prohibition").putExtra("id_selection", "204")).setup();
        waitIdle();
        c.recreate();
        waitIdle();
        // After recreation the sub-page frame must hold one child, so the dcp1 starting list is
        // added once, not once per creation.
        assertEquals(1, ((ViewGroup) c.get().findViewById(R.id.frm_sub_frag)).getChildCount());
    }

    @Test
    public void aStationWithoutRowsShowsTheServersMessageAndItsButtonCloses() {
        signIn("acpd", "acpd123");
        // 01/01/2001 is a day whose stations all count zero, and tapping one still opens the
        // station page, which reports "No record found" in a dialog.
        setDay("01/01/2001");
        Activity a = open("230", label(R.string.qq));
        assertEquals(Arrays.asList("Raopura=0", "Sayajigunj=0"), tiles(a));
        tap(a, "Raopura");
        assertTrue(dialogText().contains("No record found"));
        // The dialog's go-back button closes the whole screen, not just the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_go_back).performClick();
        assertTrue(a.isFinishing());
    }
}
