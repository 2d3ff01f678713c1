/*
 * Date helpers for whole-day and whole-hour differences, same-day and same-month tests, and
 * formatting, built on SimpleDateFormat and Calendar in the default time zone. Each call creates
 * its own formatter. main prints a sample difference of 7 days.
 */
package com.cydarex.uitils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 计算两个日期之间的结果
 *
 */
public class DateCalculate {

	public static void main(String[] args) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date da = sdf.parse("2012-09-08 10:10:10");
		Date db = sdf.parse("2012-09-15 00:00:00");
		
		System.out.println(DateCalculate.daysBetween(da, db));
		System.out.println(DateCalculate.daysBetween("2012-09-08 10:10:10", "2012-09-15 00:00:00"));
	}
	
	/**
	 * Both dates are cut to midnight by formatting and parsing them as yyyy-MM-dd. Rounding the
	 * millisecond gap over 86400000 absorbs 23- or 25-hour days. For example, the dates in main
	 * give 7. The result is negative when bdate is earlier.
	 */
	public static int daysBetween(Date smdate,Date bdate) throws ParseException{  
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		smdate=sdf.parse(sdf.format(smdate));  
		bdate=sdf.parse(sdf.format(bdate));  
		Calendar cal = Calendar.getInstance();    
		cal.setTime(smdate);
		long time1 = cal.getTimeInMillis();                 
		cal.setTime(bdate);    
		long time2 = cal.getTimeInMillis();         
		long between_days=Math.round((time2-time1)/(1000d*3600*24));  
			
		return Integer.parseInt(String.valueOf(between_days));           
	}  
	
	public static int daysBetween(String datem,String dateb) throws ParseException{    
		// DateFormat.parse reads only the leading yyyy-MM-dd and ignores any time that follows, so
		// both strings count from midnight.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();    
		cal.setTime(sdf.parse(datem));    
		long time1 = cal.getTimeInMillis();                 
		cal.setTime(sdf.parse(dateb));    
		long time2 = cal.getTimeInMillis();         
		long between_days=Math.round((time2-time1)/(1000d*3600*24));  
			
		  return Integer.parseInt(String.valueOf(between_days));           
	}  
	
	public static int hourBetween(String datem,String dateb) throws ParseException{    
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cal = Calendar.getInstance();    
		cal.setTime(sdf.parse(datem));    
		long time1 = cal.getTimeInMillis();                 
		cal.setTime(sdf.parse(dateb));    
		long time2 = cal.getTimeInMillis();         
		// Integer division truncates toward zero. For example, 10:10:10 to 12:09:00 gives 1.
		long between_days=(time2-time1)/(1000*3600);  
			
		  return Integer.parseInt(String.valueOf(between_days));           
	}
	
	public static String getDateStr(Date date,String formateStr){
		// A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
		if(formateStr==null||formateStr.isEmpty())
			formateStr = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formateStr);
		return simpleDateFormat.format(date);
	}
	
	/**
	 * 判断两个时间戳是否是同一天
	 * @param todayStr
	 * @param dateStr
	 * @return
	 */
	public static boolean isSameData(String todayStr,String dateStr){
		// Both strings must be epoch milliseconds. The format and parse round trip drops the
		// milliseconds before the calendar comparison. A non-numeric string throws inside the try,
		// so the method prints the trace and returns false.
		try{
			Calendar todayCalendar = Calendar.getInstance();
			Calendar databaseCalendar = Calendar.getInstance();
			SimpleDateFormat todayFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
			SimpleDateFormat databaseFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
			Long todyLong = new Long(todayStr);
			Long datebaseLong = new Long(dateStr);
			String todayString = todayFormat.format(todyLong);
			String databaseString = databaseFormat.format(datebaseLong);
			Date todayDate = todayFormat.parse(todayString);
			Date databaseDate = databaseFormat.parse(databaseString);
			todayCalendar.setTime(todayDate);
			databaseCalendar.setTime(databaseDate);
			return isSameDay(todayCalendar, databaseCalendar);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean isSameDay(Calendar day1, Calendar day2) {  
	    // Matching era, year and day of year means the same calendar day in each Calendar's own
	    // zone. A null argument gives false.
	    return day1 != null && day2 != null &&
	    		day1.get(Calendar.ERA) == day2.get(Calendar.ERA) &&  
                day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR) &&  
                day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR);  
	} 
	
	public static boolean isSameDay(Date date1,Date date2){
		if(date1!=null&&date2!=null){
			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTime(date1);
			Calendar calendar2 = Calendar.getInstance();
			calendar2.setTime(date2);
			return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&  
	                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&  
	                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);  
		}
		return false;
	} 
	
	/**
	 * Compares era, year and month. A null argument gives false.
	 */
	public static boolean isSameMonth(Date date1,Date date2){
		if(date1!=null&&date2!=null){
			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTime(date1);
			Calendar calendar2 = Calendar.getInstance();
			calendar2.setTime(date2);
			return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&  
	                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&  
	                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);  
		}
		return false;
	} 
	
	/**
	 * Requires exact millisecond equality. A null argument gives false.
	 */
	public static boolean isEqual(Date date1, Date date2) {
		if (date1 != null && date2 != null) {
			return date1.getTime() == date2.getTime();
		} else {
			return false;
		}
	}
}
