/*
 * Holds one row of ten public String fields with plain getters and setters: a police station id
 * and name, a traffic drive category id and name, DriveDate, DriveGivenBy, CaseNumber, Detain,
 * Amount and Remarks. Its fields and accessors match Patrak_ter_get_set one for one, yet the two
 * are separate types. An object of one cannot be passed where the other is expected without
 * copying each field across.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Patrak_bar_get_set {

    /**
     * The category id field is spelled TrafficDriveCatgeoryId and the name field
     * TrafficCategoryDriveName. The getters and setters use these exact spellings, so code
     * referring to them must too.
     */
    public String PoliceStationName,Amount,DriveDate,DriveGivenBy,Detain,TrafficCategoryDriveName,Remarks,
            PoliceStationId,TrafficDriveCatgeoryId,CaseNumber;

    public String getTrafficDriveCatgeoryId() {
        return TrafficDriveCatgeoryId;
    }

    public void setTrafficDriveCatgeoryId(String trafficDriveCatgeoryId) {
        TrafficDriveCatgeoryId = trafficDriveCatgeoryId;
    }

    public String getDriveGivenBy() {
        return DriveGivenBy;
    }

    public void setDriveGivenBy(String driveGivenBy) {
        DriveGivenBy = driveGivenBy;
    }

    public String getDriveDate() {
        return DriveDate;
    }

    public void setDriveDate(String driveDate) {
        DriveDate = driveDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Amount and Detain are text, so an amount like "1000" must be parsed before totalling across
     * rows, and an unset one reads as null.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTrafficCategoryDriveName() {
        return TrafficCategoryDriveName;
    }

    public void setTrafficCategoryDriveName(String trafficCategoryDriveName) {
        TrafficCategoryDriveName = trafficCategoryDriveName;
    }

    public String getCaseNumber() {
        return CaseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        CaseNumber = caseNumber;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getDetain() {
        return Detain;
    }

    public void setDetain(String detain) {
        Detain = detain;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }
}
