package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One traffic signal of a station and whether it works.
 */
public class traffic_signal_get_set {
    public String PoliceStationName, SignalLocation, SignalStatus, NotWorkingSince, Reason, Remarks;
}
