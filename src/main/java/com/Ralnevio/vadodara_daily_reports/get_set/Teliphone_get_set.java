/*
 * Nine public String fields for one station's equipment row; no field is parsed or checked.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Teliphone_get_set {
    public String stationaryId, PoliceStationId, PoliceStationName, Telephone, Fax_machine, Xerox_machine,
            Computer, Giswan_Connectivity, Other_Stationary_Stocks;
}
