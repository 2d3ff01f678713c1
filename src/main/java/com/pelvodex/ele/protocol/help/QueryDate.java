/*
 * Builds the date-and-slot fields of a query for day index num out of totalDay days. Each method
 * asks MTimeUtils.getAgoDayTime for the day at offset -totalDay+1+num, which runs from 1-totalDay
 * at num 0 up to 0 at the last index. It then splits that day with the java.util.Date getters and
 * fills a fixed array. Earlier days get 0x60 as their slot, while the last day gets a 15-minute
 * slot number taken from the clock. The variants differ in whether fields pass through
 * NumChange.getHex and in how that last slot is rounded.
 */
package com.pelvodex.ele.protocol.help;

import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.NumChange;

import java.util.Date;

public class QueryDate {
	//返回的数组为 0 0 DD MM YY 时段序号（BCD），非最后一天时段序号取0x60表示最大时间
	public static int[] getQueryDateEle(int num, int totalDay) {
		int[] result = new int[6];
		Date agoDate = MTimeUtils.getAgoDayTime(-totalDay + 1 + num);
		// getYear counts from 1900 and getMonth from 0, so March 2024 gives YY 124%100=24 and MM
		// 2+1=3.
		int YY = agoDate.getYear() % 100;
		int MM = agoDate.getMonth() + 1;
		int DD = agoDate.getDate();
		int HH = agoDate.getHours();
		int mm = agoDate.getMinutes();
		if (num != totalDay - 1) {
			result[0] = 0x00;
			result[1] = 0x00;
			result[2] = NumChange.getHex(DD);
			result[3] = NumChange.getHex(MM);
			result[4] = NumChange.getHex(YY);
			// 0x60 is 96, one past 95, the highest slot HH*4+mm/15 can reach at 23:59.
			result[5] = 0x60;//最大时间

		} else {
			result[0] = 0x00;
			result[1] = 0x00;
			result[2] = NumChange.getHex(DD);
			result[3] = NumChange.getHex(MM);
			result[4] = NumChange.getHex(YY);
			// Slot counted from one hour back: 10:40 gives 9*4+2=38; at hour 0 the value is
			// held at 0, so 00:20 gives 0.
			result[5] = Math.max(0, (HH - 1) * 4 + mm / 15);//以15分钟为一个时段，从前一小时开始计
		}
		return result;
	}

	//返回的数组为 0 0 DD MM YY 时段序号，非最后一天时段序号取0x60表示最大时间
	public static int[] getQueryDate(int num, int totalDay) {
		int[] result = new int[6];
		Date agoDate = MTimeUtils.getAgoDayTime(-totalDay + 1 + num);
		int YY = agoDate.getYear() % 100;
		int MM = agoDate.getMonth() + 1;
		int DD = agoDate.getDate();
		int HH = agoDate.getHours();
		int mm = agoDate.getMinutes();
		if (num != totalDay - 1) {
			result[0] = 0x00;
			result[1] = 0x00;
			// Unlike the getHex variants, plain decimal values are stored here, so day 25 stays
			// 25.
			result[2] = DD;
			result[3] = MM;
			result[4] = YY;
			result[5] = 0x60;//最大时间

		} else {
			result[0] = 0x00;
			result[1] = 0x00;
			result[2] = DD;
			result[3] = MM;
			result[4] = YY;
			// At 10:40 this gives 10*4+40/15 = 40+2 = 42.
			result[5] = HH * 4 + mm / 15;//以15分钟为一个时段
		}
		return result;
	}

	/**
	 * 返回的数组为 0 0 DD MM YY 时段序号（BCD），非最后一天时段序号取0x60表示最大时间
	 */

	public static int[] getQueryDateTemp(int num, int totalDay) {
		int[] result = new int[6];
		Date agoDate = MTimeUtils.getAgoDayTime(-totalDay + 1 + num);
		int YY = agoDate.getYear() % 100;
		int MM = agoDate.getMonth() + 1;
		int DD = agoDate.getDate();
		int HH = agoDate.getHours();
		int mm = agoDate.getMinutes();
		if (num != totalDay - 1) {
			result[0] = 0x00;
			result[1] = 0x00;
			result[2] = NumChange.getHex(DD);
			result[3] = NumChange.getHex(MM);
			result[4] = NumChange.getHex(YY);
			result[5] = 0x60;//最大时间

		} else {
			result[0] = 0x00;
			result[1] = 0x00;
			result[2] = NumChange.getHex(DD);
			result[3] = NumChange.getHex(MM);
			result[4] = NumChange.getHex(YY);

			// The first two quarters of an hour both map to HH*4, so 10:10 and 10:20 give 40,
			// while 10:40 gives 40+25/15=41.
			if (mm < 15)
				result[5] = HH * 4;
			else
				result[5] = HH * 4 + (mm - 15) / 15;//以15分钟为一个时段，取上一个完整时段
		}
		return result;
	}

	//返回的数组为 DD MM YY 时段序号，最后一天的时段序号按当前时间计算
	public static int[] getQueryDate2(int num, int totalDay) {
		// Only four of the five elements are written, so result[4] keeps Java's default 0.
		int[] result = new int[5];
		Date agoDate = MTimeUtils.getAgoDayTime(-totalDay + 1 + num);
		int YY = agoDate.getYear() % 100;
		int MM = agoDate.getMonth() + 1;
		int DD = agoDate.getDate();
		int HH = agoDate.getHours();
		int mm = agoDate.getMinutes();
		if (num != totalDay - 1) {
			result[0] = DD;
			result[1] = MM;
			result[2] = YY;

			result[3] = 0x60;//最大时间
		} else {
			// The slot uses the current wall-clock time rather than agoDate's hour and minute,
			// while the date still comes from agoDate.
			Date nowDate = new Date(System.currentTimeMillis());
			HH = nowDate.getHours();
			mm = nowDate.getMinutes();
			result[0] = DD;
			result[1] = MM;
			result[2] = YY;
			result[3] = HH * 4 + mm / 15;//以15分钟为一个时段
		}
		return result;
	}

}
