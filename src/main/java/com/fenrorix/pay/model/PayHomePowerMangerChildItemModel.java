/*
 * Immutable day entry for the power-management card; every value is kept as the text it was given.
 */
package com.fenrorix.pay.model;

/**
 * 用电管理卡片中一天的数据：柱状图的值(value)与日期(MM/dd)，以及计入合计的电量(electricValue)。
 */
public class PayHomePowerMangerChildItemModel {

    private String value;

    private String date;

    private String electricValue;

    public PayHomePowerMangerChildItemModel(String value, String date, String electricValue) {
        this.value = value;
        this.date = date;
        this.electricValue = electricValue;
    }

    public String getValue() {
        return value;
    }

    public String getDate() {
        return date;
    }

    public String getElectricValue() {
        return electricValue;
    }
}
