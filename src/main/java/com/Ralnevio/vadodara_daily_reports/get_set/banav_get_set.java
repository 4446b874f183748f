package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * An event at a police station: where and when it happened and what it was (city incidents,
 * alarm calls, house-breaking thefts).
 */
public class banav_get_set {
    public String PoliceStationName, Place, Time, Details;
}
