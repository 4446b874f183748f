package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One vehicle whose fine was sent to the RTO.
 */
public class Rto_dand_get_set {
    public String PoliceStationName, VehicleNumber, Offence, FineAmount;
}
