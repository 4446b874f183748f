package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One crime of a police station under a head of the daily part 1-5 / 6 report.
 */
public class police_part_1_5_get_set {
    public String PoliceStationName, Head, CrimeNumber, ComplainantName, ShortDetails;
}
