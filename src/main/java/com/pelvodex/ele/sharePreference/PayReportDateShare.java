/*
 * Holds only a preference file name; no reads or writes are defined here.
 */
package com.pelvodex.ele.sharePreference;

/**
 * 支付报表日期
 */

public class PayReportDateShare {
    private static String shareName = "PayReportDateShare";
}
