/*
 * Holds one row of seven public String fields: a police station name plus, for TRB and for
 * HomeGuard each, a ManjurNumber and a morning and an evening attendance value. Every field has a
 * plain getter and setter. No value is parsed or compared with another, so the class never relates
 * attendance to the ManjurNumber figures.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Homegurd_get_set {
    /**
     * Morning and evening values are separate fields, and setting one does not touch the other.
     * All are text, so a count like "12" must be parsed before arithmetic.
     */
    public String TRBAttendanceEvening,PoliceStationName,TRBManjurNumber,HomeGuardAttendanceEvening,HomeGuardManjurNumber,
            HomeGuardAttendanceMorning,TRBAttendanceMorning;

    public String getTRBManjurNumber() {
        return TRBManjurNumber;
    }

    /**
     * The parameter shadows the field of the same name, so this. is needed for the field to
     * receive the value.
     */
    public void setTRBManjurNumber(String TRBManjurNumber) {
        this.TRBManjurNumber = TRBManjurNumber;
    }

    public String getHomeGuardAttendanceEvening() {
        return HomeGuardAttendanceEvening;
    }

    public void setHomeGuardAttendanceEvening(String homeGuardAttendanceEvening) {
        HomeGuardAttendanceEvening = homeGuardAttendanceEvening;
    }

    public String getTRBAttendanceEvening() {
        return TRBAttendanceEvening;
    }

    public void setTRBAttendanceEvening(String TRBAttendanceEvening) {
        this.TRBAttendanceEvening = TRBAttendanceEvening;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getHomeGuardManjurNumber() {
        return HomeGuardManjurNumber;
    }

    public void setHomeGuardManjurNumber(String homeGuardManjurNumber) {
        HomeGuardManjurNumber = homeGuardManjurNumber;
    }

    public String getHomeGuardAttendanceMorning() {
        return HomeGuardAttendanceMorning;
    }

    public void setHomeGuardAttendanceMorning(String homeGuardAttendanceMorning) {
        HomeGuardAttendanceMorning = homeGuardAttendanceMorning;
    }

    public String getTRBAttendanceMorning() {
        return TRBAttendanceMorning;
    }

    public void setTRBAttendanceMorning(String TRBAttendanceMorning) {
        this.TRBAttendanceMorning = TRBAttendanceMorning;
    }
}
