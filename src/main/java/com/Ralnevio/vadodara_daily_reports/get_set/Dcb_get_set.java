/*
 * Holds one entry of four public String fields (DCBId, CreatedDate, ShortDetails, Operation), each
 * with a plain getter and setter. Nothing is validated, and CreatedDate is text, so ordering
 * entries by date needs parsing by the caller.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class Dcb_get_set {
    public String CreatedDate,ShortDetails,Operation,DCBId;

    public String getDCBId() {
        return DCBId;
    }

    public void setDCBId(String DCBId) {
        this.DCBId = DCBId;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getShortDetails() {
        return ShortDetails;
    }

    public void setShortDetails(String shortDetails) {
        ShortDetails = shortDetails;
    }

    public String getOperation() {
        return Operation;
    }

    public void setOperation(String operation) {
        Operation = operation;
    }

}
