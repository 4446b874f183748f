package com.Ralnevio.vadodara_daily_reports.Fragment;

/**
 * Alarm and fake calls attended by each police station, from apiAlarmCalls. Rows as in saher_banel_banav_Fragment.
 */
public class Poste_heko_poko_Fragment extends saher_banel_banav_Fragment {
    @Override
    String url() {
        return "apiAlarmCalls/GetAlarmCalls?" + std_query();
    }
}
