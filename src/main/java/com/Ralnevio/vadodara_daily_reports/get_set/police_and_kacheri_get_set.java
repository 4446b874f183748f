package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One application pending at a police station or at an office.
 */
public class police_and_kacheri_get_set {
    public String PoliceStationName, ApplicationNo, ApplicantName, Subject, PendingAt, PendingDays;
}
