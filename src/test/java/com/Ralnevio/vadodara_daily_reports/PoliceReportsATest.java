/*
 * Checks police report screens end to end under Robolectric against the stub server. Before every
 * test, cp signs in and today's date is stored as the report day. Each test opens one report code,
 * and check compares the header, the number of list rows and label/value text built from the app's
 * own string resources. One test switches to acpd, one taps a row to read its detail dialog, and
 * the last moves the day back one day.
 */
package com.Ralnevio.vadodara_daily_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Police reports 201, 202, 205, 207/208/235-237, 210, 211, 213, 215, 216 for the officer's area and day. */
public class PoliceReportsATest extends ReportTestBase {
    /**
     * Locale.US keeps the digits ASCII whatever the default locale, so the stored day always has
     * the dd/MM/yyyy form that setDay takes.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Before
    public void signInToday() {
        signIn("cp", "cp123");
        setDay(DAY.format(new Date()));
    }

    private static String label(int id) {
        // Expected labels are read from the running app's resources, so they follow whatever the
        // string files contain instead of being typed into the test.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String flat(List<String> rows) {
        // Rows are joined by newlines, and runs of spaces or non-breaking spaces become one space,
        // but the newlines stay; so "label value" matches only when a label and its value sit on
        // the same line of a row.
        return String.join("\n", rows).replaceAll("[ \\u00a0]+", " ");
    }

    /** Opens a report; checks its header, its row count and label/value pairs. */
    private Activity check(String code, String header, int count, String... pairs) {
        Activity a = open(code, header);
        assertEquals(header, title(a));
        assertTrue(screenText(a).contains(header));
        List<String> rows = rows(a);
        assertEquals(count, rows.size());
        String text = flat(rows);
        // pairs is read two at a time as label then value; an odd count throws
        // ArrayIndexOutOfBoundsException on the last label.
        for (int i = 0; i < pairs.length; i += 2) {
            // The expected text doubles as the failure message, so a failing pair names itself.
            assertTrue(pairs[i] + " " + pairs[i + 1], text.contains(pairs[i] + " " + pairs[i + 1]));
        }
        return a;
    }

    @Test
    public void crimeStatistics() {
        check("201", "Crime Statistics", 4,
                label(R.string.poli_station), "Raopura", label(R.string.pa_crime_head), "Theft",
                label(R.string.pa_registered), "4", label(R.string.pa_detected), "2",
                label(R.string.pa_crime_head), "Cheating");
    }

    @Test
    public void cityIncidents() {
        check("202", "Incidents in the City", 3,
                label(R.string.poli_station), "Sayajigunj", label(R.string.pa_place), "Sayajigunj station road",
                label(R.string.pa_time), "14:15", label(R.string.pa_details), "Two-wheeler accident, one injured");
    }

    @Test
    public void arrestsByHead() {
        check("205", "Arrests by Legal Head", 4,
                label(R.string.poli_station), "Makarpura", label(R.string.pa_legal_head), "Prohibition Act 93",
                label(R.string.pa_arrested), "4");
    }

