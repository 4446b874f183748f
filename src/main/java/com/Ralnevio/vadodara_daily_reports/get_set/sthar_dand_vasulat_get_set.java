/*
 * Holds one station's fine row as nineteen public Strings with no methods; callers read and write
 * the fields directly.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

/** One station's place-fine or tobacco-fine counts and amounts; TodaysCrimenumber comes from key "TodaysCrimeNumber". */
public class sthar_dand_vasulat_get_set {
    /**
     * After the name come nine Number/Amount pairs: today, yesterday, their difference, current
     * and previous month, their difference, current and previous year, and theirs; the differences
     * arrive as text.
     */
    public String PoliceStationName, TodaysCrimenumber, TodaysCrimeAmount, YesterdaysCrimeNumber,
            YesterdaysCrimeAmount, Plus_Minus_T_Y_Number, Plus_Minus_T_Y_Amount,
            CurrentMonthTodaysCrimeNumber, CurrentMonthTodaysCrimeAmount,
            PreviousMonthTodaysCrimeNumber, PreviousMonthTodaysCrimeAmount, Plus_Minus_C_P_Number,
            Plus_Minus_C_P_Amount, CurrentYearTodaysCrimeNumber, CurrentYearTodaysCrimeAmount,
            PreviousYearTodaysCrimeNumber, PreviousYearTodaysCrimeAmount, Plus_Minus_CY_PY_Number,
            Plus_Minus_CY_PY_Amount;
}
