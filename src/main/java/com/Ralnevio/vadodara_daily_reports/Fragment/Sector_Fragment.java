package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.support.v7.widget.RecyclerView;

import com.Ralnevio.vadodara_daily_reports.Adapter.Sector_Adapter;
import com.Ralnevio.vadodara_daily_reports.get_set.sector_get_set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sector tiles: all sectors for "catt" "0", else the one in "catt".
 */
public class Sector_Fragment extends Report_Fragment<sector_get_set> {
    @Override
    String url() {
        return "apiSectorMaster/GetSectorMaster?SectorId=" + catt + count_query();
    }

    @Override
    sector_get_set row(JSONObject jsonObject) throws JSONException {
        sector_get_set sector = new sector_get_set();
        sector.SectorId = jsonObject.getString("SectorId");
        sector.SectorName = jsonObject.getString("SectorName");
        sector.TotalCount = jsonObject.getString("TotalCount");
        return sector;
    }

    @Override
    RecyclerView.Adapter adapter() {
        return new Sector_Adapter(getActivity(), rows);
    }

    /** A level list goes back one step instead of closing the screen. */
    @Override
    void failed(String msg) {
        error_dialog_police_wise(getActivity(), msg);
    }
}