    @Test
    public void samansShowTheirCategoryAndOpenTheDialog() {
        // Codes 208 and 207 open under the same header, and each must list its own stations, which
        // is how the two categories are told apart here.
        check("208", "Summons, Warrants and Notices", 3,
                label(R.string.poli_station), "Karelibaug", label(R.string.poli_station), "Manjalpur");
        Activity a = check("207", "Summons, Warrants and Notices", 3,
                label(R.string.poli_station), "Raopura", label(R.string.poli_station), "Makarpura");
        List<String> rows = rows(a);
        // The Raopura row is searched for rather than assumed to be first; if no row contains it,
        // get throws IndexOutOfBoundsException and the test fails.
        int raopura = 0;
        while (!rows.get(raopura).contains("Raopura")) {
            raopura++;
        }
        tapRow(a, raopura);
        // Only spaces are folded, so the dialog keeps one line per label and value.
        String dialog = dialogText().replaceAll("[ \\u00a0]+", " ");
        assertTrue(dialog, dialog.contains("Raopura"));
        assertTrue(dialog, dialog.contains(label(R.string.kategary) + " Summons"));
        // labels and values are parallel arrays: the text of labels[i] must be followed by
        // values[i].
        int[] labels = {R.string.czss, R.string.cx, R.string.ccc, R.string.cv, R.string.cb, R.string.cn, R.string.cm};
        String[] values = {"8", "3", "11", "4", "1", "0", "6"};
        for (int i = 0; i < labels.length; i++) {
            // Appending a newline gives the last line the same ending as the others, and requiring
            // the newline right after the value makes the match exact: label cb with value "1"
            // passes on a line ending " 1" but not on one ending " 11".
            assertTrue(dialog, (dialog + "\n").contains(label(labels[i]) + " " + values[i] + "\n"));
        }
    }

    @Test
    public void nightRounds() {
        check("210", "Officers' Night Rounds", 3,
                label(R.string.pa_officer), "PSI M J Desai", label(R.string.pa_place), "Sayajigunj station area",
                label(R.string.pa_went_out), "00:10", label(R.string.pa_returned), "03:00",
                label(R.string.remark), "Two suspects questioned");
    }

    @Test
    public void sloganBoards() {
        check("211", "Slogans and Awareness Boards", 3,
                label(R.string.poli_station), "Manjalpur", label(R.string.pa_place), "Manjalpur garden",
                label(R.string.pa_slogan), "Dial 100 in an emergency", label(R.string.pa_boards), "3");
    }

    @Test
    public void alarmCalls() {
        check("213", "Alarm and Fake Calls Attended", 3,
                label(R.string.poli_station), "Makarpura", label(R.string.pa_place), "Tarsali jewellers",
                label(R.string.pa_time), "16:05", label(R.string.pa_details), "Shop alarm, power fault");
    }

    @Test
    public void dcbOperationsOfTheDivisionOnly() {
        // signIn starts with ApplicationPreferences.clearAll, so the day is stored again after
        // switching users.
        signIn("acpd", "acpd123");
        setDay(DAY.format(new Date()));
        check("215", "DCB Operations", 2,
                label(R.string.pa_operation), "Raid on gambling den", label(R.string.pa_details), "7 held, Rs 42,000 seized",
                label(R.string.pa_entered_at), "10:45", label(R.string.pa_operation), "Prohibition raid");
    }

    @Test
    public void houseBreaking() {
        check("216", "House-breaking Thefts", 3,
                label(R.string.poli_station), "Raopura", label(R.string.pa_place), "Pratapnagar, flat 12",
                label(R.string.pa_time), "02:30", label(R.string.pa_details), "Gold ornaments worth Rs 1.2 lakh stolen");
    }

    @Test
    public void eachScreenShowsOnlyTheChosenDaysRows() {
        // 24L * 3600 * 1000 is one day, 86,400,000 ms, so this stores yesterday's date by the
        // device clock.
        setDay(DAY.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
        String[] yesterday = {"201:Manjalpur", "202:Gas leak in a factory", "205:CrPC 110", "207:Manjalpur", "208:Makarpura",
                "210:PI H N Parmar", "211:Nasha mukt Gujarat", "213:Sayajigunj ATM", "215:Vehicle theft racket",
                "216:Tulsidham, Manjalpur"};
        for (String pair : yesterday) {
            // Each entry is "code:text" and the texts hold no colon, so split yields exactly the
            // code and the expected text.
            String[] c = pair.split(":");
            // The title "t" is a placeholder; this test reads only the rows.
            List<String> rows = rows(open(c[0], "t"));
            // Exactly one row is expected per screen for yesterday, with the code as the failure
            // message.
            assertEquals(c[0], 1, rows.size());
            assertTrue(c[0] + " " + rows, flat(rows).contains(c[1]));
        }
    }
}
