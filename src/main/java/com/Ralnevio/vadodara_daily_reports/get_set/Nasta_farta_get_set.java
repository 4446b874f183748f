package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One absconding accused of a station.
 */
public class Nasta_farta_get_set {
    public String PoliceStationName, AccusedName, AccusedAddress, CrimeNo, AbscondingDate;
}
