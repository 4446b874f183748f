/*
 * Each of the nine public String fields has a getter that returns it unchanged, or null when it
 * was never set.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

/**
 * One police station's summons, warrant or notice counts for the day, in one category.
 */
public class samans_get_set {
    /**
     * The counts stay as the API's text; Today_total is not derived from the other counts here,
     * and nothing checks that old pending plus new adds up to it.
     */
    public String PoliceStationName, Today_old_pending, Today_new, Today_total, Today_complete,
            Today_non_complete, Today_transfer, Today_pending, CategoryName;

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public String getToday_old_pending() {
        return Today_old_pending;
    }

    public String getToday_new() {
        return Today_new;
    }

    public String getToday_total() {
        return Today_total;
    }

    public String getToday_complete() {
        return Today_complete;
    }

    public String getToday_non_complete() {
        return Today_non_complete;
    }

    public String getToday_transfer() {
        return Today_transfer;
    }

    public String getToday_pending() {
        return Today_pending;
    }

    public String getCategoryName() {
        return CategoryName;
    }
}
