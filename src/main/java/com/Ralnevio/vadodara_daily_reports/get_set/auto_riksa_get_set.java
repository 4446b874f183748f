/*
 * Thirteen public Strings for one checked vehicle: owner, driver, licence, permit and document
 * fields, all as text.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class auto_riksa_get_set {
    public String AutoRickshawId, PoliceStationId, PoliceStationName, AutoRickshawNo, OwnerName, DriverName,
            DriversBaseNo, LicenseNumber, PermitNumber, RCBook, RCBook_Detail, InsurancePolicy, CheckingOperation;
}
