/*
 * Formats, parses and shifts dates for queries and display, and decodes BCD time fields from
 * received packets. Every formatter comes from setSimpleDateFormat, whose type codes fix the
 * layouts. Several methods cut fields out of its output at fixed character offsets, so those
 * layouts and offsets must change together. Relative times are built from a fresh Calendar set to
 * now and moved with add, and results come back as strings, Dates, int arrays or TimeModel
 * objects.
 */
package com.pelvodex.ele.utils;

import com.pelvodex.ele.bean.TimeModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MTimeUtils {


    //yyyyMMddHHmmss 格式时间插入分隔符
    public static String getTime(String starttime) {
        // Separators go in at offsets that count the characters already added, so "20240305123000"
        // becomes "2024-03-05 12:30:00". Input longer than 14 characters gets one more colon at
        // offset 19. Input too short for an offset, or null, is caught and returns the error text
        // instead.
        String time = "";
        try {
            StringBuffer sb = new StringBuffer(starttime).insert(4, "-").insert(7, "-").insert(10, " ").insert(13, ":").insert(16, ":");
            if (starttime.length() > 14) sb.insert(19, ":");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            time = "时间格式Error";
        }
        return time;
    }

    /**
     * 计算月天数
     *
     * @param year
     * @param month
     * @return
     */
    public static int countDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // month is 1-based here and converted to Calendar's 0-based MONTH; with the day pinned to
        // 1 the result depends only on year and month, so countDaysInMonth(2024, 2) returns 29.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);//天
    }

    /**
     * 返回查询时间字符串
     *
     * @return
     */
    public static String[] getQueryNowTimeArr() {
        // Returns the first and last day of the current month as yyyyMMdd, for example "20240201"
        // and "20240229" in February 2024; the day count is always at least 28, so the end day
        // needs no padding.
        String[] strarr = new String[2];

        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);
        int month_1 = cd.get(Calendar.MONTH);
        int days = countDaysInMonth(year, month_1 + 1);
        int month_2 = month_1 + 1;
        String mon = (month_2 < 10) ? "0" + month_2 : month_2 + "";
        String starttime = "" + year + mon + "01";
        String endtime = "" + year + mon + days;
        strarr[0] = starttime;
        strarr[1] = endtime;

        return strarr;
    }

    /**
     * 返回查询时间字符串
     *
     * @return
     */
    public static String[] getQueryTimeArr(int year, int month_1) {
        // month_1 is 0-based like Calendar.MONTH, so getQueryTimeArr(2024, 1) gives "20240201" and
        // "20240229".
        String[] strarr = new String[2];

        int days = countDaysInMonth(year, month_1 + 1);
        int month_2 = month_1 + 1;
        String mon = (month_2 < 10) ? "0" + month_2 : month_2 + "";
        String starttime = "" + year + mon + "01";
        String endtime = "" + year + mon + days;
        strarr[0] = starttime;
        strarr[1] = endtime;

        return strarr;
    }


    /**
     * 获取时间
     *
     * @param isTip
     * @param day
     * @param starttime
     * @return
     */
    public static String gettime(Boolean isTip, int day, String starttime) {
        // starttime must look like "yyyy-MM-dd  HH:mm" (two spaces) so that appending seconds
        // matches format type 1; if parsing fails the exception is only printed and the Calendar
        // keeps the current time.
        String time = starttime + ":00";
        SimpleDateFormat format = setSimpleDateFormat(1);
        Calendar cd = Calendar.getInstance();
        try {
            cd.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The product is long arithmetic, so day is not limited to plus or minus 24 days.
        // For example, 25 days is 2,160,000,000, which is above Integer.MAX_VALUE but fits a long.
        long times = cd.getTimeInMillis() + day * 24L * 60 * 60 * 1000;
        Date date = new Date(times);

        SimpleDateFormat format2 = setSimpleDateFormat(3);//当天时间
        SimpleDateFormat format3 = setSimpleDateFormat(4);//当月时间

        // isTip selects the month-only form: "2024-03-05  08:00" with day 2 gives "2024-03" when
        // true and "2024-03-07" when false.
        if (isTip) return format3.format(date);

        return format2.format(date);
    }


    public static int getNowHour() {
        int nowhour = 0;

        // Formatting and re-parsing the current time drops the milliseconds; the result is the
        // local hour of day, 0 to 23.
        SimpleDateFormat format = setSimpleDateFormat(1);
        String nowTime = format.format(new Date());
        Calendar cd = Calendar.getInstance();
        try {
            cd.setTime(format.parse(nowTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long times = cd.getTimeInMillis();
        Date date = new Date(times);
        nowhour = date.getHours();

        return nowhour;
    }

    /**
     * 获取关注报文时间
     *
     * @param btimes
     * @param startPoint
     * @return
     */
    public static String getAttentionEventTime(byte[] btimes, int startPoint) {
        // Each byte holds two BCD digits, so its hex form reads as the decimal value: 0x23 prints
        // as "23". Bytes whose signed value is below 10 get a leading zero, so 0x09 becomes "09".
        // Fields run minute, hour, day, month, year from startPoint, and the year is prefixed with
        // "20".
        String[] timeArr = new String[5];//分 时 日 月 年
        for (int i = 0; i < 5; i++) {
            timeArr[i] = (Integer.parseInt(btimes[i + startPoint] + "") < 10) ? "0" + Integer.toHexString(btimes[i + startPoint]) : Integer.toHexString(btimes[i + startPoint]);
        }

        String time = "20" + timeArr[4] + "-" + timeArr[3] + "-" + timeArr[2] + " " + timeArr[1] + ":" + timeArr[0];

        return time;
    }

    /**
     * Same decoding as the byte version, taking each BCD value from an int array.
     */
    public static String getAttentionEventTime(int[] btimes, int startPoint) {
        String[] timeArr = new String[5];//分 时 日 月 年
        for (int i = 0; i < 5; i++) {
            timeArr[i] = (Integer.parseInt(btimes[i + startPoint] + "") < 10) ? "0" + Integer.toHexString(btimes[i + startPoint]) : Integer.toHexString(btimes[i + startPoint]);
        }

        String time = "20" + timeArr[4] + "-" + timeArr[3] + "-" + timeArr[2] + " " + timeArr[1] + ":" + timeArr[0];

        return time;
    }

    /**
     * 获取关注报文时间 秒分 时 日 月 年  六位   不去掉前面的0
     *
     * @param btimes
     * @param startPoint
     * @return
     */
    public static String getAttentionEventTime6(byte[] btimes, int startPoint) {
        // Reads six BCD fields, seconds first, and adds seconds to the output, e.g. "2024-03-05
        // 12:30:45".
        String[] timeArr = new String[6];//秒 分 时 日 月 年
        for (int i = 0; i < 6; i++) {

            if (Integer.parseInt(btimes[i + startPoint] + "") < 10) {
                timeArr[i] = "0" + Integer.toHexString(btimes[i + startPoint]);
            } else if (Integer.parseInt(btimes[i + startPoint] + "") > 99) {
                // Any field whose signed value exceeds 99 (0x64 and above) is not read as a time,
                // and the whole result becomes "---".
                return "---";
            } else {
                timeArr[i] = Integer.toHexString(btimes[i + startPoint]);
            }
        }

        String time = "20" + timeArr[5] + "-" + timeArr[4] + "-" + timeArr[3] + " " + timeArr[2] + ":" + timeArr[1] + ":" + timeArr[0];

        return time;
    }


    /**
     * 获取 最近三个月
     *
     * @return
     */
    public static String[] getThreeMonthAgo() {
        // Fills the slots oldest first: in January the result is "11月份", "12月份", "01月份", with the
        // month taken from characters 4 to 6 of yyyyMMdd.
        String[] newDate = new String[3];
        SimpleDateFormat format = setSimpleDateFormat(2);

        Calendar cd = Calendar.getInstance();//当前时间
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.MONTH, 0);//月
        Date date0 = cd.getTime();
        newDate[2] = format.format(date0).substring(4, 6) + "月份";

        cd.add(Calendar.MONTH, -1);//月
        Date date1 = cd.getTime();
        newDate[1] = format.format(date1).substring(4, 6) + "月份";

        cd.add(Calendar.MONTH, -1);//月
        Date date2 = cd.getTime();
        newDate[0] = format.format(date2).substring(4, 6) + "月份";

        return newDate;
    }


    /**
     * 返回多个月间前的时间
     *
     * @param moth
     * @return yyyyMMdd
     */
    public static String getMonthAgo(int moth) {
        // moth is a signed offset added to the current month, so -1 gives the same day last month
        // as yyyyMMdd; Calendar.add clamps a day that doesn't exist, so 31 March 2024 minus one
        // month gives "20240229".
        SimpleDateFormat format = setSimpleDateFormat(2);

        Calendar cd = Calendar.getInstance();
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.MONTH, moth);//月
        Date date0 = cd.getTime();
        String Time = format.format(date0);

        return Time;
    }

    /**
     * 返回多少分钟前的时间
     *
     * @param moth 分钟数
     * @return yyyy-MM-dd-HH-mm-ss
     */
    public static String getMinuteAgo(int moth) {
        // moth is a signed minute offset, and the result uses format type 6; for example -15 at
        // 2024-03-05 10:05:00 gives "2024-03-05-09-50-00".
        SimpleDateFormat format = setSimpleDateFormat(6);

        Calendar cd = Calendar.getInstance();
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.MINUTE, moth);//分
        Date date0 = cd.getTime();
        String Time = format.format(date0);

        return Time;
    }

    /**
     * 返回3个 日天时间
     *
     * @return 某日, 某日,某日
     */
    public static String[] getThreeDayAgo() {
        // Only slots 0 to 2 are filled, oldest day first, each as MM/dd: on 5 March they are
        // "03/03", "03/04" and "03/05"; slots 3 to 6 stay null.
        String[] newDate = new String[7];
        SimpleDateFormat format = setSimpleDateFormat(2);

        Calendar cd = Calendar.getInstance();//当前时间
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.DATE, 0);//天
        Date date0 = cd.getTime();

        newDate[2] = insetChar(format.format(date0).substring(4));

        cd.add(Calendar.DATE, -1);//天
        Date date1 = cd.getTime();
        newDate[1] = insetChar(format.format(date1).substring(4));

        cd.add(Calendar.DATE, -1);//天
        Date date2 = cd.getTime();
        newDate[0] = insetChar(format.format(date2).substring(4));

        return newDate;
    }

    /**
     * 返回多少天间前的时间
     *
     * @param day
     * @return 某日
     */
    public static String getDayAgo(int day) {
        // day is a signed offset from today; -3 on 5 March 2024 gives "20240302".
        SimpleDateFormat format = setSimpleDateFormat(2);

        Calendar cd = Calendar.getInstance();//当前时间
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.DATE, day);//天
        Date date0 = cd.getTime();
        String nowDate = format.format(date0);

        return nowDate;
    }

    /**
     * Puts a slash after the second character, turning "0305" into "03/05".
     */
    private static String insetChar(String s) {
        StringBuffer st = new StringBuffer();
        char chararr[] = s.toCharArray();
        for (int i = 0; i < chararr.length; i++) {
            st.append(chararr[i]);
            if (i == 1) st.append("/");
        }
        return st.toString();
    }


    /**
     * @param isMonth 按月 / 按日
     * @param date    结果: 日 月 年 时 分
     * @param index
     * @param jitter
     */
    public static void getDate(boolean isMonth, int[] date, int index, int jitter) {
        // Format type 1 has two spaces before the hour, which the fixed offsets below rely on:
        // hour is read from characters 12 to 14 and minute from 15 to 17. date must have at least
        // five slots.
        SimpleDateFormat format = setSimpleDateFormat(1);

        Calendar cd = Calendar.getInstance();
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);

        // index 3 means now; any other index shifts by index - 2 months or days, so 2 is the
        // current period, 1 the previous one and 0 the one before that.
        if (isMonth) {
            if (index != 3) cd.add(Calendar.MONTH, index - 2);//月
            else cd.add(Calendar.MONTH, 0);//月
        } else {
            if (index != 3) cd.add(Calendar.DATE, index - 2);//天
            else cd.add(Calendar.DATE, 0);//天
        }

        Date dateR = cd.getTime();
        String nowDate = format.format(dateR);
        // Only the last two digits of the year are kept, so 2024 is stored as 24.
        int year = Integer.parseInt(nowDate.substring(0, 4)) % 100;
        int month = Integer.parseInt(nowDate.substring(5, 7));
        int day = Integer.parseInt(nowDate.substring(8, 10));
        int hour = Integer.parseInt(nowDate.substring(12, 14));
        int minute = Integer.parseInt(nowDate.substring(15, 17));

        if (index == 3) {
            date[0] = day;
            date[1] = month;
            date[2] = year;
            date[3] = hour;
            // For now, the minute is taken 15 back and floored at 0 without touching the hour:
            // 10:40 gives 25, and 10:07 gives 0.
            int three = minute - 15;
            if (three > 0) date[4] = three;
            else date[4] = 0;
        } else {
            // For any other index the time is midnight, and in monthly mode the day is the 1st.
            if (isMonth)
                date[0] = 1;
            else
                date[0] = day;

            date[1] = month;
            date[2] = year;
            date[3] = 0;
            date[4] = 0;
        }


    }

    /**
     * 停 供电饱和量查询
     *
     * @return
     */
    public static List<TimeModel> getNoPowerTime() {
        // Builds four points in order: the start of last month, the start of this month, the start
        // of today, and 15 minutes ago with seconds set to zero.
        List<TimeModel> day = new ArrayList<>();
        SimpleDateFormat format = setSimpleDateFormat(1);

        Calendar cd = null;
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    cd = Calendar.getInstance();
                    cd.add(Calendar.MONTH, -1);
                    // Calendar.add clamps the day first, so 31 March 2024 becomes 29 February
                    // before day 1 is set; set leaves milliseconds untouched, but the output
                    // format never shows them.
                    cd.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), 1, 0, 0, 0);//月
                    break;
                case 1:
                    cd = Calendar.getInstance();
                    cd.add(Calendar.MONTH, 0);//月
                    cd.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), 1, 0, 0, 0);//月
                    break;
                case 2:
                    cd = Calendar.getInstance();
                    cd.add(Calendar.MONTH, 0);//月
                    cd.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH), 0, 0, 0);//日
                    break;
                case 3:
                    cd = Calendar.getInstance();
                    cd.add(Calendar.MINUTE, -15);//分
                    cd.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH), cd.get(Calendar.HOUR_OF_DAY), cd.get(Calendar.MINUTE), 0);//分
                    break;
            }

            Date dateR = cd.getTime();
            String nowDate = format.format(dateR);
            // Fields become strings without zero padding and with a two-digit year: 2024-03-05
            // 08:07:00 gives second "0", minute "7", hour "8", day "5", month "3", year "24".
            int year = Integer.parseInt(nowDate.substring(0, 4)) % 100;
            int month = Integer.parseInt(nowDate.substring(5, 7));
            int d = Integer.parseInt(nowDate.substring(8, 10));
            int hour = Integer.parseInt(nowDate.substring(12, 14));
            int minute = Integer.parseInt(nowDate.substring(15, 17));
            int second = Integer.parseInt(nowDate.substring(18, 20));

            TimeModel model = new TimeModel("" + second, "" + minute, "" + hour, "" + d, "" + month, "" + year);
            day.add(model);

        }

        return day;
    }


    /**
     * 获取当前日期/时间 yyyyMMddHHmmss
     *
     * @return
     */
    public static String getNowTime() {
        SimpleDateFormat format = setSimpleDateFormat(0);
        return format.format(new Date(getCurrentTimeMillis()));
    }

    /**
     * 获取当前日期/时间, 格式类型见 setSimpleDateFormat
     *
     * @return
     */
    public static String getNowTime(int type) {
        // type follows setSimpleDateFormat; a value outside 0 to 6 returns a null format, and this
        // call then throws NullPointerException.
        SimpleDateFormat format = setSimpleDateFormat(type);
        return format.format(new Date(getCurrentTimeMillis()));
    }

    /**
     * 获取当前时间毫秒
     *
     * @return
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }


    /**
     * 设置当前日期/时间显示类型
     *
     * @param type
     * @return 0 : yyyyMMddHHmmss
     * 1 : yyyy-MM-dd  HH:mm:ss
     * 2 : yyyyMMdd
     * 3 : yyyy-MM-dd
     * 4 : yyyy-MM
     * 5 : yyyy-MM-dd HH:mm:ss
     * 6 : yyyy-MM-dd-HH-mm-ss
     * 其他 : null
     * <p>
     * 日期的重要格式化符号（区分大小写）：
     * y 年
     * M 月
     * d 日
     * h 时 在上午或下午 (1~12)
     * H 时 在一天中 (0~23)
     * m 分
     * s 秒
     * S 毫秒
     */
    public static SimpleDateFormat setSimpleDateFormat(int type) {
        SimpleDateFormat format;
        // SimpleDateFormat is not thread-safe, and a new instance on every call means callers
        // never share one. Type 1 has two spaces between date and time, and getDate,
        // getNoPowerTime and gettime depend on that exact spacing.
        switch (type) {
            case 0:
                //格式化对象
                format = new SimpleDateFormat("yyyyMMddHHmmss");
                break;
            case 1:
                //(注意月份是MM)
                format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                break;
            case 2:
                format = new SimpleDateFormat("yyyyMMdd");
                break;
            case 3:
                format = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 4:
                format = new SimpleDateFormat("yyyy-MM");
                break;
            case 5:
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case 6:
                format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                break;
            default:
                format = null;
                break;
        }


        return format;
    }


    /**
     * 返回某一天之前的0点钟时间
     * 比如之前3天
     *
     * @param day 之前日期
     * @return
     */
    public static Date getAgoDay0Time(int day) {

        // day is a signed offset; the time of day is set to 00:00:00 but milliseconds keep the
        // current value, so getAgoDay0Time(-3) gives midnight three days ago plus up to 999 ms.
        Calendar cd = Calendar.getInstance();//当前时间
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.DATE, day);//加几天
        long time2 = cd.getTime().getTime();
        cd.setTime(new Date(time2));
        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.SECOND, 0);

        return cd.getTime();
    }

    /**
     * 返回某一天之前的时间
     * 比如之前3天
     *
     * @param day
     * @return
     */
    public static Date getAgoDayTime(int day) {

        Calendar cd = Calendar.getInstance();//当前时间
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.DATE, day);//加几天

        return cd.getTime();
    }

    /**
     * 返回某一天之前的时间
     * 比如之前3天
     *
     * @param day
     * @return
     */
    public static TimeModel getAgoDayTimeGetModel(int day) {

        // The type-6 output splits on "-" into six zero-padded fields with a four-digit year,
        // unlike getNoPowerTime, which stores two-digit unpadded values.
        Calendar cd = Calendar.getInstance();//当前时间
        long time = cd.getTimeInMillis();
        Date nowTime = new Date(time);
        cd.setTime(nowTime);
        cd.add(Calendar.DATE, day);//加几天

        SimpleDateFormat format = setSimpleDateFormat(6);
        Date dateR = cd.getTime();
        String nowDate = format.format(dateR);
        String[] dateArr = nowDate.split("-");
        String year = dateArr[0];
        String month = dateArr[1];
        String d = dateArr[2];
        String hour = dateArr[3];
        String minute = dateArr[4];
        String second = dateArr[5];

        return new TimeModel(second, minute, hour, d, month, year);
    }

    /**
     * 获取两个日期之间的所有日期
     * n: days ->天间隔
     *
     * @return
     */
    public static List<String> getDatesBetweenTwoDate(int days) {
        // days is passed to getAgoDay0Time, so 0 starts at today's midnight and -1 at yesterday's;
        // entries then step by 15 minutes while strictly before now. At 01:10 with days 0 the list
        // is 00:00, 00:15, 00:30, 00:45 and 01:00 in yyyy-MM-dd HH:mm:ss. The start entry is
        // always added, even if it lies in the future.
        List<String> lDate = new ArrayList<>();
        Date endTime = getAgoDayTime(0);//当前时间
        SimpleDateFormat format = setSimpleDateFormat(5);

        Calendar cd = Calendar.getInstance();
        cd.setTime(getAgoDay0Time(days));
        String t = format.format(cd.getTime());
        lDate.add(t);
        boolean flag = true;
        while (flag) {
            cd.add(Calendar.MINUTE, 15);//增加15分钟长
            if (endTime.after(cd.getTime())) {
                t = format.format(cd.getTime());
                if (t != null && t.length() > 0) lDate.add(t);
            } else {
                flag = false;
            }
        }

        return lDate;
    }


    /**
     * 返回yyyyMMdd 的Long型
     * 用于时间比较
     *
     * @param date
     * @return
     */
    public static long getLongByTime(String date) {
        // Parses yyyyMMdd to milliseconds at local midnight; a string that fails to parse returns
        // 0.
        long mTime1 = 0;
        SimpleDateFormat mFormat = setSimpleDateFormat(2);//yyyyMMdd
        try {
            Date d = mFormat.parse(date);
            mTime1 = d.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mTime1;
    }


}
