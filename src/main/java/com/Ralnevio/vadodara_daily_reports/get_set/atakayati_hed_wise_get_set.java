package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * The number arrested under one legal head at one police station.
 */
public class atakayati_hed_wise_get_set {
    public String PoliceStationName, HeadName, Arrested;
}
