/*
 * One station's crime row as ten public Strings, mudamal_value included, with no methods.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Prohibition_gunha_hakikat_get_set {
    public String ProhibitioncrimeId, PoliceStationId, PoliceStationName, CrimeNumber, totalNumberCase,
            arrestsNumber, kabjama, pidhela, issue, mudamal_value;
}
