/*
 * Groups a device's name, my_id, pn and termianelAddress with a list of PowerFactorModel readings.
 * The fields are public as well as having accessors. toString nests each reading's own toString
 * through the ArrayList's text. Unlike the neighbouring beans, this class is not Serializable.
 */
package com.pelvodex.ele.bean;

import java.util.ArrayList;

public class PFDeviceModel {
	public String name;
	public String my_id;
	public int pn;
	public long termianelAddress;
	/**
	 * The getter returns this same list, so changes made through it change the model. The list
	 * stays null until it is set.
	 */
	public ArrayList<PowerFactorModel> dataFactorModel;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMy_id() {
		return my_id;
	}
	public void setMy_id(String my_id) {
		this.my_id = my_id;
	}
	public ArrayList<PowerFactorModel> getDataFactorModel() {
		return dataFactorModel;
	}
	public void setDataFactorModel(ArrayList<PowerFactorModel> dataFactorModel) {
		this.dataFactorModel = dataFactorModel;
	}
	public int getPn() {
		return pn;
	}
	public void setPn(int pn) {
		this.pn = pn;
	}
	public long getTermianelAddress() {
		return termianelAddress;
	}
	public void setTermianelAddress(long termianelAddress) {
		this.termianelAddress = termianelAddress;
	}
	@Override
	public String toString() {
		return "PFDeviceModel [name=" + name + ", my_id=" + my_id + ", pn="
				+ pn + ", termianelAddress=" + termianelAddress
				+ ", dataFactorModel=" + dataFactorModel + "]";
	}
	
}
