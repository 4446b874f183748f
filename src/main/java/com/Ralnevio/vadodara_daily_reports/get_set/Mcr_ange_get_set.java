/*
 * Holds one row of eight public String fields, each with a plain getter and setter: McrId,
 * MCRCardNo, a police station id and name, NameOfISM, LatestAddressOfISM, LatestMobileNo and
 * Remarks. No field is validated or normalised here.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Mcr_ange_get_set {
    public String LatestAddressOfISM,PoliceStationName,McrId,PoliceStationId,LatestMobileNo,MCRCardNo,
            Remarks,NameOfISM;

    /**
     * LatestMobileNo is kept as text, so leading zeros, spaces or a plus sign survive exactly as
     * set. Storing it as a number would lose them.
     */
    public String getLatestMobileNo() {
        return LatestMobileNo;
    }

    public void setLatestMobileNo(String latestMobileNo) {
        LatestMobileNo = latestMobileNo;
    }

    public String getNameOfISM() {
        return NameOfISM;
    }

    public void setNameOfISM(String nameOfISM) {
        NameOfISM = nameOfISM;
    }

    public String getLatestAddressOfISM() {
        return LatestAddressOfISM;
    }

    public void setLatestAddressOfISM(String latestAddressOfISM) {
        LatestAddressOfISM = latestAddressOfISM;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getMCRCardNo() {
        return MCRCardNo;
    }

    /**
     * MCRCardNo and McrId are separate fields. This parameter shares the field's exact name, so
     * this. is needed for the assignment to reach the field.
     */
    public void setMCRCardNo(String MCRCardNo) {
        this.MCRCardNo = MCRCardNo;
    }

    public String getMcrId() {
        return McrId;
    }

    public void setMcrId(String mcrId) {
        McrId = mcrId;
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
}
