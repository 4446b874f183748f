/*
 * Holds one row of thirteen public String fields: a police station name, a created date, remarks,
 * and a number and an amount for each of two-, three-, four- and heavy-wheeler vehicles, plus
 * TotalToingVehicle and TotalToingAmount. Each has a plain getter and setter. The totals are
 * stored as given and never computed from the per-type fields, so keeping them in step is up to
 * the caller.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Krain_get_set {

    /**
     * The two-wheeler amount field is named TwoWheelerToingFineAmount while the other types use
     * ToingAmount. Code that builds field or accessor names from the vehicle type therefore cannot
     * use one pattern for all four.
     */
    public String TwoWheelerToingFineAmount,TotalToingVehicle,ThreeWheelerToingAmount,TwoWheelerToingNumber,
            HeavyWheelerToingAmount,PoliceStationName,FourWheelerToingNumber,Remarks,ThreeWheelerToingNumber,TotalToingAmount,
            CreatedDate,HeavyWheelerToingNumber,FourWheelerToingAmount;

    public String getTwoWheelerToingFineAmount() {
        return TwoWheelerToingFineAmount;
    }

    public void setTwoWheelerToingFineAmount(String twoWheelerToingFineAmount) {
        TwoWheelerToingFineAmount = twoWheelerToingFineAmount;
    }

    /**
     * For example, with TwoWheelerToingNumber "3" and FourWheelerToingNumber "2",
     * TotalToingVehicle still returns whatever string was last set (null if never set) rather than
     * "5".
     */
    public String getTotalToingVehicle() {
        return TotalToingVehicle;
    }

    public void setTotalToingVehicle(String totalToingVehicle) {
        TotalToingVehicle = totalToingVehicle;
    }

    public String getThreeWheelerToingAmount() {
        return ThreeWheelerToingAmount;
    }

    public void setThreeWheelerToingAmount(String threeWheelerToingAmount) {
        ThreeWheelerToingAmount = threeWheelerToingAmount;
    }

    public String getTwoWheelerToingNumber() {
        return TwoWheelerToingNumber;
    }

    public void setTwoWheelerToingNumber(String twoWheelerToingNumber) {
        TwoWheelerToingNumber = twoWheelerToingNumber;
    }

    public String getHeavyWheelerToingAmount() {
        return HeavyWheelerToingAmount;
    }

    public void setHeavyWheelerToingAmount(String heavyWheelerToingAmount) {
        HeavyWheelerToingAmount = heavyWheelerToingAmount;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getFourWheelerToingNumber() {
        return FourWheelerToingNumber;
    }

    public void setFourWheelerToingNumber(String fourWheelerToingNumber) {
        FourWheelerToingNumber = fourWheelerToingNumber;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getThreeWheelerToingNumber() {
        return ThreeWheelerToingNumber;
    }

    public void setThreeWheelerToingNumber(String threeWheelerToingNumber) {
        ThreeWheelerToingNumber = threeWheelerToingNumber;
    }

    /**
     * TotalToingAmount is text. Summing the per-type amounts needs each one parsed, and a null or
     * empty one makes Integer.parseInt throw NumberFormatException.
     */
    public String getTotalToingAmount() {
        return TotalToingAmount;
    }

    public void setTotalToingAmount(String totalToingAmount) {
        TotalToingAmount = totalToingAmount;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getHeavyWheelerToingNumber() {
        return HeavyWheelerToingNumber;
    }

    public void setHeavyWheelerToingNumber(String heavyWheelerToingNumber) {
        HeavyWheelerToingNumber = heavyWheelerToingNumber;
    }

    public String getFourWheelerToingAmount() {
        return FourWheelerToingAmount;
    }

    public void setFourWheelerToingAmount(String fourWheelerToingAmount) {
        FourWheelerToingAmount = fourWheelerToingAmount;
    }
}
