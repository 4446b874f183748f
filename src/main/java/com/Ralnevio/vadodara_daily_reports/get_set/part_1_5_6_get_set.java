/*
 * A head, its TodaysCrime count and SubCategoryId, all as text.
 */
package com.Ralnevio.vadodara_daily_reports.get_set;

public class part_1_5_6_get_set {
    public String Head, TodaysCrime, SubCategoryId;
}
