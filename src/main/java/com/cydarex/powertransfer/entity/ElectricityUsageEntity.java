/*
 * Holds one rate's usage and cost as display strings. The rate number is fixed at construction,
 * while usage and cost are set later.
 */
package com.cydarex.powertransfer.entity;

/**
 * 一个费率的用电量与电费(0 为合计，1~5 为尖峰平谷深谷)；未计算的为空。
 */
public class ElectricityUsageEntity {

    private final int rateNo;

    /**
     * Kept as text rather than a number so it is shown exactly as given; null until setUsage is
     * called.
     */
    private String usage;

    private String cost;

    public ElectricityUsageEntity(int rateNo) {
        this.rateNo = rateNo;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
