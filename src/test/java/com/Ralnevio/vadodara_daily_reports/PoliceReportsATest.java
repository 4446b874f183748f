package com.Ralnevio.vadodara_daily_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Before
    public void signInToday() {
        signIn("cp", "cp123");
        setDay(DAY.format(new Date()));
    }

    private static String label(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String flat(List<String> rows) {
        return String.join("\n", rows).replaceAll("[ \\u00a0]+", " ");
    }

    /** Opens a report; checks its header, its row count, a row of another day absent and label/value pairs. */
    private Activity check(String code, String header, int count, String notShown, String... pairs) {
        Activity a = open(code, header);
        assertEquals(header, title(a));
        assertTrue(screenText(a).contains(header));
        List<String> rows = rows(a);
        assertEquals(count, rows.size());
        String text = flat(rows);
        for (int i = 0; i < pairs.length; i += 2) {
            assertTrue(pairs[i] + " " + pairs[i + 1], text.contains(pairs[i] + " " + pairs[i + 1]));
        }
        assertFalse(text.contains(notShown));
        return a;
    }

    @Test
    public void crimeStatistics() {
        check("201", "Crime Statistics", 4, label(R.string.pa_detected) + " 0",
                label(R.string.poli_station), "Raopura", label(R.string.pa_crime_head), "Theft",
                label(R.string.pa_registered), "4", label(R.string.pa_detected), "2",
                label(R.string.pa_crime_head), "Cheating");
    }

    @Test
    public void cityIncidents() {
        check("202", "Incidents in the City", 3, "Gas leak",
                label(R.string.poli_station), "Sayajigunj", label(R.string.pa_place), "Sayajigunj station road",
                label(R.string.pa_time), "14:15", label(R.string.pa_details), "Two-wheeler accident, one injured");
    }

    @Test
    public void arrestsByHead() {
        check("205", "Arrests by Legal Head", 4, "CrPC 110",
                label(R.string.poli_station), "Makarpura", label(R.string.pa_legal_head), "Prohibition Act 93",
                label(R.string.pa_arrested), "4");
    }

    @Test
    public void samansShowTheirCategoryAndOpenTheDialog() {
        check("208", "Summons, Warrants and Notices", 3, "Raopura",
                label(R.string.poli_station), "Karelibaug", label(R.string.poli_station), "Manjalpur");
        for (String code : new String[]{"235", "236", "237"}) {
            assertEquals(3, rows(open(code, "t")).size());
        }
        Activity a = check("207", "Summons, Warrants and Notices", 3, "Karelibaug",
                label(R.string.poli_station), "Raopura", label(R.string.poli_station), "Makarpura");
        List<String> rows = rows(a);
        int raopura = 0;
        while (!rows.get(raopura).contains("Raopura")) {
            raopura++;
        }
        tapRow(a, raopura);
        String dialog = dialogText().replaceAll("[ \\u00a0]+", " ");
        assertTrue(dialog, dialog.contains("Raopura"));
        assertTrue(dialog, dialog.contains(label(R.string.kategary) + " Summons"));
        assertTrue(dialog, dialog.contains(label(R.string.ccc) + " 7"));
        assertTrue(dialog, dialog.contains(label(R.string.cm) + " 4"));
    }

    @Test
    public void nightRounds() {
        check("210", "Officers' Night Rounds", 3, "PI H N Parmar",
                label(R.string.pa_officer), "PSI M J Desai", label(R.string.pa_place), "Sayajigunj station area",
                label(R.string.pa_went_out), "00:10", label(R.string.pa_returned), "03:00",
                label(R.string.remark), "Two suspects questioned");
    }

    @Test
    public void sloganBoards() {
        check("211", "Slogans and Awareness Boards", 3, "Nasha mukt",
                label(R.string.poli_station), "Manjalpur", label(R.string.pa_place), "Manjalpur garden",
                label(R.string.pa_slogan), "Dial 100 in an emergency", label(R.string.pa_boards), "3");
    }

    @Test
    public void alarmCalls() {
        check("213", "Alarm and Fake Calls Attended", 3, "Sayajigunj ATM",
                label(R.string.poli_station), "Makarpura", label(R.string.pa_place), "Tarsali jewellers",
                label(R.string.pa_time), "16:05", label(R.string.pa_details), "Shop alarm, power fault");
    }

    @Test
    public void dcbOperationsOfTheDivisionOnly() {
        signIn("acpd", "acpd123");
        setDay(DAY.format(new Date()));
        check("215", "DCB Operations", 2, "Wanted accused caught",
                label(R.string.pa_operation), "Raid on gambling den", label(R.string.pa_details), "7 held, Rs 42,000 seized",
                label(R.string.pa_entered_at), "10:45", label(R.string.pa_operation), "Prohibition raid");
    }

    @Test
    public void houseBreakingOfTheChosenDay() {
        check("216", "House-breaking Thefts", 3, "Tulsidham",
                label(R.string.poli_station), "Raopura", label(R.string.pa_place), "Pratapnagar, flat 12",
                label(R.string.pa_time), "02:30", label(R.string.pa_details), "Gold ornaments worth Rs 1.2 lakh stolen");
        setDay(DAY.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
        check("216", "House-breaking Thefts", 1, "Pratapnagar",
                label(R.string.poli_station), "Manjalpur", label(R.string.pa_place), "Tulsidham, Manjalpur");
    }

    @Test
    public void dayWithoutRowsShowsServerMessage() {
        setDay("17/03/2019");
        open("211", "t");
        assertTrue(dialogText().contains("No record found"));
    }
}
