/*
 * One blinking-signal row of a station as eight public String fields, six of which have getters
 * that return the field unchanged.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class signal_blink_get_set {
    /**
     * TrafficSignalBlinkerighId and PoliceStationId have no getter, so they can be read only
     * through the fields.
     */
    public String TrafficSignalBlinkerighId, locations_blinkering_area, reasons, orders,
            Blinking_time, Remark, PoliceStationName, PoliceStationId;

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public String getLocations_blinkering_area() {
        return locations_blinkering_area;
    }

    public String getReasons() {
        return reasons;
    }

    public String getOrders() {
        return orders;
    }

    public String getBlinking_time() {
        return Blinking_time;
    }

    public String getRemark() {
        return Remark;
    }
}
