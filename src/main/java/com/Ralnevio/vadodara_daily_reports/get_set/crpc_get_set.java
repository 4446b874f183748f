package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One preventive-action case under the CRPC at a police station.
 */
public class crpc_get_set {
    public String PoliceStationName, Section, PersonName, ActionTaken, Remarks;
}
