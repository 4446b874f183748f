/*
 * One station's count for each listed section and their Total, as text; Total is not computed
 * here.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Atakayati_pagla_get_set {
    public String AtakayatiPagalaBackupId, PoliceStationId, PoliceStationName, BPACT56, BPACT57, BPACT122C,
            BPACT124, BPACT135_1, BPACT142, CRPC107, CRPC109, CRPC110, Prohi93, Pasa, Total;
}
