/*
 * Records one event's time window and a power factor together with start and end readings, all
 * kept as strings on top of EventBaseBean; nothing is parsed or checked here. The readings come as
 * start/end pairs so a caller can compare the two values, but the class does not compute any
 * difference itself.
 */
package com.pelvodex.ele.bean;

/**
 * 组合有功电能量量超差事件
 */
public class Event42Model extends EventBaseBean {

	    /**
	     * Text timestamps; no format is enforced, so the caller decides how they are written.
	     */
	    String
	    beginTime;
	    String
	    endTime;
	    String
	    powerFactor;
	    /**
	     * Accessor names copy the field names letter for letter, so bean mapping by property name
	     * must use exactly these spellings, e.g. forword_Avtive_Power_EndtValue.
	     */
	    String
	    forword_Avtive_Power_StartValue;
	    String
	    forword_Avtive_Power_EndtValue;
	    /**
	     * Second start/end pair; like every value here it is a String, so an empty or null reading
	     * is stored as given.
	     */
	    String
	    forword_Reactvtive_Power_StartValue;
	    String
	    forword_Reactvtive_Power_EndValue;
	    /**
	     * The backword pairs mirror the forword pairs field for field and keep the same
	     * start-then-end order in the accessors.
	     */
	    String
	    backword_Avtive_Power_StartValue;
	    String
	    backword_Avtive_Power_EndValue;
	    String
	    backword_Reative_Power_StartValue;
	    String
	    backword_Reative_Power_EndValue;
		/**
		 * Getters and setters only return or assign the field; no validation or conversion takes
		 * place.
		 */
		public String getBeginTime() {
			return beginTime;
		}
		public void setBeginTime(String beginTime) {
			this.beginTime = beginTime;
		}
		public String getEndTime() {
			return endTime;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public String getPowerFactor() {
			return powerFactor;
		}
		public void setPowerFactor(String powerFactor) {
			this.powerFactor = powerFactor;
		}
		public String getForword_Avtive_Power_StartValue() {
			return forword_Avtive_Power_StartValue;
		}
		public void setForword_Avtive_Power_StartValue(
				String forword_Avtive_Power_StartValue) {
			this.forword_Avtive_Power_StartValue = forword_Avtive_Power_StartValue;
		}
		public String getForword_Avtive_Power_EndtValue() {
			return forword_Avtive_Power_EndtValue;
		}
		public void setForword_Avtive_Power_EndtValue(
				String forword_Avtive_Power_EndtValue) {
			this.forword_Avtive_Power_EndtValue = forword_Avtive_Power_EndtValue;
		}
		public String getForword_Reactvtive_Power_StartValue() {
			return forword_Reactvtive_Power_StartValue;
		}
		public void setForword_Reactvtive_Power_StartValue(
				String forword_Reactvtive_Power_StartValue) {
			this.forword_Reactvtive_Power_StartValue = forword_Reactvtive_Power_StartValue;
		}
		public String getForword_Reactvtive_Power_EndValue() {
			return forword_Reactvtive_Power_EndValue;
		}
		public void setForword_Reactvtive_Power_EndValue(
				String forword_Reactvtive_Power_EndValue) {
			this.forword_Reactvtive_Power_EndValue = forword_Reactvtive_Power_EndValue;
		}
		public String getBackword_Avtive_Power_StartValue() {
			return backword_Avtive_Power_StartValue;
		}
		public void setBackword_Avtive_Power_StartValue(
				String backword_Avtive_Power_StartValue) {
			this.backword_Avtive_Power_StartValue = backword_Avtive_Power_StartValue;
		}
		public String getBackword_Avtive_Power_EndValue() {
			return backword_Avtive_Power_EndValue;
		}
		public void setBackword_Avtive_Power_EndValue(
				String backword_Avtive_Power_EndValue) {
			this.backword_Avtive_Power_EndValue = backword_Avtive_Power_EndValue;
		}
		public String getBackword_Reative_Power_StartValue() {
			return backword_Reative_Power_StartValue;
		}
		public void setBackword_Reative_Power_StartValue(
				String backword_Reative_Power_StartValue) {
			this.backword_Reative_Power_StartValue = backword_Reative_Power_StartValue;
		}
		public String getBackword_Reative_Power_EndValue() {
			return backword_Reative_Power_EndValue;
		}
		public void setBackword_Reative_Power_EndValue(
				String backword_Reative_Power_EndValue) {
			this.backword_Reative_Power_EndValue = backword_Reative_Power_EndValue;
		}
}
