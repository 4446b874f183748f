package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * A slogan or awareness message put up in a police station's area, and on how many boards.
 */
public class nara_get_set {
    public String PoliceStationName, Place, Slogan, Boards;
}
