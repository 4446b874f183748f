package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * Missing and returned children per station up to date (code 221), from apiMissingChildrenToDate.
 */
public class Ajdin_gum_thayel_barako_Fragment extends Chalu_varse_khovayel_Fragment {
    @Override
    String url() {
        return "apiMissingChildrenToDate/GetMissingChildrenToDate?" + std_query();
    }
}
