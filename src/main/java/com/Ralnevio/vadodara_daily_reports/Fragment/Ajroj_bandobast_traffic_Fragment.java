package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * The day's traffic bandobasts (code 121), from apiTrafficBandobast, in the police bandobast rows.
 */
public class Ajroj_bandobast_traffic_Fragment extends Ajroj_bandobast_Fragment {
    @Override
    String url() {
        return "apiTrafficBandobast/GetTrafficBandobast?" + std_query();
    }
}
