/*
 * Drives three cp report screens through ReportTestBase and checks what they show for a chosen
 * day. Before each test cp signs in and yesterday becomes the day, so data expectations refer to
 * that day. The two report tests go through checkReport, which reads the header, the row count and
 * label/value text. The check-page test reads station tiles for yesterday and for a fixed older
 * day, and compares the numbers.
 */
package com.Ralnevio.vadodara_daily_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

/** Traffic signals (110), traffic bandobast (121) and the check page (10001), as cp sees them on a chosen day. */
public class TrafficScreensTest extends ReportTestBase {
    /**
     * The second day in the check-page comparison, in the same dd/MM/yyyy form that setDay
     * receives.
     */
    private static final String OLD_DAY = "17/03/2019";

    @Before
    public void signInYesterday() {
        signIn("cp", "cp123");
        // Subtracting 86,400,000 ms gives the same clock time one day back, and Locale.US keeps
        // the formatted digits ASCII.
        setDay(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
    }

    private static String label(int id) {
        // Labels come from the app's string resources, so the expected text follows whatever the
        // app displays.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens a report and checks its header, its row count and label/value pairs of its rows. */
    private void checkReport(String code, String header, int count, String... pairs) {
        Activity a = open(code, "t");
        assertTrue(screenText(a).contains(header));
        List<String> rows = rows(a);
        assertEquals(count, rows.size());
        // Collapsing every whitespace run to one space lets a label and a value laid out apart
        // still match as "label value".
        String text = String.join("\n", rows).replaceAll("\\s+", " ");
        // pairs must hold an even count in label, value order, or pairs[i + 1] throws.
        for (int i = 0; i < pairs.length; i += 2) {
            assertTrue(pairs[i] + " " + pairs[i + 1], text.contains(pairs[i] + " " + pairs[i + 1]));
        }
    }

    @Test
    public void trafficSignalsOfTheDay() {
        checkReport("110", "Traffic Signal Status", 1,
                label(R.string.poli_station), "Raopura",
                label(R.string.tr_signal_location), "Lehripura Gate",
                label(R.string.tr_signal_status), "Not working",
                label(R.string.tr_not_working_since), "18:20",
                label(R.string.tr_reason), "Lamp fused",
                label(R.string.remark), "Repaired at night");
    }

    @Test
    public void trafficBandobastOfTheDay() {
        checkReport("121", "Today's Traffic Bandobast", 1,
                label(R.string.poli_station), "Raopura",
                label(R.string.pb_place), "Laxmi Vilas Palace",
                label(R.string.pb_bandobast_type), "VIP",
                label(R.string.pb_staff), "30",
                label(R.string.pb_time), "11:00 to 15:00");
    }

    @Test
    public void checkPageCountsEntriesPerStationForTheDay() {
        List<String> day = rows(open("10001", label(R.string.check)));
        setDay(OLD_DAY);
        List<String> old = rows(open("10001", label(R.string.check)));
        for (String station : new String[]{"Raopura", "Sayajigunj", "Karelibaug", "Fatehgunj", "Makarpura", "Manjalpur"}) {
            // The results are discarded: these calls only assert that each tile exists and shows a
            // number.
            count(day, station);
            count(old, station);
        }
        assertNotEquals(count(day, "Raopura"), count(old, "Raopura"));
    }

    /** The number shown on the tile of the given station. */
    private static int count(List<String> rows, String station) {
        for (String row : rows) {
            if (row.contains(station)) {
                // Only the first matching row is read, and the station name is removed first, so
                // "Raopura 3" yields 3.
                Matcher m = Pattern.compile("\\d+").matcher(row.replace(station, ""));
                assertTrue(row, m.find());
                return Integer.parseInt(m.group());
            }
        }
        throw new AssertionError(station + " not shown");
    }
}
