/*
 * One station's row as fifteen text fields: ids and name, then a Number field and its E_Gujakop
 * field for each record type.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class e_gujkop_hedar_get_set {
    public String E_GujakopId, PoliceStationId, PoliceStationName, Part1to5number, Part1to5E_Gujakop,
            part6number, part6E_Gujakop, ProhiNumber, ProhiE_Gujakop, acciendentNumber, acciendentE_Gujakop,
            a_amNumber, a_amE_Gujakop, janvajogNumber, janvajogE_Gujakop;
}
