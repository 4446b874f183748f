/*
 * Holds one row of thirteen public String fields for an entry under a traffic intercept category
 * and sub-category. It keeps the ids and names of both, an officer name, TotalPlaceCase and
 * TotalPlaceFineAmount, values for MVACT_207, EPCO_188_GP_131, EPCO_279 and EPCO_283, a created
 * date and free-text OtherWorkDetails. Each field has a plain getter and setter. Nothing is
 * parsed, summed or cross-checked, so the totals are stored as given and never computed from the
 * other fields.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Intercept_kamgiri_get_set {
    /**
     * The sub-category name field is spelled TrafficeInterceptSubCategoryName, unlike the other
     * TrafficIntercept fields. Its getter and setter carry the same spelling, so any code
     * referring to it by name must use it exactly.
     */
    public String TrafficInterceptSubCategoryId,TrafficInterceptCategoryId,TotalPlaceCase,
    TrafficInterceptOfficerName,EPCO_188_GP_131,EPCO_283,TrafficeInterceptSubCategoryName,TotalPlaceFineAmount,
    TrafficInterceptCategoryName,MVACT_207,EPCO_279,CreatedDate,OtherWorkDetails;

    /**
     * TotalPlaceCase is independent of the MVACT and EPCO fields. For example, with EPCO_279 "2"
     * and EPCO_283 "1", it still holds whatever was last set, not "3".
     */
    public String getTotalPlaceCase() {
        return TotalPlaceCase;
    }

    public void setTotalPlaceCase(String totalPlaceCase) {
        TotalPlaceCase = totalPlaceCase;
    }

    public String getTrafficInterceptSubCategoryId() {
        return TrafficInterceptSubCategoryId;
    }

    public void setTrafficInterceptSubCategoryId(String trafficInterceptSubCategoryId) {
        TrafficInterceptSubCategoryId = trafficInterceptSubCategoryId;
    }

    public String getTrafficInterceptOfficerName() {
        return TrafficInterceptOfficerName;
    }

    public void setTrafficInterceptOfficerName(String trafficInterceptOfficerName) {
        TrafficInterceptOfficerName = trafficInterceptOfficerName;
    }

    public String getMVACT_207() {
        return MVACT_207;
    }

    /**
     * The parameter MVACT_207 has the field's exact name, so this. is what directs the assignment
     * to the field.
     */
    public void setMVACT_207(String MVACT_207) {
        this.MVACT_207 = MVACT_207;
    }

    public String getEPCO_188_GP_131() {
        return EPCO_188_GP_131;
    }

    public void setEPCO_188_GP_131(String EPCO_188_GP_131) {
        this.EPCO_188_GP_131 = EPCO_188_GP_131;
    }

    public String getEPCO_279() {
        return EPCO_279;
    }

    public void setEPCO_279(String EPCO_279) {
        this.EPCO_279 = EPCO_279;
    }

    public String getOtherWorkDetails() {
        return OtherWorkDetails;
    }

    public void setOtherWorkDetails(String otherWorkDetails) {
        OtherWorkDetails = otherWorkDetails;
    }

    public String getTrafficInterceptCategoryId() {
        return TrafficInterceptCategoryId;
    }

    public void setTrafficInterceptCategoryId(String trafficInterceptCategoryId) {
        TrafficInterceptCategoryId = trafficInterceptCategoryId;
    }

    public String getTrafficeInterceptSubCategoryName() {
        return TrafficeInterceptSubCategoryName;
    }

    public void setTrafficeInterceptSubCategoryName(String trafficeInterceptSubCategoryName) {
        TrafficeInterceptSubCategoryName = trafficeInterceptSubCategoryName;
    }

    /**
     * TotalPlaceFineAmount is a String, so an amount like "500" must be parsed to a number before
     * totalling. Non-numeric or empty text is accepted here without complaint.
     */
    public String getTotalPlaceFineAmount() {
        return TotalPlaceFineAmount;
    }

    public void setTotalPlaceFineAmount(String totalPlaceFineAmount) {
        TotalPlaceFineAmount = totalPlaceFineAmount;
    }

    public String getEPCO_283() {
        return EPCO_283;
    }

    public void setEPCO_283(String EPCO_283) {
        this.EPCO_283 = EPCO_283;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getTrafficInterceptCategoryName() {
        return TrafficInterceptCategoryName;
    }

    public void setTrafficInterceptCategoryName(String trafficInterceptCategoryName) {
        TrafficInterceptCategoryName = trafficInterceptCategoryName;
    }
}
