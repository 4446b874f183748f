/*
 * One leave application as sixteen text fields: employee, designation and leave type as ids and
 * names, then FromDate, ToDate and TotalDays.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class raja_upar_sarkari_get_set {
    public String LeaveApplicationID, EmployeeId, DesignationId, LeaveTypeId, PoliceStationId,
            PoliceStationName, ShortName, EnglishName, Name, EmployeName, DesignationName, LeaveTypeName, FromDate,
            ToDate, TotalDays, Remarks;
}
