/*
 * Holds the chart data for one device: day and month value arrays, a maximum for each, matching
 * day and month lists of row maps, an id, a device name and a ctpt float. The constructor fills
 * every field at once, and the setters replace single fields later. Arrays and lists are stored by
 * reference, so a caller that changes them after passing them in also changes this bean. Because
 * the class is Serializable, Java serialization fails at runtime with NotSerializableException if
 * any Object value inside the source maps cannot be serialized.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AttentionBarChartBean implements Serializable{
	/**
	 * The two value arrays have no access modifier, unlike the public fields below, so code
	 * outside this package reaches them only through the getters and setters.
	 */
	double[] dayValues;                                        
	double[] monthValues;                                    
	/**
	 * Each maximum is stored separately, and nothing here works it out from its array, so whoever
	 * replaces an array must also set the matching maximum.
	 */
	public double dayValueMax;                                 
	public double monthValueMax;                                
	public long id;                                        
	public String deviceName;    
	public List<HashMap<String, Object>> daySource;
	public List<HashMap<String, Object>> monthSource;
	public float ctpt;
	
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public double[] getDayValues() {
		return dayValues;
	}
	public void setDayValues(double[] dayValues) {
		this.dayValues = dayValues;
	}
	public double[] getMonthValues() {
		return monthValues;
	}
	public void setMonthValues(double[] monthValues) {
		this.monthValues = monthValues;
	}
	public double getDayValueMax() {
		return dayValueMax;
	}
	public void setDayValueMax(double dayValueMax) {
		this.dayValueMax = dayValueMax;
	}
	public double getMonthValueMax() {
		return monthValueMax;
	}
	public void setMonthValueMax(double monthValueMax) {
		this.monthValueMax = monthValueMax;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public List<HashMap<String, Object>> getDaySource() {
		return daySource;
	}
	public void setDaySource(List<HashMap<String, Object>> daySource) {
		this.daySource = daySource;
	}
	public List<HashMap<String, Object>> getMonthSource() {
		return monthSource;
	}
	public void setMonthSource(List<HashMap<String, Object>> monthSource) {
		this.monthSource = monthSource;
	}
	
	public float getCtpt() {
		return ctpt;
	}
	public void setCtpt(float ctpt) {
		this.ctpt = ctpt;
	}

	/**
	 * There is no no-argument constructor, so any tool that needs one to build instances cannot
	 * create this class.
	 */
	public AttentionBarChartBean(double[] dayValues, double[] monthValues,
			double dayValueMax, double monthValueMax, long id,
			String deviceName, List<HashMap<String, Object>> daySource,
			List<HashMap<String, Object>> monthSource, float ctpt) {
		this.dayValues = dayValues;
		this.monthValues = monthValues;
		this.dayValueMax = dayValueMax;
		this.monthValueMax = monthValueMax;
		this.id = id;
		this.deviceName = deviceName;
		this.daySource = daySource;
		this.monthSource = monthSource;
		this.ctpt = ctpt;
	}
	@Override
	public String toString() {
		// Arrays.toString prints the array contents rather than its identity hash, and it prints
		// "null" for an array that was never set.
		return "AttentionBarChartBean [dayValues="
				+ Arrays.toString(dayValues) + ", monthValues="
				+ Arrays.toString(monthValues) + ", dayValueMax=" + dayValueMax
				+ ", monthValueMax=" + monthValueMax + ", id=" + id
				+ ", deviceName=" + deviceName + ", daySource=" + daySource
				+ ", monthSource=" + monthSource + ", ctpt=" + ctpt + "]";
	}
	
	
}
