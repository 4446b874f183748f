/*
 * Shows interceptor work through Label_value_Adapter with eleven labels and eleven matching
 * fields. These rows have no station name, so the category label and value come first.
 */
package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Intercept_kamgiri_get_set;

import java.util.ArrayList;

/**
 * Lists interceptor work by category. The rows carry no station name, so the first line shows the category.
 */
public class intercept_kamgiri_Adapter extends Label_value_Adapter<Intercept_kamgiri_get_set> {

    public intercept_kamgiri_Adapter(Context mContext, ArrayList<Intercept_kamgiri_get_set> item_list) {
        super(mContext, item_list, R.string.rb_category, R.string.rb_sub_category, R.string.rb_officer, R.string.rb_mvact_207,
                R.string.rb_epco_188, R.string.rb_epco_279, R.string.rb_epco_283,
                R.string.rb_place_cases, R.string.rb_place_amount, R.string.rb_other_work, R.string.rb_entered_on);
    }

    @Override
    String[] values(Intercept_kamgiri_get_set r) {
        // Same order as the labels: category, sub-category and officer, then the four act counts,
        // the place cases and amount, other work and entry date. Keep both lists in step.
        return new String[]{r.TrafficInterceptCategoryName, r.TrafficeInterceptSubCategoryName, r.TrafficInterceptOfficerName, r.MVACT_207,
                r.EPCO_188_GP_131, r.EPCO_279, r.EPCO_283, r.TotalPlaceCase, r.TotalPlaceFineAmount,
                r.OtherWorkDetails, r.CreatedDate};
    }
}
