/*
 * Maps each section 41 arrest to eleven pairs for Label_value_Adapter, with the station name on
 * the first line and the crime, accused, bail, court and fingerprint details beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Crpc_ektalis_get_set;

import java.util.ArrayList;

/**
 * A station's arrests under CRPC section 41.
 */
public class Crpc_ektalis_Adapter extends Label_value_Adapter<Crpc_ektalis_get_set> {
    public Crpc_ektalis_Adapter(Context mContext, ArrayList<Crpc_ektalis_get_set> item_list) {
        // Ten detail labels follow the station label, in the same order as values().
        super(mContext, item_list, R.string.poli_station, R.string.dr_crimes_date, R.string.dr_cognizable, R.string.dr_crpc_41c,
                R.string.dr_accused, R.string.dr_accused_count, R.string.dr_arrested_by, R.string.dr_bail,
                R.string.dr_court, R.string.dr_fingerprint, R.string.dr_fingerprint_remark);
    }

    /**
     * Designation_Name is shown under the arrested-by label; a null fingerprint remark, or any
     * other null entry, is left out.
     */
    @Override
    String[] values(Crpc_ektalis_get_set item) {
        return new String[]{item.PoliceStationName, item.Crimes_date, item.Cognizable_offens, item.CRPC_41C,
                item.accused_name_address, item.Number_of_accused, item.Designation_Name, item.Release_the_bail,
                item.Depart_in_court, item.victims_fingerprint, item.victims_fingerprint_Remark};
    }
}
