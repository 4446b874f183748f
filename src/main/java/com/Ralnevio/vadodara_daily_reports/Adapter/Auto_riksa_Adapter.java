/*
 * Gives Label_value_Adapter eleven pairs per rickshaw record: the station name on the first line,
 * and the vehicle, owner, driver and paper details beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.auto_riksa_get_set;

import java.util.ArrayList;

/**
 * One row per auto rickshaw checked at the station, with owner, driver and papers.
 */
public class Auto_riksa_Adapter extends Label_value_Adapter<auto_riksa_get_set> {

    /**
     * Ten detail labels follow the station label, in the same order as the values that values()
     * returns.
     */
    public Auto_riksa_Adapter(Context mContext, ArrayList<auto_riksa_get_set> item_list) {
        super(mContext, item_list, R.string.poli_station, R.string.ra_rickshaw_no, R.string.ra_owner,
                R.string.ra_driver, R.string.ra_badge_no, R.string.ra_licence_no, R.string.ra_permit_no,
                R.string.ra_rc_book, R.string.ra_rc_details, R.string.ra_insurance, R.string.ra_checking);
    }

    /**
     * DriversBaseNo is shown under the badge-number label, and RCBook_Detail under the RC details
     * label; a null entry gets no line.
     */
    @Override
    String[] values(auto_riksa_get_set r) {
        return new String[]{r.PoliceStationName, r.AutoRickshawNo, r.OwnerName, r.DriverName, r.DriversBaseNo,
                r.LicenseNumber, r.PermitNumber, r.RCBook, r.RCBook_Detail, r.InsurancePolicy,
                r.CheckingOperation};
    }
}
