/*
 * Formats the current system time as text, to the second for type 0 or to the day for type 1,
 * using a new SimpleDateFormat with the default locale and time zone.
 */
package com.pelvodex.vqc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

	/**
	 * 0:表示精确到秒 1：表示精确到天  当前系统时间
	 */
	public static String getNowTime(int type) {
		SimpleDateFormat format = setSimpleDateFormat(type);
		long time = System.currentTimeMillis();
		// For any type other than 0 or 1, format is null, and this call throws
		// NullPointerException.
		return format.format(new Date(time));
	}

	/**
	 * 按类型返回日期格式，其他类型返回 null
	 */
	public static SimpleDateFormat setSimpleDateFormat(int type) {
		SimpleDateFormat format = null;
		switch (type) {
		case 0:
			format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			break;
		case 1:
			format = new SimpleDateFormat("yyyy-MM-dd");
			break;
		}
		return format;
	}
}
