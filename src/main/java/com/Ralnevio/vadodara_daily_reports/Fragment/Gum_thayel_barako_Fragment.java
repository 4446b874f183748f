package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * Missing and returned children per station (codes 219, 220: int "catt" 0, 1), from apiMissingChildren.
 */
public class Gum_thayel_barako_Fragment extends Chalu_varse_khovayel_Fragment {
    @Override
    String url() {
        return "apiMissingChildren/GetMissingChildren?" + std_query() + "&CategoryId=" + getArguments().getInt("catt", 0);
    }
}
