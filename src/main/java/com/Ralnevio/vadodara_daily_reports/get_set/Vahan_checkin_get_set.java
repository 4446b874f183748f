package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One vehicle checking point of a station for the day.
 */
public class Vahan_checkin_get_set {
    public String PoliceStationName, CheckingPlace, VehicleChecked, CaseNumber, FineAmount;
}
