package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One tile of the zone, division or police-station list: the area and its count of the chosen
 * report's rows.
 */
public class area_get_set {
    public String Id, Name, TotalCount;
}
