/*
 * Compares report screens with the rows of stubs/data.json for the same endpoint. The @Before
 * method signs in as "cp" and sets today's date, so every screen shows the whole city's rows for
 * today. report reads an endpoint's entry from the file and today filters its rows marked "today",
 * optionally by one key. assertRowsShown then requires the same number of shown rows, and for each
 * wanted row some shown row that has all its "label value" lines and its station line. lines
 * builds those labelled lines, and someShows compares them line by line after collapsing
 * whitespace.
 */
package com.Ralnevio.vadodara_daily_reports;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Police report screens with their own adapters and dialogs, checked against the rows of stubs/data.json. */
public class PoliceDetailReportsTest extends ReportTestBase {

    /**
     * Index 0 is empty because PoliceStationId values start at 1: id "1" maps to Raopura and "6"
     * to Manjalpur. A larger id throws ArrayIndexOutOfBoundsException in station.
     */
    static final String[] STATIONS = {"", "Raopura", "Sayajigunj", "Karelibaug", "Fatehgunj", "Makarpura", "Manjalpur"};

    /** Screens opened directly: code, endpoint, then the data keys each row shows and their labels. */
    static final Object[][] SCREENS = {
            {"120", "apiAdhibitMaster/GetAdhibitMaster",
                    new String[]{"EmployeeName", "CasePlace", "CityName", "Detaine", "TamakuCaseFine", "PlaceFine", "MVAct185",
                            "IPC283", "IPC279", "IPC188", "GPAct131", "CreatedDate", "Remarks"},
                    new int[]{R.string.ra_employee, R.string.ra_case_place, R.string.ra_city, R.string.ra_detained,
                            R.string.ra_tobacco_fine, R.string.ra_place_fine, R.string.ra_mv185, R.string.ra_ipc283,
                            R.string.ra_ipc279, R.string.ra_ipc188, R.string.ra_gp131, R.string.ra_date, R.string.remark}},
            {"206", "apiAtakayatDetails/GetAtakayatiDetails",
                    new String[]{"BPACT56", "BPACT57", "BPACT122C", "BPACT124", "BPACT135_1", "BPACT142", "CRPC107", "CRPC109",
                            "CRPC110", "Prohi93", "PASA", "Total"},
                    new int[]{R.string.ra_bp56, R.string.ra_bp57, R.string.ra_bp122c, R.string.ra_bp124, R.string.ra_bp135,
                            R.string.ra_bp142, R.string.ra_crpc107, R.string.ra_crpc109, R.string.ra_crpc110,
                            R.string.ra_prohi93, R.string.ra_pasa, R.string.ra_total}},
            {"212", "apiNightRoundPoliceCount/GetNightRoundPoliceCountDetail",
                    new String[]{"PresentMahekam", "NightRountPersonCount", "Percentage", "Remarks"},
                    new int[]{R.string.ra_present, R.string.ra_night_round, R.string.ra_percentage, R.string.remark}},
            {"223", "apiStationary/GetStationaryDetail",
                    new String[]{"Telephone", "Fax_machine", "Xerox_machine", "Computer", "Giswan_Connectivity",
                            "Other_Stationary_Stocks"},
                    new int[]{R.string.ra_telephone, R.string.ra_fax, R.string.ra_photocopier, R.string.ra_computer,
                            R.string.ra_gswan, R.string.ra_other_stock}},
            {"232", "apiE_GujakopMaster/GetE_GujakopMaster",
                    new String[]{"Part1to5number", "Part1to5E_Gujakop", "part6number", "part6E_Gujakop", "ProhiNumber",
                            "ProhiE_Gujakop", "acciendentNumber", "acciendentE_Gujakop", "a_amNumber", "a_amE_Gujakop",
                            "janvajogNumber", "janvajogE_Gujakop"},
                    new int[]{R.string.ra_part1to5, R.string.ra_part1to5_eg, R.string.ra_part6, R.string.ra_part6_eg,
                            R.string.ra_prohi, R.string.ra_prohi_eg, R.string.ra_accident, R.string.ra_accident_eg,
                            R.string.ra_death, R.string.ra_death_eg, R.string.ra_info, R.string.ra_info_eg}},
            {"233", "apiProhibitionCrimeMaster/GetProhibitionCrimeMaster",
                    new String[]{"CrimeNumber", "totalNumberCase", "arrestsNumber", "kabjama", "pidhela", "issue", "mudamal_value"},
                    new int[]{R.string.ra_crime_no, R.string.ra_total_cases, R.string.ra_arrested, R.string.ra_possession,
                            R.string.ra_drunk, R.string.ra_issue, R.string.ra_seized_value}},
    };

