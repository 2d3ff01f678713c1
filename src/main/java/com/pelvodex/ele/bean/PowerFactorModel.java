/*
 * Holds one timestamped reading: year, month, day, hour and minute parts as strings, a
 * data_density, and four string lists EpT, EpF, EqT and EqF. getTime builds its text from the date
 * parts and ignores the stored time field. As a result, setTime changes only what toString prints,
 * not what getTime returns.
 */
package com.pelvodex.ele.bean;

import java.util.ArrayList;

public class PowerFactorModel {
	public String mm;
	public String hour;
	public String day;
	public String month;
	public String year;
	public String time;
	public String data_density;
	/**
	 * The four lists are stored and returned by reference and stay null until set.
	 */
	public ArrayList<String> EpT;
	public ArrayList<String> EpF;
	public ArrayList<String> EqT;
	public ArrayList<String> EqF;
	public String getMm() {
		return mm;
	}
	public String getTime() {
		// The parts are joined as given, with no padding or checks, and a null part prints as
		// "null". For example, year "YY" gives "20YY-MM-DD  HH:mm" with two spaces, so the year
		// part is expected to be two digits.
		return "20"+year+"-"+month+"-"+day+"  "+hour+":"+mm;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setMm(String mm) {
		this.mm = mm;
	}
	public String getHour() {
		return hour;
	}
	public void setHour(String hour) {
		this.hour = hour;
	}
	public String getDay() {
		return day;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public ArrayList<String> getEpT() {
		return EpT;
	}
	public void setEpT(ArrayList<String> EpT) {
		this.EpT = EpT;
	}
	public ArrayList<String> getEpF() {
		return EpF;
	}
	public void setEpF(ArrayList<String> EpF) {
		this.EpF = EpF;
	}
	public ArrayList<String> getEqT() {
		return EqT;
	}
	public void setEqT(ArrayList<String> EqT) {
		this.EqT = EqT;
	}
	public ArrayList<String> getEqF() {
		return EqF;
	}
	public void setEqF(ArrayList<String> EqF) {
		this.EqF = EqF;
	}
	public String getData_density() {
		return data_density;
	}
	public void setData_density(String data_density) {
		this.data_density = data_density;
	}
	@Override
	public String toString() {
		return "PowerFactorModel [EpT=" + EpT + ", EpF=" + EpF + ", EqT="
				+ EqT + ", EqF=" + EqF + ", mm=" + mm + ", hour=" + hour
				+ ", day=" + day + ", month=" + month + ", year=" + year
				+ ", time=" + time + ", data_density=" + data_density
				+ "]";
	}
	
}
