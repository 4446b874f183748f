package com.Ralnevio.vadodara_daily_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Traffic signals (110), traffic bandobast (121) and the check page (10001), as cp sees them. */
public class TrafficScreensTest extends ReportTestBase {
    private static final String OLD_DAY = "17/03/2019";

    @Before
    public void signInToday() {
        signIn("cp", "cp123");
        setDay(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
    }

    private static String label(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens a report and checks its header, its row count and label/value pairs of its rows. */
    private void checkReport(String code, String header, int count, String notShown, String... pairs) {
        Activity a = open(code, "t");
        assertTrue(screenText(a).contains(header));
        List<String> rows = rows(a);
        assertEquals(count, rows.size());
        String text = String.join("\n", rows).replaceAll("\\s+", " ");
        for (int i = 0; i < pairs.length; i += 2) {
            assertTrue(pairs[i] + " " + pairs[i + 1], text.contains(pairs[i] + " " + pairs[i + 1]));
        }
        assertFalse(text.contains(notShown));
    }

    @Test
    public void trafficSignalsOfTheDay() {
        checkReport("110", "Traffic Signal Status", 5, "Lehripura Gate",
                label(R.string.poli_station), "Makarpura",
                label(R.string.tr_signal_location), "Nyay Mandir",
                label(R.string.tr_signal_status), "Not working",
                label(R.string.tr_not_working_since), "08:45",
                label(R.string.tr_reason), "Power cut",
                label(R.string.remark), "MGVCL informed");
    }

    @Test
    public void trafficBandobastOfTheDay() {
        checkReport("121", "Today's Traffic Bandobast", 6, "Laxmi Vilas Palace",
                label(R.string.poli_station), "Manjalpur",
                label(R.string.pb_place), "Circuit House",
                label(R.string.pb_bandobast_type), "VIP",
                label(R.string.pb_staff), "25",
                label(R.string.pb_time), "10:00 to 13:00");
    }

    @Test
    public void dayWithoutSignalsShowsServerMessage() {
        setDay(OLD_DAY);
        open("110", "t");
        assertTrue(dialogText().contains("No record found"));
    }

    @Test
    public void checkPageCountsEntriesPerStationForTheDay() {
        List<String> today = rows(open("10001", label(R.string.check)));
        assertEquals(6, today.size());
        assertTrue(count(today, "Raopura") >= 3);
        setDay(OLD_DAY);
        List<String> old = rows(open("10001", label(R.string.check)));
        assertEquals(6, old.size());
        assertEquals(1, count(old, "Raopura"));
        assertEquals(0, count(old, "Sayajigunj"));
    }

    /** The number shown on the tile of the given station. */
    private static int count(List<String> rows, String station) {
        for (String row : rows) {
            if (row.contains(station)) {
                Matcher m = Pattern.compile("\\d+").matcher(row.replace(station, ""));
                assertTrue(row, m.find());
                return Integer.parseInt(m.group());
            }
        }
        throw new AssertionError(station + " not shown");
    }
}
