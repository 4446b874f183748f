package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * A station's counts of pending "janva jog" entries: old pending, new, disposed, still pending.
 */
public class Police_s_wize_panding_get_set {
    public String PoliceStationName, OldPending, NewEntry, Disposed, Pending;
}
