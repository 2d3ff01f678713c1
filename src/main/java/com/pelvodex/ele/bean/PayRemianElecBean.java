/*
 * Holds one device's purchase and balance figures: purchase count, amount, running total, and
 * remaining, overdrawn, total, owed, alarm and fault quantities. These are kept as strings exactly
 * as received, alongside the device id and a terminal time. A bean is filled either by the full
 * constructor or by the no-argument constructor followed by setters. It is Serializable so it can
 * travel inside PayCompanyBean.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;

public class PayRemianElecBean implements Serializable {
	long deviceId;//设备id
	String termTime;//终端时间
	/**
	 * Nothing here parses these strings, so callers must turn them into numbers themselves and
	 * cope with empty or non-numeric text.
	 */
	String times;//购电次数
	String money;//购电金额
	String totalMoney;//累计购电金额
	String remainElec;//剩余电量
	String overElec;//超支电量
	String totalElec;//总电量
	String oweElec;//欠费金额
	String warningElec;//报警电量
	String problemElec;//故障电量
	public long getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * The start-time accessors read and write termTime; toString labels the same value termTime.
	 */
	public String getStartTime() {
		return termTime;
	}
	public void setStartTime(String termTime) {
		this.termTime = termTime;
	}
	public String getTimes() {
		return times;
	}
	public void setTimes(String times) {
		this.times = times;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}
	public String getRemainElec() {
		return remainElec;
	}
	public void setRemainElec(String remainElec) {
		this.remainElec = remainElec;
	}
	public String getOverElec() {
		return overElec;
	}
	public void setOverElec(String overElec) {
		this.overElec = overElec;
	}
	public String getTotalElec() {
		return totalElec;
	}
	public void setTotalElec(String totalElec) {
		this.totalElec = totalElec;
	}
	public String getOweElec() {
		return oweElec;
	}
	public void setOweElec(String oweElec) {
		this.oweElec = oweElec;
	}
	public String getWarningElec() {
		return warningElec;
	}
	public void setWarningElec(String warningElec) {
		this.warningElec = warningElec;
	}
	public String getProblemElec() {
		return problemElec;
	}
	public void setProblemElec(String problemElec) {
		this.problemElec = problemElec;
	}
	public PayRemianElecBean(long deviceId, String termTime, String times,
			String money, String totalMoney, String remainElec,
			String overElec, String totalElec, String oweElec,
			String warningElec, String problemElec) {
		this.deviceId = deviceId;
		this.termTime = termTime;
		this.times = times;
		this.money = money;
		this.totalMoney = totalMoney;
		this.remainElec = remainElec;
		this.overElec = overElec;
		this.totalElec = totalElec;
		this.oweElec = oweElec;
		this.warningElec = warningElec;
		this.problemElec = problemElec;
	}
	/**
	 * Leaves deviceId at 0 and every string null until the setters run.
	 */
	public PayRemianElecBean() {
		super();
	}
	@Override
	public String toString() {
		// Prints every field, with unset strings shown as "null".
		return "PayRemianElecBean [deviceId=" + deviceId + ", termTime="
				+ termTime + ", times=" + times + ", money=" + money
				+ ", totalMoney=" + totalMoney + ", remainElec=" + remainElec
				+ ", overElec=" + overElec + ", totalElec=" + totalElec
				+ ", oweElec=" + oweElec + ", warningElec=" + warningElec
				+ ", problemElec=" + problemElec + "]";
	}
	

		
}
