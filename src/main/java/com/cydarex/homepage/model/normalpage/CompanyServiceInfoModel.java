/*
 * Data for one company service card, with setters only for the id and the alarm count.
 */
package com.cydarex.homepage.model.normalpage;

/**
 * 首页“单位服务”卡片：单位名称与 id、服务次数、服务日期，以及近七日的告警数(负数表示查询失败)。
 */
public class CompanyServiceInfoModel {

    private String companyName;

    private long companyID;

    private int times;

    private String date;

    private int warnNum;

    /**
     * The no-argument form leaves the strings null and the numbers 0.
     */
    public CompanyServiceInfoModel() {
    }

    public CompanyServiceInfoModel(String companyName, long companyID, int times, String date, int warnNum) {
        this.companyName = companyName;
        this.companyID = companyID;
        this.times = times;
        this.date = date;
        this.warnNum = warnNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getCompanyID() {
        return companyID;
    }

    public void setCompanyID(long companyID) {
        this.companyID = companyID;
    }

    public int getTimes() {
        return times;
    }

    public String getDate() {
        return date;
    }

    public int getWarnNum() {
        return warnNum;
    }

    public void setWarnNum(int warnNum) {
        this.warnNum = warnNum;
    }
}
