/*
 * Groups a device id with four numbered pairs, each a data code string and a list of string
 * values, plus pt, ct, ctpt and upStatues ints and a TimeModel. All fields are public, but only
 * some have accessors: ctpt and upStatues must be read and written directly. The class defines no
 * toString and is not Serializable.
 */
package com.pelvodex.ele.bean;

import java.util.List;

public class RemedyModel {
	public String deviceID;
	/**
	 * Each data_codeN goes with arr_dataN of the same number. The model only stores the pairs and
	 * never checks that a code and its list match.
	 */
	public String data_code1;
	public List<String> arr_data1;
	public String data_code2;
	public List<String> arr_data2;
	public String data_code3;
	public List<String> arr_data3;
	public String data_code4;
	public List<String> arr_data4;
	/**
	 * The int fields stay 0 until they are set, so a zero cannot be told apart from "never set".
	 */
	public int pt;
    public int ct;
    public int ctpt;
    public int upStatues;
    /**
     * Stays null until setTime is called.
     */
    public TimeModel time; 
    
	public TimeModel getTime() {
		return time;
	}
	public void setTime(TimeModel time) {
		this.time = time;
	}
	public String getDeviceID() {
		return deviceID;
	}
	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	public String getData_code1() {
		return data_code1;
	}
	public void setData_code1(String data_code1) {
		this.data_code1 = data_code1;
	}
	public List<String> getArr_data1() {
		return arr_data1;
	}
	public void setArr_data1(List<String> arr_data1) {
		this.arr_data1 = arr_data1;
	}
	public String getData_code2() {
		return data_code2;
	}
	public void setData_code2(String data_code2) {
		this.data_code2 = data_code2;
	}
	public List<String> getArr_data2() {
		return arr_data2;
	}
	public void setArr_data2(List<String> arr_data2) {
		this.arr_data2 = arr_data2;
	}
	public String getData_code3() {
		return data_code3;
	}
	public void setData_code3(String data_code3) {
		this.data_code3 = data_code3;
	}
	public List<String> getArr_data3() {
		return arr_data3;
	}
	public void setArr_data3(List<String> arr_data3) {
		this.arr_data3 = arr_data3;
	}
	public String getData_code4() {
		return data_code4;
	}
	public void setData_code4(String data_code4) {
		this.data_code4 = data_code4;
	}
	public List<String> getArr_data4() {
		return arr_data4;
	}
	public void setArr_data4(List<String> arr_data4) {
		this.arr_data4 = arr_data4;
	}
	public int getCt() {
		return ct;
	}
	public void setCt(int ct) {
		this.ct = ct;
	}
	public int getPt() {
		return pt;
	}
	public void setPt(int pt) {
		this.pt = pt;
	}
	
}
