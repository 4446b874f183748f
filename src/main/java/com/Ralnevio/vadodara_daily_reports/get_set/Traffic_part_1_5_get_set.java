package com.Ralnevio.vadodara_daily_reports.get_set;

/** One station's case counts; Remarks stays null for the category 3 report, which has none. */
public class Traffic_part_1_5_get_set {
    public String PreviousMonthTodaysCrimeNumber, Plus_Minus_C_P, PoliceStationName,
            TodaysCrimenumber, PreviousYearTodaysCrimeNumber, Plus_Minus_T_Y,
            CurrentYearTodaysCrimeNumber, Remarks, Plus_Minus_CY_PY, YesterdaysCrimeNumber,
            PoliceStationId, CurrentMonthTodaysCrimeNumber;
}
