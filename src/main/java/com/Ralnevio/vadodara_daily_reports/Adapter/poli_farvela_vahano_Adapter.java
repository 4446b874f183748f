/*
 * Shows drives given to stations through Label_value_Adapter, with seven labels and the seven
 * matching Patrak_bar_get_set fields.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Patrak_bar_get_set;

import java.util.ArrayList;

/**
 * Lists the drives given to the police stations (code 224).
 */
public class poli_farvela_vahano_Adapter extends Label_value_Adapter<Patrak_bar_get_set> {

    public poli_farvela_vahano_Adapter(Context mContext, ArrayList<Patrak_bar_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.pb_drive_name, R.string.pb_drive_given_by, R.string.pb_case_number, R.string.pb_detain, R.string.pb_fine_amount, R.string.remark);
    }

    @Override
    String[] values(Patrak_bar_get_set item) {
        // Order follows the labels: case number comes before detain here, unlike
        // Patrak_bar_Adapter_a. Keep both lists in step.
        return new String[]{item.PoliceStationName, item.TrafficCategoryDriveName, item.DriveGivenBy, item.CaseNumber, item.Detain, item.Amount, item.Remarks};
    }
}
