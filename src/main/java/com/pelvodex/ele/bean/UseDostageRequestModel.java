/*
 * Carries query timing settings as public fields with matching accessors, so callers may use
 * either route.
 */
package com.pelvodex.ele.bean;

/**
 * 用于控制查询的时间相关设置
 */
public class UseDostageRequestModel {
	
	/**
	 * Stored by reference; the setter keeps the caller's array, so later edits to that array
	 * change this request.
	 */
	public int[] hourPoint;
	public int CheckHour;
	/**
	 * 是否是获取日耗列表
	 */
	public boolean isMonth;
	/**
	 * 查询天数
	 */
	public int queryDayNum;
	/**
	 * 查询小时间隔，每隔多久一个点
	 */
	public int Timewidth;
	/**
	 * 时间长度
	 */
	public int timeLen;
	public int getTimeLen() {
		return timeLen;
	}
	public void setTimeLen(int timeLen) {
		this.timeLen = timeLen;
	}
	public int getQueryDayNum() {
		return queryDayNum;
	}
	public void setQueryDayNum(int queryDayNum) {
		this.queryDayNum = queryDayNum;
	}
	public int[] getHourPoint() {
		return hourPoint;
	}
	public void setHourPoint(int[] hourPoint) {
		this.hourPoint = hourPoint;
	}
	public int getCheckHour() {
		return CheckHour;
	}
	public void setCheckHour(int checkHour) {
		CheckHour = checkHour;
	}
	public int getTimewidth() {
		return Timewidth;
	}
	public void setTimewidth(int timewidth) {
		Timewidth = timewidth;
	}
	/**
	 * Named getIsMonth rather than isMonth, so bean tools see a property called isMonth.
	 */
	public boolean getIsMonth() {
		return isMonth;
	}
	public void setIsMonth(boolean isMonth) {
		this.isMonth = isMonth;
	}

}
