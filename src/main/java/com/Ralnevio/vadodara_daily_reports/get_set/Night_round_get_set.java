/*
 * Holds one entry of six public String fields with plain getters and setters: NightRoundId,
 * NightRoundPlace, NightRoundOfficerName, GoingTime, ReturnTime and Remarks. Nothing is checked or
 * derived.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Night_round_get_set {
    /**
     * GoingTime and ReturnTime are plain text with no ordering check. A ReturnTime earlier than
     * GoingTime is stored as given.
     */
    public String GoingTime,NightRoundId,NightRoundPlace,Remarks,ReturnTime,NightRoundOfficerName;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Working out a duration from GoingTime and ReturnTime requires the caller to parse both,
     * since no time type or format is applied here.
     */
    public String getGoingTime() {
        return GoingTime;
    }

    public void setGoingTime(String goingTime) {
        GoingTime = goingTime;
    }

    public String getNightRoundOfficerName() {
        return NightRoundOfficerName;
    }

    public void setNightRoundOfficerName(String nightRoundOfficerName) {
        NightRoundOfficerName = nightRoundOfficerName;
    }

    public String getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(String returnTime) {
        ReturnTime = returnTime;
    }

    public String getNightRoundPlace() {
        return NightRoundPlace;
    }

    public void setNightRoundPlace(String nightRoundPlace) {
        NightRoundPlace = nightRoundPlace;
    }

    public String getNightRoundId() {
        return NightRoundId;
    }

    public void setNightRoundId(String nightRoundId) {
        NightRoundId = nightRoundId;
    }

}
