/*
 * Holds only a private issuing-company name field, with no accessors or other members.
 */
package com.cydarex.report.entity;

public class KReportTableCodeBean {
    /**
     * 发行单位
     */
    private String companyName;
}
