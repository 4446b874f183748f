package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One tile of the sector list: the sector and its count of the chosen report's rows.
 */
public class sector_get_set {
    public String SectorId, SectorName, TotalCount;

    public String getSectorId() {
        return SectorId;
    }

    public String getSectorName() {
        return SectorName;
    }

    public String getTotalCount() {
        return TotalCount;
    }
}
