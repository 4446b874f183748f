package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One traffic bandobast of the day; BandobastType is Bandobast, VIP, Festival, Sabha or Other.
 */
public class ajroj_bandobast_traffic_get_set {
    public String PoliceStationName, BandobastPlace, BandobastType, StaffDeployed, BandobastTime;
}
