package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * Strength of one branch (Traffic or Police) of a station: sanctioned (Manjur), present (Hajar),
 * on leave (RajaUpar) and net present (Chokkhu).
 */
public class Chokkhu_mahakam_get_set {
    public String PoliceStationName, Branch, Manjur, Hajar, RajaUpar, Chokkhu;
}
