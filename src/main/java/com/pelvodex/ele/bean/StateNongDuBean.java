/*
 * Serializable pair of a reading kept as text and its unit; the only constructor takes both, so
 * there is no no-argument form.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;

public class StateNongDuBean implements Serializable {

	String values;
	String unit;
	
	@Override
	public String toString() {
		return "StateNongDuBean [values=" + values + ", unit=" + unit + "]";
	}
	
	public StateNongDuBean(String values, String unit) {
		this.values = values;
		this.unit = unit;
	}
	
	public void setValues(String values){
		this.values = values;
	}
	public void setUnit(String unit){
		this.unit = unit;
	}
	public String getValues(){
		return values;
	}
	public String getUnit(){
		return unit;
	}
	
}
