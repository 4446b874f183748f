/*
 * Holds one record as plain text: an id, a police station id and name, missing and returned values
 * split by boy and girl and by the 1to5, 6to12 and 13to18 bands, the totals, a per value and two
 * detail strings. Every field is public and also has a plain getter and setter, so code can read
 * or write either way with the same effect. Nothing is computed or checked here. The totals and
 * per are stored exactly as set and never worked out from the band fields, and any field left
 * unset reads as null.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Chalu_varse_khovayel_get_set {

    /**
     * All twenty-four fields are String, so a count such as Missing1to5Girl or totalreturn must be
     * parsed by the caller before any arithmetic. A value like "3" stays text here, and an empty
     * or non-numeric string is kept as given.
     */
    public String HistoryMissingAgeWiseId,Missing1to5Girl,Returngirl,Missinggirl,ReturnChildDetails,return1to5Girl,
    Missing6to12Girl,Missing13to18Girl,return1to5boy,Missing1to5boy,return13to18Girl,Missing6to12boy,Missing13to18boy,return6to12Girl,
    PoliceStationId,PoliceStationName,totalreturn,return6to12boy,MissingChildDetails,per,Returnboy,Missingboy,totalmissing,
            return13to18boy;

    public String getHistoryMissingAgeWiseId() {
        return HistoryMissingAgeWiseId;
    }

    /**
     * The parameter differs from the field only in the case of its first letter. Java names are
     * case-sensitive, so the bare assignment below writes the field without needing this.
     */
    public void setHistoryMissingAgeWiseId(String historyMissingAgeWiseId) {
        HistoryMissingAgeWiseId = historyMissingAgeWiseId;
    }

    public String getTotalreturn() {
        return totalreturn;
    }

    /**
     * Here the parameter has exactly the field's name and shadows it, so the this. prefix is what
     * makes the assignment reach the field. Without it the value would go back into the parameter
     * and the field would stay unchanged.
     */
    public void setTotalreturn(String totalreturn) {
        this.totalreturn = totalreturn;
    }

    public String getReturnboy() {
        return Returnboy;
    }

    public void setReturnboy(String returnboy) {
        Returnboy = returnboy;
    }

    public String getMissing1to5boy() {
        return Missing1to5boy;
    }

    public void setMissing1to5boy(String missing1to5boy) {
        Missing1to5boy = missing1to5boy;
    }

    public String getMissing6to12boy() {
        return Missing6to12boy;
    }

    public void setMissing6to12boy(String missing6to12boy) {
        Missing6to12boy = missing6to12boy;
    }

    public String getMissing13to18boy() {
        return Missing13to18boy;
    }

    public void setMissing13to18boy(String missing13to18boy) {
        Missing13to18boy = missing13to18boy;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getReturn1to5Girl() {
        return return1to5Girl;
    }

    public void setReturn1to5Girl(String return1to5Girl) {
        this.return1to5Girl = return1to5Girl;
    }

    public String getMissing13to18Girl() {
        return Missing13to18Girl;
    }

    public void setMissing13to18Girl(String missing13to18Girl) {
        Missing13to18Girl = missing13to18Girl;
    }

    public String getReturn13to18Girl() {
        return return13to18Girl;
    }

    public void setReturn13to18Girl(String return13to18Girl) {
        this.return13to18Girl = return13to18Girl;
    }

    /**
     * per is stored as text with no format imposed, so whatever string is set, including null, is
     * returned unchanged.
     */
    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getMissing6to12Girl() {
        return Missing6to12Girl;
    }

    public void setMissing6to12Girl(String missing6to12Girl) {
        Missing6to12Girl = missing6to12Girl;
    }

    public String getMissingboy() {
        return Missingboy;
    }

    public void setMissingboy(String missingboy) {
        Missingboy = missingboy;
    }

    public String getReturngirl() {
        return Returngirl;
    }

    public void setReturngirl(String returngirl) {
        Returngirl = returngirl;
    }

    public String getReturn1to5boy() {
        return return1to5boy;
    }

    public void setReturn1to5boy(String return1to5boy) {
        this.return1to5boy = return1to5boy;
    }

    public String getReturn6to12Girl() {
        return return6to12Girl;
    }

    public void setReturn6to12Girl(String return6to12Girl) {
        this.return6to12Girl = return6to12Girl;
    }

    public String getMissing1to5Girl() {
        return Missing1to5Girl;
    }

    public void setMissing1to5Girl(String missing1to5Girl) {
        Missing1to5Girl = missing1to5Girl;
    }

    public String getReturnChildDetails() {
        return ReturnChildDetails;
    }

    public void setReturnChildDetails(String returnChildDetails) {
        ReturnChildDetails = returnChildDetails;
    }

    public String getMissinggirl() {
        return Missinggirl;
    }

    public void setMissinggirl(String missinggirl) {
        Missinggirl = missinggirl;
    }

    public String getReturn13to18boy() {
        return return13to18boy;
    }

    public void setReturn13to18boy(String return13to18boy) {
        this.return13to18boy = return13to18boy;
    }

    /**
     * MissingChildDetails is a single String, and any structure inside it is decided by whoever
     * writes and reads it. ReturnChildDetails is a separate field and does not mirror it.
     */
    public String getMissingChildDetails() {
        return MissingChildDetails;
    }

    public void setMissingChildDetails(String missingChildDetails) {
        MissingChildDetails = missingChildDetails;
    }

    public String getReturn6to12boy() {
        return return6to12boy;
    }

    public void setReturn6to12boy(String return6to12boy) {
        this.return6to12boy = return6to12boy;
    }

    /**
     * totalmissing is kept apart from Missingboy, Missinggirl and the band fields, and setting
     * those does not update it. For example, if Missingboy is set to "2" and Missinggirl to "3",
     * totalmissing stays at whatever was last set (null if never set) rather than "5", until a
     * caller sets it.
     */
    public String getTotalmissing() {
        return totalmissing;
    }

    public void setTotalmissing(String totalmissing) {
        this.totalmissing = totalmissing;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

}
