package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One bandobast deployment of the day.
 */
public class Ajroj_bandobast_get_set {
    public String PoliceStationName, BandobastType, BandobastPlace, BandobastTime, StaffDeployed;
}
