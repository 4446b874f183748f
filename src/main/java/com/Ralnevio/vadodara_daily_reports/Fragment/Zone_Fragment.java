package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * The zones of the sector in "catt".
 */
public class Zone_Fragment extends Area_Fragment {
    public Zone_Fragment() {
        super("apiZoneMaster/GetZoneMaster?SectorId=", "Zone");
    }
}
