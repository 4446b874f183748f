/*
 * Sixteen public Strings for one station's row; the counts and CreatedDate stay as unparsed text.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Adhibit_incharge_get_set {
    public String AdhiBitId, PoliceStationId, PoliceStationName, EmployeeName, CasePlace, CityName, Detaine,
            TamakuCaseFine, PlaceFine, MVAct185, IPC283, IPC279, IPC188, GPAct131, CreatedDate, Remarks;
}
