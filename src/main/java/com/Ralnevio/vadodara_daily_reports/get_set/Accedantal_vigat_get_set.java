/*
 * Twelve public String fields of one crime record at a station, with Latitude and Longitude also
 * kept as text.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Accedantal_vigat_get_set {
    public String PoliceStationName, PoliceCrimeNo, CrimesDateTime, CrimeLocation, Latitude, Longitude,
            CrimeDeclaredDateTime, AccusedNameAddress, ComplainerNameAddress, InvestigationOfficer,
            Death_Injured_Personname, ShortDetails;
}
