package com.Ralnevio.vadodara_daily_reports.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.get_set.Intercept_kamgiri_get_set;

import java.util.ArrayList;

/**
 * Lists interceptor work by category. The rows carry no station name, so the first line shows the category.
 */
public class intercept_kamgiri_Adapter extends RecyclerView.Adapter<Traffic_part_1_5_Adapter.Row> {

    private ArrayList<Intercept_kamgiri_get_set> item_list;

    public intercept_kamgiri_Adapter(Context mContext, ArrayList<Intercept_kamgiri_get_set> item_list) {
        this.item_list = item_list;
    }

    @Override
    public Traffic_part_1_5_Adapter.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Traffic_part_1_5_Adapter.Row(parent);
    }

    @Override
    public void onBindViewHolder(Traffic_part_1_5_Adapter.Row holder, int position) {
        Intercept_kamgiri_get_set r = item_list.get(position);
        holder.bind(R.string.rb_category, r.TrafficInterceptCategoryName,
                new int[]{R.string.rb_sub_category, R.string.rb_officer, R.string.rb_mvact_207,
                        R.string.rb_epco_188, R.string.rb_epco_279, R.string.rb_epco_283,
                        R.string.rb_place_cases, R.string.rb_place_amount, R.string.rb_other_work,
                        R.string.rb_entered_on},
                r.TrafficeInterceptSubCategoryName, r.TrafficInterceptOfficerName, r.MVACT_207,
                r.EPCO_188_GP_131, r.EPCO_279, r.EPCO_283, r.TotalPlaceCase, r.TotalPlaceFineAmount,
                r.OtherWorkDetails, r.CreatedDate);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }
}
