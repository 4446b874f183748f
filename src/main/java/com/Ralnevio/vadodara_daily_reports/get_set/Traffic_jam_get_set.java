/*
 * Holds one traffic-jam call of a station as twenty public Strings: the caller, the place, the
 * time of each step of the response, the reason, the officers and the remarks.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Traffic_jam_get_set {
    /**
     * Times and durations are kept as the API's text and never parsed here.
     */
    public String PSI, Caller_50_100, ShortName, TrafficjamId_ALL, PoliceStationName,
            ReachedTimeToPlace, HowmuchtimeTrafficJam, CallerNumber, BeatIncharge_GoingTime,
            BeatIncharge_InformationTime, ReasonforTrafficJam, ReducedTrafficJam, Remarks,
            TrafficjamPlace, GotMessageTime, PI, PoliceStationId, CallerName, ACP_DCP, EnglishName;

    /**
     * Fifteen getters return their fields unchanged, or null if unset; ShortName,
     * TrafficjamId_ALL, Remarks, PoliceStationId and EnglishName have no getter and are read
     * through the fields.
     */
    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public String getCallerName() {
        return CallerName;
    }

    public String getCaller_50_100() {
        return Caller_50_100;
    }

    public String getCallerNumber() {
        return CallerNumber;
    }

    public String getTrafficjamPlace() {
        return TrafficjamPlace;
    }

    public String getGotMessageTime() {
        return GotMessageTime;
    }

    public String getBeatIncharge_InformationTime() {
        return BeatIncharge_InformationTime;
    }

    public String getBeatIncharge_GoingTime() {
        return BeatIncharge_GoingTime;
    }

    public String getReachedTimeToPlace() {
        return ReachedTimeToPlace;
    }

    public String getReducedTrafficJam() {
        return ReducedTrafficJam;
    }

    public String getReasonforTrafficJam() {
        return ReasonforTrafficJam;
    }

    public String getHowmuchtimeTrafficJam() {
        return HowmuchtimeTrafficJam;
    }

    public String getPI() {
        return PI;
    }

    public String getPSI() {
        return PSI;
    }

    public String getACP_DCP() {
        return ACP_DCP;
    }
}
