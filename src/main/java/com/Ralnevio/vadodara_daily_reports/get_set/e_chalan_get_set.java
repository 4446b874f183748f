package com.Ralnevio.vadodara_daily_reports.get_set;

/** One e-challan collection row (the report has no station name). */
public class e_chalan_get_set {
    public String TodaysGeneratedEchallan, TodaysIssuedEchallan, TodaysGeneratedEchallanAmount,
            TodaysIssuedRecoveredEchallanAmount, RecoverRemainEchallanAmount, TodaysCollection,
            TodaysIssuedRemainEchallan;
}
