package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * The divisions of the zone in "catt".
 */
public class Division_Fragment extends Area_Fragment {
    public Division_Fragment() {
        super("apiDivisionMaster/GetDivisionMaster?ZoneId=", "Division");
    }
}
