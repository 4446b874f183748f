package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * A police station and how many report entries it has for the chosen days.
 */
public class check_new_get_set {
    public String PoliceStationName, TotalCount;
}
