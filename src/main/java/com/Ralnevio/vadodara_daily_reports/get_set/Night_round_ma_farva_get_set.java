/*
 * Holds one row of seven public String fields with plain getters and setters: an id, a police
 * station id and name, NightRountPersonCount, PresentMahekam, Percentage and Remarks. Percentage
 * is stored as set and never computed here from the two count fields.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Night_round_ma_farva_get_set {
    /**
     * The count field is spelled NightRountPersonCount, matched by its getter and setter, while
     * the id field is NightRoundPersonCountId. Code must use each spelling exactly.
     */
    public String NightRoundPersonCountId,Percentage,
    PoliceStationName,Remarks,PresentMahekam,PoliceStationId,NightRountPersonCount;

    /**
     * Percentage keeps whatever format the writer used, so "85.5" comes back as "85.5" and null
     * comes back as null. It does not change when the count fields change.
     */
    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String percentage) {
        Percentage = percentage;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPresentMahekam() {
        return PresentMahekam;
    }

    public void setPresentMahekam(String presentMahekam) {
        PresentMahekam = presentMahekam;
    }
    public String getNightRoundPersonCountId() {
        return NightRoundPersonCountId;
    }

    public void setNightRoundPersonCountId(String nightRoundPersonCountId) {
        NightRoundPersonCountId = nightRoundPersonCountId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }
    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }
    public String getNightRountPersonCount() {
        return NightRountPersonCount;
    }

    public void setNightRountPersonCount(String nightRountPersonCount) {
        NightRountPersonCount = nightRountPersonCount;
    }
}
