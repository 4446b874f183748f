package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * House-breaking thefts, by police station, from apiHouseBreaking. Rows as in saher_banel_banav_Fragment.
 */
public class Garfod_chori_Fragment extends saher_banel_banav_Fragment {
    @Override
    String url() {
        return "apiHouseBreaking/GetHouseBreaking?" + std_query();
    }
}
