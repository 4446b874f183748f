package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Area_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.area_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zone, division or police-station tiles under the parent id "catt"; the rows carry
 * level + "Id", level + "Name" and TotalCount.
 */
public abstract class Area_Fragment extends Report_Fragment<area_get_set> {
    final String path, level;

    /** path: the endpoint up to the parent id, e.g. "apiZoneMaster/GetZoneMaster?SectorId=". */
    Area_Fragment(String path, String level) {
        this.path = path;
        this.level = level;
    }

    @Override
    String url() {
        return path + catt + count_query();
    }

    @Override
    area_get_set row(JSONObject jsonObject) throws JSONException {
        area_get_set area = new area_get_set();
        area.Id = jsonObject.getString(level + "Id");
        area.Name = jsonObject.getString(level + "Name");
        area.TotalCount = jsonObject.getString("TotalCount");
        return area;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Area_Adapter(getActivity(), rows, level);
    }

    /** A level list goes back one step instead of closing the screen. */
    @Override
    void failed(String msg) {
        error_dialog_police_wise(getActivity(), msg);
    }
}
