/*
 * Immutable record of a pending order: order number and amount as text, company and device ids,
 * and the pay type code.
 */
package com.pelvodex.ele.bean;

/**
 * 本地保存的未完成支付订单
 */
public class PayStoreBean {
	private String order;
	private String money;
	private long companyID;
	private long deviceID;
	private int payType;

	public PayStoreBean(String order, String money, long companyID, long deviceID, int payType) {
		this.order = order;
		this.money = money;
		this.companyID = companyID;
		this.deviceID = deviceID;
		this.payType = payType;
	}

	public String getOrder() {
		return order;
	}

	public String getMoney() {
		return money;
	}

	public long getCompanyID() {
		return companyID;
	}

	public long getDeviceID() {
		return deviceID;
	}

	public int getPayType() {
		return payType;
	}
}
