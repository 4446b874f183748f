/*
 * Hands Label_value_Adapter six pairs per MCR card: the station on the first line, then the card
 * number, offender, address, mobile and remarks.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Mcr_ange_get_set;

import java.util.ArrayList;

/**
 * A station's MCR cards of habitual offenders.
 */
public class Mcr_ange_Adapter extends Label_value_Adapter<Mcr_ange_get_set> {
    public Mcr_ange_Adapter(Context mContext, ArrayList<Mcr_ange_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.dr_mcr_card, R.string.dr_offender, R.string.dr_latest_address,
                R.string.dr_latest_mobile, R.string.remark);
    }

    /**
     * Remarks come last, matching R.string.remark; a null entry gets no line.
     */
    @Override
    String[] values(Mcr_ange_get_set item) {
        return new String[]{item.PoliceStationName, item.MCRCardNo, item.NameOfISM, item.LatestAddressOfISM, item.LatestMobileNo,
                item.Remarks};
    }
}
