package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * The police stations of the division in "catt".
 */
public class Police_station_Fragment extends Area_Fragment {
    public Police_station_Fragment() {
        super("apiPoliceStationMaster/GetPoliceStationMaster?DivisionId=", "PoliceStation");
    }
}
