/*
 * Holds one power-factor report as a list of detail records plus a single total record, both of
 * type DataRecordQuantityPower. It is plain getters and setters with no checks, and both fields
 * start null.
 */
package com.cydarex.homepage.model;

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;

import java.util.List;

/**
 * 自定义功率因数报表实体类
 * 
 *
 */
public class CustomPowerFactorEntity {
	
	private List<DataRecordQuantityPower> detailData;

	private DataRecordQuantityPower totalData;
	
	public List<DataRecordQuantityPower> getDetailData() {
		return detailData;
	}

	public void setDetailData(List<DataRecordQuantityPower> detailData) {
		this.detailData = detailData;
	}
	public DataRecordQuantityPower getTotalData() {
		return totalData;
	}
	public void setTotalData(DataRecordQuantityPower totalData) {
		this.totalData = totalData;
	}
}
