/*
 * Groups power-factor rows under one company name for an expandable list. It keeps day and month
 * power-factor totals as preformatted strings and an expand flag for the group.
 */
package com.cydarex.nopower.entity;

import com.baseclass.model.BaseModel;

import java.util.List;

public class PowerFactorGroupData extends BaseModel {
    /**
     * Null until setChildData is called; the getter returns the stored list itself.
     */
    private List<KPowerFactorChartsModel> childData;
    private boolean expand;
    private String companyName;
    /**
     * The totals are plain strings, and nothing in this class computes them from childData.
     */
    private String dayPfTotal;
    private String monthPfTotal;

    public List<KPowerFactorChartsModel> getChildData() {
        return childData;
    }

    public void setChildData(List<KPowerFactorChartsModel> childData) {
        this.childData = childData;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDayPfTotal(String dayPfTotal) {
        this.dayPfTotal = dayPfTotal;
    }

    public String getDayPfTotal() {
        return dayPfTotal;
    }

    public void setMonthPfTotal(String monthPfTotal) {
        this.monthPfTotal = monthPfTotal;
    }

    public String getMonthPfTotal() {
        return monthPfTotal;
    }
}
