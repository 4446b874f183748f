/*
 * Holds one row of ten public String fields with plain getters and setters: a police station id
 * and name, a traffic drive category id and name, DriveDate, DriveGivenBy, CaseNumber, Detain,
 * Amount and Remarks. Its fields and accessors match Patrak_bar_get_set one for one, but it is a
 * distinct type. Moving data between the two means copying each field, and a field added to one is
 * not present in the other.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Patrak_ter_get_set {

    /**
     * The category id field is spelled TrafficDriveCatgeoryId and the name field
     * TrafficCategoryDriveName. Their getters and setters use these exact spellings, so references
     * must match them.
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
     * Amount is stored as text with no check. Summing amounts over rows needs each value parsed,
     * and a null or empty one makes Integer.parseInt throw NumberFormatException.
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
