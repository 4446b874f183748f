/*
 * Gives Label_value_Adapter three pairs per DCB record, with the operation rather than a station
 * on the first line, and its details and entry date beneath it.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Dcb_get_set;

import java.util.ArrayList;

/**
 * Lists the DCB (crime branch) operations (code 215); the operation heads each row.
 */
public class Dcb_Adapter extends Label_value_Adapter<Dcb_get_set> {

    public Dcb_Adapter(Context mContext, ArrayList<Dcb_get_set> item_list) {
        super(mContext, item_list, R.string.pa_operation, R.string.pa_details, R.string.pa_entered_at);
    }

    /**
     * The operation comes first so that it lands on the heading line; a null detail or date is
     * skipped.
     */
    @Override
    String[] values(Dcb_get_set item) {
        return new String[]{item.Operation, item.ShortDetails, item.CreatedDate};
    }
}