    @Before
    public void cityToday() {
        signIn("cp", "cp123");
        // Unlike DrillDownTest this formatter uses the default locale, and the date feeds setDay
        // for every test in the class.
        setDay(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
    }

    @Test
    public void eachScreenShowsTodaysRowsOfTheCityUnderTheirLabels() throws Exception {
        for (Object[] s : SCREENS) {
            Activity a = open((String) s[0], "Report " + s[0]);
            assertEquals("Report " + s[0], title(a));
            // The report title stored in data.json must appear somewhere on the screen, apart from
            // the action-bar title passed to open.
            assertTrue(s[0] + " title", screenText(a).contains(report((String) s[1]).getString("title")));
            // A null station id makes today keep the whole city's rows for the endpoint.
            assertRowsShown(a, (String) s[1], null, (String[]) s[2], (int[]) s[3], rows(a));
        }
    }

    @Test
    public void accidentRowOpensItsCrimeDetails() throws Exception {
        String endpoint = "apiTrafficAccidentalDetails/GetTrafficAccidentalDetail";
        Activity a = open("102", "Accidents");
        assertTrue(screenText(a).contains(report(endpoint).getString("title")));
        // The empty key and label arrays leave only the station line to be checked for each
        // accident row.
        assertRowsShown(a, endpoint, null, new String[0], new int[0], rows(a));
        // Tapping the first row opens a dialog whose text is checked against the matching data
        // row.
        tapRow(a, 0);
        String[] keys = {"PoliceCrimeNo", "CrimesDateTime", "CrimeLocation", "Latitude", "Longitude", "CrimeDeclaredDateTime",
                "AccusedNameAddress", "ComplainerNameAddress", "InvestigationOfficer", "Death_Injured_Personname", "ShortDetails"};
        int[] labels = {R.string.ra_crime_no, R.string.ra_crime_time, R.string.ra_place, R.string.ra_latitude,
                R.string.ra_longitude, R.string.ra_declared_time, R.string.ra_accused, R.string.ra_complainant,
                R.string.ra_investigator, R.string.ra_dead_injured, R.string.ra_short_details};
        int checked = 0;
        for (JSONObject r : today(endpoint, null, null)) {
            String station = station(r);
            // A data row belongs to the tapped row when its station name appears in the first
            // shown row's text. Exactly one of today's rows must match, as the check on checked
            // below requires.
            if (rows(a).get(0).contains(station)) {
                List<String> lines = lines(a, r, keys, labels);
                // The dialog shows the bare station name, so it is added without the station
                // label.
                lines.add(station);
                // The whole dialog text is treated as one text, and every line built from the row
                // must appear among its lines.
                assertTrue(lines.toString(), someShows(Arrays.asList(dialogText()), lines));
                checked++;
            }
        }
        assertEquals(1, checked);
    }

    @Test
    public void crimeHeadsCountTodaysCrimesAndATapStartsTheStationList() throws Exception {
        // Each pair holds a screen code and the CategoryId whose Part rows that screen lists.
        for (String[] c : new String[][]{{"203", "1"}, {"234", "2"}}) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            Map<String, String> subIds = new LinkedHashMap<>();
            for (JSONObject r : today("apiDailyReport1_5_6/GetDailyReport_1_6", null, null)) {
                if (r.getString("CategoryId").equals(c[1])) {
                    Integer n = counts.get(r.getString("Head"));
                    // Counts today's rows per Head, and LinkedHashMap keeps heads in data order.
                    // Three rows with Head "Theft" give "Theft" a count of 3.
                    counts.put(r.getString("Head"), n == null ? 1 : n + 1);
                    // put overwrites, so each Head keeps the SubCategoryId of its last row in data
                    // order.
                    subIds.put(r.getString("Head"), r.getString("SubCategoryId"));
                }
            }
            Activity a = open(c[0], "Part " + c[1]);
            List<String> shown = rows(a);
            // One shown row per distinct head, with its count of today's crimes.
            assertEquals(counts.size(), shown.size());
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                assertTrue(c[0] + " " + e.getKey(), someShows(shown, Arrays.asList(
                        a.getString(R.string.ra_head) + " " + e.getKey(),
                        a.getString(R.string.ra_todays_crime) + " " + e.getValue())));
            }
            String firstSubId = null;
            for (Map.Entry<String, String> e : subIds.entrySet()) {
                // Only the first shown row is searched, so firstSubId gets the SubCategoryId of
                // the head that row displays.
                if (someShows(shown.subList(0, 1), Arrays.asList(a.getString(R.string.ra_head) + " " + e.getKey()))) {
                    firstSubId = e.getValue();
                }
            }
            tapRow(a, 0);
            // Tapping a head must store its SubCategoryId in the static main_sub_cat_id and open
            // the sector level, where the station walk starts.
            assertEquals(firstSubId, Sub_Page_Activity.main_sub_cat_id);
            assertEquals(a.getString(R.string.sector), title(a));
        }
    }

    @Test
    public void stationReportsShowThatStationsRows() throws Exception {
        Object[][] station = {
                {"209", "apiLeaveApplicationMaster/GetLeaveApplicationMaster",
                        new String[]{"EmployeName", "DesignationName", "LeaveTypeName", "FromDate", "ToDate", "TotalDays", "Remarks"},
                        new int[]{R.string.ra_employee, R.string.ra_designation, R.string.ra_leave_type, R.string.ra_from,
                                R.string.ra_to, R.string.ra_days, R.string.remark}},
                {"228", "apiAutoRickshawDetails/GetAutoRickshawDetails",
                        new String[]{"AutoRickshawNo", "OwnerName", "DriverName", "DriversBaseNo", "LicenseNumber",
                                "PermitNumber", "RCBook", "RCBook_Detail", "InsurancePolicy", "CheckingOperation"},
                        new int[]{R.string.ra_rickshaw_no, R.string.ra_owner, R.string.ra_driver, R.string.ra_badge_no,
                                R.string.ra_licence_no, R.string.ra_permit_no, R.string.ra_rc_book, R.string.ra_rc_details,
                                R.string.ra_insurance, R.string.ra_checking}},
        };
        for (Object[] s : station) {
            Activity a = open((String) s[0], "Report " + s[0]);
            // befor_police_station is called on a fresh instance with the open screen and station
            // id "1". The rows checked afterwards are today's rows with PoliceStationId 1,
            // Raopura.
            new Sub_Page_Activity().befor_police_station(a, "1");
            waitIdle();
            assertEquals("Report " + s[0], title(a));
            assertTrue(screenText(a).contains(report((String) s[1]).getString("title")));
            // Passing "1" limits the expected rows to Raopura's before the count is compared.
            assertRowsShown(a, (String) s[1], "1", (String[]) s[2], (int[]) s[3], rows(a));
        }
    }

    /** A report screen whose view is made again (as when it comes back from the back stack) shows its rows once. */
    @Test
    public void aScreenShownAgainShowsItsRowsOnce() {
        for (String code : new String[]{"101", "102", "103", "106", "108", "109", "111", "112", "113", "115", "116",
                "120", "206", "209", "212", "223", "228", "232", "233"}) {
            Sub_Page_Activity a = open(code, code);
            // Screens 209 and 228 list nothing until a station is chosen, so station "1" is
            // applied first.
            if (code.equals("209") || code.equals("228")) {
                new Sub_Page_Activity().befor_police_station(a, "1");
                waitIdle();
            }
            List<String> shown = rows(a);
            // A screen with no rows would make the once-only check below meaningless, so rows must
            // be present first.
            assertFalse(code, shown.isEmpty());
            FragmentManager fm = a.getSupportFragmentManager();
            Fragment report = fm.findFragmentById(R.id.frm_sub_frag);
            // Detaching and then attaching with commitNow runs both steps at once and rebuilds the
            // report fragment's view.
            fm.beginTransaction().detach(report).commitNow();
            fm.beginTransaction().attach(report).commitNow();
            waitIdle();
            // The rows must equal the earlier list exactly, so rows added a second time would show
            // up as a longer list.
            assertEquals(code, shown, rows(a));
        }
    }

    @Test
    public void aDayWithoutRowsShowsNoRecordFound() {
        // 01/01/2000 is a day with no stationary rows, so opening 223 brings up the "No record
        // found" dialog instead of a list.
        setDay("01/01/2000");
        open("223", "Telephones");
        assertTrue(dialogText().contains("No record found"));
    }

    /** The endpoint's report in stubs/data.json: its title and rows. */
    static JSONObject report(String endpoint) throws Exception {
        // The file is read from the working directory on every call and decoded as UTF-8. An
        // endpoint missing under "reports" makes getJSONObject throw JSONException.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")), "UTF-8"))
                .getJSONObject("reports").getJSONObject(endpoint);
    }

    /** Today's rows of the endpoint in data order, those whose key has the value unless the value is null. */
    static List<JSONObject> today(String endpoint, String key, String value) throws Exception {
        JSONArray all = report(endpoint).getJSONArray("rows");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            // Rows are kept only when their Date field is the literal "today". A null value skips
            // the key check, and otherwise getString throws when the key is absent.
            if (r.getString("Date").equals("today") && (value == null || value.equals(r.getString(key)))) {
                list.add(r);
            }
        }
        return list;
    }

    static String station(JSONObject r) throws Exception {
        return STATIONS[Integer.parseInt(r.getString("PoliceStationId"))];
    }

    /** Each of today's rows is shown once, as its station line and a "label value" line per key. */
    void assertRowsShown(Activity a, String endpoint, String stationId, String[] keys, int[] labels, List<String> shown)
            throws Exception {
        // stationId filters on PoliceStationId, and null keeps every station's rows.
        List<JSONObject> want = today(endpoint, "PoliceStationId", stationId);
        // The sizes must match, and then each wanted row has to be found among the shown rows.
        assertEquals(endpoint, want.size(), shown.size());
        for (JSONObject r : want) {
            List<String> lines = lines(a, r, keys, labels);
            // The station line uses the poli_station label and the name looked up from
            // PoliceStationId.
            lines.add(a.getString(R.string.poli_station) + " " + station(r));
            assertTrue(endpoint + " " + lines, someShows(shown, lines));
        }
    }

    /** One "label value" line per key ("Station": the row's station name). */
    static List<String> lines(Activity a, JSONObject r, String[] keys, int[] labels) throws Exception {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            // The key "Station" stands for the row's station name from STATIONS instead of a data
            // field, and every other key is read with getString.
            lines.add(a.getString(labels[i]) + " " + (keys[i].equals("Station") ? station(r) : r.getString(keys[i])));
        }
        return lines;
    }

    /** Whether one of the texts has every wanted line (spaces collapsed, as HTML shows them). */
    static boolean someShows(List<String> texts, List<String> wanted) {
        for (String text : texts) {
            List<String> lines = new ArrayList<>();
            for (String l : text.split("\n")) {
                // Each line is trimmed and its whitespace runs collapsed, so "  A \t B " becomes
                // "A B". The wanted lines must then equal whole lines exactly.
                lines.add(l.trim().replaceAll("\\s+", " "));
            }
            // All wanted lines have to come from the same text, so lines spread over two rows do
            // not count.
            if (lines.containsAll(wanted)) {
                return true;
            }
        }
        return false;
    }
}
