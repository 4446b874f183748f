/*
 * Holds one record of fourteen public String fields, each with a plain getter and setter. They
 * cover a police station id and name, a CRPC41CId, the number of accused and their name and
 * address, two dates, a designation, and several status texts including victims_fingerprint and
 * its remark. No value is parsed, validated or derived. Number_of_accused and the date fields
 * therefore stay as the exact strings set, and unset fields read as null.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Crpc_ektalis_get_set {
    /**
     * CRPC_41C and CRPC41CId are two separate fields, as are victims_fingerprint and
     * victims_fingerprint_Remark. Writing one of a pair leaves the other untouched, so callers
     * that need both must set both.
     */
    public String Number_of_accused,Release_the_bail,accused_name_address,CRPC_41C,Depart_in_court,
            victims_fingerprint,Cognizable_offens,PoliceStationName,Crimes_date,Designation_Name,Dated,
            CRPC41CId,PoliceStationId,victims_fingerprint_Remark;

    public String getNumber_of_accused() {
        return Number_of_accused;
    }

    public void setNumber_of_accused(String number_of_accused) {
        Number_of_accused = number_of_accused;
    }

    public String getRelease_the_bail() {
        return Release_the_bail;
    }

    public void setRelease_the_bail(String release_the_bail) {
        Release_the_bail = release_the_bail;
    }

    public String getAccused_name_address() {
        return accused_name_address;
    }

    public void setAccused_name_address(String accused_name_address) {
        this.accused_name_address = accused_name_address;
    }

    public String getCRPC_41C() {
        return CRPC_41C;
    }

    /**
     * The parameter has the same name as the field, so this. is required for the assignment to
     * reach the field rather than the parameter.
     */
    public void setCRPC_41C(String CRPC_41C) {
        this.CRPC_41C = CRPC_41C;
    }

    public String getDepart_in_court() {
        return Depart_in_court;
    }

    public void setDepart_in_court(String depart_in_court) {
        Depart_in_court = depart_in_court;
    }

    public String getVictims_fingerprint() {
        return victims_fingerprint;
    }

    public void setVictims_fingerprint(String victims_fingerprint) {
        this.victims_fingerprint = victims_fingerprint;
    }

    public String getCognizable_offens() {
        return Cognizable_offens;
    }

    public void setCognizable_offens(String cognizable_offens) {
        Cognizable_offens = cognizable_offens;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    /**
     * Crimes_date and Dated are plain text with no format enforced. Comparing or sorting them by
     * date needs the caller to parse them, because string order only matches date order for some
     * formats.
     */
    public String getCrimes_date() {
        return Crimes_date;
    }

    public void setCrimes_date(String crimes_date) {
        Crimes_date = crimes_date;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String designation_Name) {
        Designation_Name = designation_Name;
    }

    public String getDated() {
        return Dated;
    }

    public void setDated(String dated) {
        Dated = dated;
    }

    public String getCRPC41CId() {
        return CRPC41CId;
    }

    public void setCRPC41CId(String CRPC41CId) {
        this.CRPC41CId = CRPC41CId;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    public String getVictims_fingerprint_Remark() {
        return victims_fingerprint_Remark;
    }

    public void setVictims_fingerprint_Remark(String victims_fingerprint_Remark) {
        this.victims_fingerprint_Remark = victims_fingerprint_Remark;
    }
}
