package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One person whose B-roll (bad-character register) was filled; CategoryName names the roll's
 * category.
 */
public class B_rol_bharel_get_set {
    public String PoliceStationName, PersonName, PersonAddress, CrimeDetails, CategoryName;
}
