/*
 * Holds a date-time as six string parts (second, minute, hour, day, month, year) and converts
 * between those parts, Date objects and formatted text. The constructors fill the parts from zero
 * defaults, from strings as given, from ints padded to two digits, or by reading a Calendar set to
 * a parsed or given Date. The numeric getters parse each part back to an int and give 0 on
 * failure. toDate rebuilds a Date from the parts, and convertString and isAvailble both depend on
 * it.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeModel implements Serializable {
	private static final long serialVersionUID = 1L;
	public String ss;
	public String mm;
	public String hour;
	public String day;
	public String month;
	public String year;

	/**
	 * Every part starts as "0"; toDate later reads year "0" as 2000.
	 */
	public TimeModel() {
		this.ss = "0";
		this.mm = "0";
		this.hour = "0";
		this.day = "0";
		this.month = "0";
		this.year = "0";
	}
	public TimeModel(String ss, String mm, String hour, String day,
			String month, String year) {
		super();
		this.ss = ss;
		this.mm = mm;
		this.hour = hour;
		this.day = day;
		this.month = month;
		this.year = year;
	}
	/**
	 * Each value is padded to at least two digits, so 5 becomes "05", while a four-digit year such
	 * as 2023 stays "2023".
	 */
	public TimeModel(int ss, int mm, int hour, int day, int month, int year) {
		this.ss = String.format("%02d", ss);
		this.mm = String.format("%02d", mm);
		this.hour = String.format("%02d", hour);
		this.day = String.format("%02d", day);
		this.month = String.format("%02d", month);
		this.year = String.format("%02d", year);
	}
	/**
	 * Converts the parts to a Date first, so any failure in toDate shows up here.
	 */
	public String convertString(String dateFormat) {
		return (new SimpleDateFormat(dateFormat)).format(toDate());
	}
	/**
	 * If the text does not match the pattern, the stack trace is printed and the current time is
	 * used instead.
	 */
	public TimeModel(String time, String format) {
		SimpleDateFormat df = new SimpleDateFormat(format);
		Date d = null;
		try {
			d = df.parse(time);
		} catch (Exception e) {
			d = new Date();
			e.printStackTrace();
		}
		if (d != null) {
			int year, month, day, hour, mm, ss;
			// The Calendar month is zero-based, so one is added to store January as "01".
			Calendar ca = Calendar.getInstance();
			ca.setTime(d);
			year = (ca.get(Calendar.YEAR));
			month = (ca.get(Calendar.MONTH) + 1);
			day = (ca.get(Calendar.DAY_OF_MONTH));
			hour = (ca.get(Calendar.HOUR_OF_DAY));
			mm = (ca.get(Calendar.MINUTE));
			ss = (ca.get(Calendar.SECOND));
			this.ss = String.format("%02d", ss);
			this.mm = String.format("%02d", mm);
			this.hour = String.format("%02d", hour);
			this.day = String.format("%02d", day);
			this.month = String.format("%02d", month);
			this.year = String.format("%02d", year);
		}
	}
	/**
	 * A null date leaves every part null, and the numeric getters then return 0.
	 */
	public TimeModel(Date d) {
		if (d != null) {
			int year, month, day, hour, mm, ss;
			Calendar ca = Calendar.getInstance();
			ca.setTime(d);
			year = (ca.get(Calendar.YEAR));
			month = (ca.get(Calendar.MONTH) + 1);
			day = (ca.get(Calendar.DAY_OF_MONTH));
			hour = (ca.get(Calendar.HOUR_OF_DAY));
			mm = (ca.get(Calendar.MINUTE));
			ss = (ca.get(Calendar.SECOND));
			this.ss = String.format("%02d", ss);
			this.mm = String.format("%02d", mm);
			this.hour = String.format("%02d", hour);
			this.day = String.format("%02d", day);
			this.month = String.format("%02d", month);
			this.year = String.format("%02d", year);
		}
	}
	public String getSs() {
		return ss;
	}
	/**
	 * Non-numeric or null text prints a stack trace and yields 0; "07" yields 7.
	 */
	public int getSsNumber() {
		try {
			return Integer.parseInt(ss);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	public void setSs(String ss) {
		this.ss = ss;
	}
	public String getMm() {
		return mm;
	}
	public int getMmNumber() {
		try {
			return Integer.parseInt(mm);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	public void setMm(String mm) {
		this.mm = mm;
	}
	public String getHour() {
		return hour;
	}
	public int getHourNumber() {
		try {
			return Integer.parseInt(hour);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	public void setHour(String hour) {
		this.hour = hour;
	}
	public String getDay() {
		return day;
	}
	public int getDayNumber() {
		try {
			return Integer.parseInt(day);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public String getMonth() {
		return month;
	}
	public int getMonthNumber() {
		try {
			return Integer.parseInt(month);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getYear() {
		return year;
	}
	public int getYearNumber() {
		try {
			return Integer.parseInt(year);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	public void setYear(String year) {
		this.year = year;
	}
	@Override
	public String toString() {
		return "TimeModel [ss=" + ss + ", mm=" + mm + ", hour=" + hour + ", day="
				+ day + ", month=" + month + ", year=" + year + "]";
	}
	public Date toDate() {
		// A year below 100 is taken as 20xx: "5" gives 2005, "23" gives 2023; a full year such as
		// "1998" or "2023" is kept. A non-numeric part throws NumberFormatException here.
		String date = String.format(Locale.CHINA,
				"%04d-%02d-%02d %2d:%02d:%02d",
				(Integer.parseInt(year) < 100 ? 2000 + Integer.parseInt(year)
						: Integer.parseInt(year)), Integer.parseInt(month),
				Integer.parseInt(day), Integer.parseInt(hour),
				Integer.parseInt(mm), Integer.parseInt(ss));
		// The hour above uses %2d, so it is padded with a space rather than a zero (7 gives " 7").
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return f.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A parse failure yields null after printing the stack trace.
		return null;
	}
	/**
	 * Counts every year as 365 days and every month as 31 days; year 1 with month 1 and nothing
	 * else gives 31536000 + 2678400 = 34214400.
	 */
	public Long getTime() {
		return getYearNumber() * 31536000L + getMonthNumber() * 2678400L
				+ getDayNumber() * 86400L + getHourNumber() * 3600L + getMmNumber()
				* 60L + getSsNumber();
	}
	/**
	 * Gives false when any exception is thrown while converting the parts to a Date or formatting
	 * the result.
	 */
	public boolean isAvailble() {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd/mm");
			f.format(toDate());
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	/**
	 * Uses the numeric getters, so a bad part prints as 0, and unlike toDate a short year is not
	 * moved to 20xx: year "23" gives "0023-..".
	 */
	public String getYMDate() {
		return String.format(Locale.CHINA, "%04d-%02d", getYearNumber(),
				getMonthNumber());
	}
	public String getYMDDate() {
		return String.format(Locale.CHINA, "%04d-%02d-%02d", getYearNumber(),
				getMonthNumber(), getDayNumber());
	}
	public String getYMDHDate() {
		return String.format(Locale.CHINA, "%04d-%02d-%02d %02d",
				getYearNumber(), getMonthNumber(), getDayNumber(),
				getHourNumber());
	}
	public String getYMDHMDate() {
		return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
				getYearNumber(), getMonthNumber(), getDayNumber(),
				getHourNumber(), getMmNumber());
	}
}
