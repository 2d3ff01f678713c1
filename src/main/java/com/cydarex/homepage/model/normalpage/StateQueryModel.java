/*
 * Holds the device ids and a start and end date as query parameters, with no setters. The list and
 * the Date objects stay the same references the caller passed in.
 */
package com.cydarex.homepage.model.normalpage;

import java.util.Date;
import java.util.List;

/**
 * 首页功率因数、需量查询条件：仪表 id 与起止时间（HomePagePowerFactorTask 的参数）。
 */
public class StateQueryModel {
	private final List<Long> deviceIds;
	private final Date startDate;
	private final Date endDate;

	public StateQueryModel(List<Long> deviceIds, Date startDate, Date endDate) {
		this.deviceIds = deviceIds;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public List<Long> getDeviceIds() {
		return deviceIds;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}
}
