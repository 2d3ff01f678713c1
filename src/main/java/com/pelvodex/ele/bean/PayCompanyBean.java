/*
 * Carries the company name and id, the terminal name, its hex id and a payment amount, all as
 * strings, with an optional PayRemianElecBean. Only the hex id and the PayRemianElecBean have
 * setters, so the other fields are fixed when the bean is built. Serialization works here because
 * PayRemianElecBean is itself Serializable.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;

public class PayCompanyBean implements Serializable {
	String companyName;
	String equipmentName;//终端名字
	String payAmount;
	String comanyId;
	String equipmentHexID; //十六进制
	PayRemianElecBean payRemianElecBean;
	/**
	 * This form leaves payRemianElecBean null, and toString then prints "null" for it.
	 */
	public PayCompanyBean(String companyName, String equipmentName,
			String payAmount, String comanyId, String equipmentHexID) {
		this.companyName = companyName;
		this.equipmentName = equipmentName;
		this.payAmount = payAmount;
		this.comanyId = comanyId;
		this.equipmentHexID = equipmentHexID;
	}
	
	public PayCompanyBean(String companyName, String equipmentName,
			String payAmount, String comanyId, String equipmentHexID,PayRemianElecBean payRemianElecBean) {
		this.companyName = companyName;
		this.equipmentName = equipmentName;
		this.payAmount = payAmount;
		this.comanyId = comanyId;
		this.equipmentHexID = equipmentHexID;
		this.payRemianElecBean=payRemianElecBean;
	}
	public PayRemianElecBean getPayRemianElecBean() {
		return payRemianElecBean;
	}
	public void setPayRemianElecBean(PayRemianElecBean payRemianElecBean) {
		this.payRemianElecBean = payRemianElecBean;
	}
	public String getComanyId() {
		return comanyId;
	}
	/**
	 * Despite the accessor name, this returns equipmentHexID, and setEquipmentNameID writes the
	 * same field.
	 */
	public String getEquipmentNameID() {
		return equipmentHexID;
	}
	public void setEquipmentNameID(String equipmentHexID) {
		this.equipmentHexID = equipmentHexID;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public String getEquipmentName() {
		return equipmentName;
	}
	@Override
	public String toString() {
		// The hex id is shown under the label equipmentNameID, matching the accessor names rather
		// than the field name.
		return "PayCompanyBean [companyName=" + companyName
				+ ", equipmentName=" + equipmentName + ", payAmount="
				+ payAmount + ", comanyId=" + comanyId + ", equipmentNameID="
				+ equipmentHexID + ", payRemianElecBean=" + payRemianElecBean
				+ "]";
	}
	
	

}
