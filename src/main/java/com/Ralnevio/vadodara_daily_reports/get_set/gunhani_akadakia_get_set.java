package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * Crimes registered and detected under one head at one police station.
 */
public class gunhani_akadakia_get_set {
    public String PoliceStationName, CrimeHead, Registered, Detected;
}
