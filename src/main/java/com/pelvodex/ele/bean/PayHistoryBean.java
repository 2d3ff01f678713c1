/*
 * Records one payment, with its order number, date, amount and package name. setPayToll unwraps a
 * Base64 name marked by a leading '=', and the constructor goes through setPayToll, so a name
 * passed at construction is decoded the same way.
 */
package com.pelvodex.ele.bean;

import android.util.Base64;

import com.cydarex.kingapputils.utils.str.StringUtils;

public class PayHistoryBean {
	String payToll;//套餐名称
	String orderNum;//订单号
	String payDate;
	String payAmount;
public String getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
	public String getPayDate() {
		return payDate;
	}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public String getPayToll() {
		return payToll;
	}
	public void setPayToll(String payToll) {
		this.payToll = payToll;
		
		// a leading '=' marks a Base64-encoded name
		if(!StringUtils.isEmpty(payToll))
		{
			// The marker is dropped before decoding. A null or empty value skips this check, so
			// charAt(0) never sees an empty string. If the Base64 is malformed, decode throws, the
			// catch only prints the error, and payToll keeps the raw text with its '='.
			if(payToll.charAt(0)=='=') {

				try {
					// new String with no charset uses the platform default to turn the decoded
					// bytes into text.
					this.payToll=new String(Base64.decode(payToll.substring(1).getBytes(), Base64.DEFAULT));
				} catch (Exception e) {
					e.printStackTrace();
				}


			}
		}
	}
	@Override
	public String toString() {
		// The label text reads CalculateHistoryBean, so logs show that name and not the class
		// name.
		return "CalculateHistoryBean [orderNum=" + orderNum + ", payDate="
				+ payDate + ", payAmount=" + payAmount + ", payToll="
				+ payToll + "]";
	}
	public PayHistoryBean(String orderNum, String payDate, String payAmount,
			String payToll) {
		this.orderNum = orderNum;
		this.payDate = payDate;
		this.payAmount = payAmount;
		// Calling the setter, rather than assigning the field directly, makes the '=' Base64
		// handling apply to constructed beans as well.
		setPayToll(payToll);
	}
	
	
}
