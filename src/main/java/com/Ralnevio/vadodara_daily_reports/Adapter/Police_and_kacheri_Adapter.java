/*
 * Shows a station's pending applications as label and value rows through Label_value_Adapter. The
 * constructor passes six labels, and values() supplies six fields of each item.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.police_and_kacheri_get_set;

import java.util.ArrayList;

/**
 * A station's applications pending at the station or at an office.
 */
public class Police_and_kacheri_Adapter extends Label_value_Adapter<police_and_kacheri_get_set> {
    public Police_and_kacheri_Adapter(Context mContext, ArrayList<police_and_kacheri_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.dr_application_no, R.string.dr_applicant, R.string.dr_subject,
                R.string.dr_pending_at, R.string.dr_pending_days);
    }

    @Override
    String[] values(police_and_kacheri_get_set item) {
        // Keep the same order and count as the constructor's labels. A new column goes into both
        // at the same position.
        return new String[]{item.PoliceStationName, item.ApplicationNo, item.ApplicantName, item.Subject, item.PendingAt,
                item.PendingDays};
    }
}
