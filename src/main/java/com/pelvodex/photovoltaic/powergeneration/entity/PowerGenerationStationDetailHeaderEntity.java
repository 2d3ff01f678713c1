/*
 * Holds the state of a station detail header: which period view is active, the chosen day, month
 * and year dates, the chart list, and text values for power, capacity, generation and income. The
 * constructor starts on the DAY view with each date set to the moment of construction. Everything
 * else changes only through setters, and no field is derived from another.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.baseclass.model.BaseModel;

import java.util.Date;
import java.util.List;

public class PowerGenerationStationDetailHeaderEntity extends BaseModel {

  /**
   * One of DAY, MONTH, YEAR or TOTAL. TOTAL has no matching date field in this class.
   */
  private PowerGenerationType dateType;

  /**
   * Each period keeps its own Date, so changing dateType leaves all three dates as they were.
   */
  private Date dayDate;

  private Date monthDate;

  private Date yearDate;

  /**
   * Null until setChartData is called; the constructor does not create an empty list.
   */
  private List<PowerGenerationChartEntity> chartData;

  /**
   * Like the other text fields below, this is null until set; no "---" default is given here.
   */
  private String selectDateQuantity; //选择日期的日电量

  private String realTimePower; //实时功率

  private String installedCapacity; //装机容量

  private String todayPowerGeneration; //今日发电量

  private String monthPowerGeneration; //本月发电量

  private String yearPowerGeneration; //本年发电量

  private String totalPowerGeneration; //累计发电量

  private String todayIncome; //今日发电收益

  private String monthIncome; //本月发电收益

  private String yearIncome; //本年发电收益

  private String totalIncome; //累计发电收益

  public PowerGenerationStationDetailHeaderEntity() {
    this.dateType = PowerGenerationType.DAY;
    // Three separate Date objects are created, so mutating one instance does not change the
    // others. Their values can differ by a few milliseconds.
    this.dayDate = new Date();
    this.monthDate = new Date();
    this.yearDate = new Date();
  }

  public PowerGenerationType getDateType() {
    return dateType;
  }

  public void setDateType(PowerGenerationType dateType) {
    this.dateType = dateType;
  }

  public Date getDayDate() {
    return dayDate;
  }

  /**
   * Stores the caller's Date instance itself, so mutating that object afterwards also changes this
   * header's value. The same holds for setMonthDate and setYearDate.
   */
  public void setDayDate(Date dayDate) {
    this.dayDate = dayDate;
  }

  public Date getMonthDate() {
    return monthDate;
  }

  public void setMonthDate(Date monthDate) {
    this.monthDate = monthDate;
  }

  public Date getYearDate() {
    return yearDate;
  }

  public void setYearDate(Date yearDate) {
    this.yearDate = yearDate;
  }

  public List<PowerGenerationChartEntity> getChartData() {
    return chartData;
  }

  public void setChartData(List<PowerGenerationChartEntity> chartData) {
    this.chartData = chartData;
  }

  public String getSelectDateQuantity() {
    return selectDateQuantity;
  }

  public void setSelectDateQuantity(String selectDateQuantity) {
    this.selectDateQuantity = selectDateQuantity;
  }

  public String getRealTimePower() {
    return realTimePower;
  }

  public void setRealTimePower(String realTimePower) {
    this.realTimePower = realTimePower;
  }

  public String getInstalledCapacity() {
    return installedCapacity;
  }

  public void setInstalledCapacity(String installedCapacity) {
    this.installedCapacity = installedCapacity;
  }

  public String getTodayPowerGeneration() {
    return todayPowerGeneration;
  }

  public void setTodayPowerGeneration(String todayPowerGeneration) {
    this.todayPowerGeneration = todayPowerGeneration;
  }

  public String getMonthPowerGeneration() {
    return monthPowerGeneration;
  }

  public void setMonthPowerGeneration(String monthPowerGeneration) {
    this.monthPowerGeneration = monthPowerGeneration;
  }

  public String getYearPowerGeneration() {
    return yearPowerGeneration;
  }

  public void setYearPowerGeneration(String yearPowerGeneration) {
    this.yearPowerGeneration = yearPowerGeneration;
  }

  public String getTotalPowerGeneration() {
    return totalPowerGeneration;
  }

  public void setTotalPowerGeneration(String totalPowerGeneration) {
    this.totalPowerGeneration = totalPowerGeneration;
  }

  public String getTodayIncome() {
    return todayIncome;
  }

  public void setTodayIncome(String todayIncome) {
    this.todayIncome = todayIncome;
  }

  public String getMonthIncome() {
    return monthIncome;
  }

  public void setMonthIncome(String monthIncome) {
    this.monthIncome = monthIncome;
  }

  public String getYearIncome() {
    return yearIncome;
  }

  public void setYearIncome(String yearIncome) {
    this.yearIncome = yearIncome;
  }

  public String getTotalIncome() {
    return totalIncome;
  }

  public void setTotalIncome(String totalIncome) {
    this.totalIncome = totalIncome;
  }
}
