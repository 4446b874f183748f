/*
 * Ten public Strings for one station row: employee, point details and two arrival times.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class trb_get_set {
    public String Time_of_arrival_TRB, Details, Name_GH_of_AHG, EmployeName, Point_Details,
            PoliceStationName, EmployeeId, Name_GH_of_TRB, PoliceStationId, Time_of_arrival_AHG;
}
