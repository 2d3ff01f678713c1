/*
 * Static helpers for building and reading frame fields. They split the current time into the small
 * integer arrays the frames carry, encode Pn and Fn numbers into their two-byte form, write the
 * outer 0x68 frame and the 0xAA envelope around a payload, and render BCD time bytes as text. The
 * methods keep no state and work only on their arguments and the system clock.
 */
package com.pelvodex.ele.protocol.help;

import com.pelvodex.ele.utils.MTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FrameHelper {

    /**
     * Formatting to seconds and parsing back drops the milliseconds. Whatever the local names
     * suggest, a[0] gets the day of the month, a[1] the month and a[2] the two-digit year.
     */
    public static void getnowdata(int[] a, int freq, int setmin) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        String nowdata = simpleDateFormat.format(new java.util.Date());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(nowdata));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long nowdatalong = calendar.getTimeInMillis();
        java.util.Date nowdate = new java.util.Date(nowdatalong);
        int year = nowdate.getYear() % 100;
        int day = nowdate.getMonth() + 1;
        int mouth = nowdate.getDate();
        int hour = nowdate.getHours();
        int min = nowdate.getMinutes();
        // a[3] is 96 unless freq equals setmin - 1; in that case it is the current hour times
        // four, so 13 o'clock gives 52.
        if (freq != (setmin - 1)) {
            a[0] = mouth;
            a[1] = day;
            a[2] = year;
            a[3] = 96;
        } else {
            Date dateNow = new Date(System.currentTimeMillis());
            a[0] = mouth;
            a[1] = day;
            a[2] = year;
            a[3] = dateNow.getHours() * 4;
        }
    }


    /**
     * Returns hex text and pads only values below 10: 5 gives "05", 12 gives "c" and 255 gives
     * "ff".
     */
    public static String getTwoByteString(int i)

    {
        String date = Integer.toHexString(i);
        if (i < 10) {
            date = "0" + date;
        }
        return date;
    }

    /**
     * Encodes F numbers as a bit byte in out[0] and a group byte in out[1], taking the group from
     * infor[0] only. F3 gives 0x04, 0; F9 gives 0x01, 1; F8 gives 0x80, 0.
     */
    public static void SetFnInt(int[] infor, int lenfn, byte[] out) {
        int n = 0, i, total = 0, ecx = 0;
        n = infor[0];
        // When the first F is a multiple of 8, the remaining entries are ignored.
        if (n % 8 == 0) {
            out[1] = (byte) (n / 8 - 1);
            out[0] = (byte) (-128);
            return;
        } else {
            out[1] = (byte) (n / 8);
        }

        for (i = 0; i < lenfn; i++) {
            n = infor[i];
            ecx = 1;
            if ((n % 8) != 0) ecx <<= ((n % 8) - 1);
            else
                ecx <<= 7;
            // The bits from all entries are ORed together, so F1 and F3 give 0x05 in group 0.
            total |= ecx;
        }
        out[0] = (byte) total;
    }

    /**
     * Produces the same bit byte as SetFnInt, but the group byte is n / 8 + 1 for non-multiples of
     * 8 and n / 8 for multiples. P1 gives 0x01, 1; P8 gives 0x80, 1; P9 gives 0x01, 2.
     */
    public static void SetpnInt(int[] infor, int lenpn, byte[] out) {
        int n = 0, i, total = 0, ecx = 0;
        n = infor[0];
        if (n % 8 == 0) {
            out[1] = (byte) (n / 8);
            out[0] = (byte) (-128);
            return;
        } else {
            out[1] = (byte) (n / 8 + 1);
        }


        for (i = 0; i < lenpn; i++) {
            n = infor[i];
            ecx = 1;

            if ((n % 8) != 0) ecx <<= ((n % 8) - 1);
            else
                ecx <<= 7;

            total |= ecx;
        }

        out[0] = (byte) total;
    }

    /**
     * Copies exactly the first three entries whatever len is and returns 3, so both arrays need at
     * least three elements.
     */
    public static int FnItem2Ary(int[] Item, int[] Ary, int len) {
        int ary = 0;
        int i;

        for (i = 1; i <= 3; i++) {
            ary = i - 1;
            Ary[ary] = Item[ary];
        }
        return i - 1;
    }

    /**
     * Copies up to 64 entries of Item into Ary and returns how many were copied; Ary must be at
     * least that long.
     */
    public static int FnItem2Ary(int[] Item, int[] Ary) {

        int ary = 0;
        int max = 64;

        int len = Item.length;

        if (max < len) len = max;

        int i;
        for (i = 1; i <= len; i++) {
            ary = i - 1;
            Ary[ary] = Item[ary];
        }
        return i - 1;
    }

    /**
     * 获取当前的某个天数，30分钟前的某天，15分钟前的某天
     *
     * @param day_dao 为3时 获取当前的某个天数，15分钟前的某天
     *                为其他数时 获取当前的某个月数
     * @param b[]     结束是数组
     */
    public static void getDate(boolean isMonth, int[] b, int day_dao, int year) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd  HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        long nowdatalong = calendar.getTimeInMillis();
        Date nowdate = new Date(nowdatalong);
        calendar.setTime(nowdate);
        // Shifts the clock by day_dao - 2 months or days, except that day_dao 3 leaves it
        // unchanged. For example, day_dao 1 gives the previous day or month, and 2 gives the
        // current one.
        if (isMonth) {

            if (day_dao != 3) {
                int fire = day_dao - 2;
                calendar.add(Calendar.MONTH, fire);
            } else {
                calendar.add(Calendar.MONTH, 0);
            }
        } else {
            if (day_dao != 3) {
                calendar.add(Calendar.DATE, day_dao - 2);// 整数往后推,负数往前移动天数
            } else {
                calendar.add(Calendar.DATE, 0);
            }
        }

        int year1 = 0;
        int month1 = 0;
        int day1;
        int hour = 0;
        int min = 0;

        nowdate = calendar.getTime();
        String newdata = simpleDateFormat.format(nowdate);
        // The pattern has two spaces before the hour, so the hour sits at characters 12-13 and the
        // minute at 15-16.
        year1 = Integer.parseInt(newdata.substring(0, 4)) % 100;
        month1 = Integer.parseInt(newdata.substring(5, 7));
        day1 = Integer.parseInt(newdata.substring(8, 10));
        hour = Integer.parseInt(newdata.substring(12, 14));
        min = Integer.parseInt(newdata.substring(15, 17));

        // For day_dao 3 the minute is moved back 15 without borrowing from the hour: 10:05 gives
        // hour 10, minute 0, and 10:40 gives 10, 25.
        if (day_dao == 3) {
            b[0] = (byte) day1;
            b[1] = (byte) month1;
            b[2] = (byte) year1;
            b[3] = (byte) hour;
            if ((min - 15) > 0) {

                b[4] = (byte) (min - 15);
            } else {

                b[4] = 0;
            }
        } else {
            // In month mode the day is forced to 1, and the hour and minute are zeroed.
            if (isMonth) {
                b[0] = (byte) 1;
            } else {
                b[0] = (byte) day1;
            }
            b[1] = (byte) month1;
            b[2] = (byte) year1;
            b[3] = 0;
            b[4] = 0;
        }
    }

    /**
     * 获取时间
     *
     * @return byte[5]年月日时分 0为分
     */
    public static int[] getDate(int hour) {
        int[] b = new int[5];
        // Expects getMinuteAgo to return at least five dash-separated fields: year, month, day,
        // hour and minute. The array comes back in reverse order, minute first, with a two-digit
        // year.
        String[] newdata = MTimeUtils.getMinuteAgo(hour).split("-");
        int year = Integer.parseInt(newdata[0]) % 100;
        int month1 = Integer.parseInt(newdata[1]);
        int day1 = Integer.parseInt(newdata[2]);
        int hournew = Integer.parseInt(newdata[3]);
        int min = Integer.parseInt(newdata[4]);

        b[0] = min;
        b[1] = hournew;
        b[2] = day1;
        b[3] = month1;
        b[4] = year;
        return b;
    }


    public static int[] getDate() {
        int[] b = new int[5];

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd  HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        long nowdatalong = calendar.getTimeInMillis();
        Date nowdate = new Date(nowdatalong);
        calendar.setTime(nowdate);
        calendar.add(Calendar.DATE, 0);

        int year1;
        int month1;
        int day1;
        int hour;
        int min;

        nowdate = calendar.getTime();
        String newdata = simpleDateFormat.format(nowdate);
        year1 = Integer.parseInt(newdata.substring(0, 4)) % 100;
        month1 = Integer.parseInt(newdata.substring(5, 7));
        day1 = Integer.parseInt(newdata.substring(8, 10));
        hour = Integer.parseInt(newdata.substring(12, 14));
        min = Integer.parseInt(newdata.substring(15, 17));
        // Applies the same 15-minute step back as the day_dao 3 case above, clamped at 0 instead
        // of borrowing from the hour.
        if ((min - 15) > 0) {
            b[0] = min - 15;
        } else {
            b[0] = 0;
        }
        b[1] = hour;
        b[2] = day1;
        b[3] = month1;
        b[4] = year1;

        return b;
    }

    /**
     * Writes the outer frame around a payload that already sits at data[6..datalen-1]. The address
     * and control byte go in first because they fall inside the summed range. The checksum is the
     * byte sum from index 6, and together with the 0x16 end byte it needs two bytes of room past
     * datalen.
     */
    public static int GW15_ADDFrameStartEnd1(int[] head, byte[] data, int datalen) {
        data[7] = (byte) head[0];
        data[8] = (byte) head[1];
        data[9] = (byte) head[2];
        data[10] = (byte) head[3];
        data[11] = (byte) 0x02;//C

        data[datalen] = 0;

        for (int k = 0; k < datalen - 6; k++) {
            data[datalen] += data[k + 6];
        }
        data[datalen + 1] = 0x16;

        data[0] = (byte) 0x68;

        // The user-data length L = datalen - 6 is stored twice, as (L << 2 | 2) for the low byte
        // and L >> 6 for the high byte; L of 12 gives 0x32, 0x00.
        data[1] = (byte) ((datalen - 6) << 2 | 0x02);
        data[2] = (byte) ((datalen - 6) >> 6);
        data[3] = data[1];
        data[4] = data[2];
        data[5] = (byte) 0x68;
        datalen = datalen + 2;
        return datalen;
    }

    /**
     * Wraps a frame in a 15-byte envelope: 0xAA, a 2-byte little-endian length, the type re, an
     * 8-byte little-endian sender code (0 when re is 0), a check byte, 0xAA, the frame and 0x16.
     * Out needs datalen + 15 bytes.
     */
    public static int ApptoServer(byte[] data, int datalen, long mySenCode, byte[] Out, byte re) {
        if (re == 0)//匿名传送 PN为0
        {
            mySenCode = 0;
        }
        Out[0] = (byte) 0xaa;
        Out[1] = (byte) (datalen & 0xff);
        Out[2] = (byte) ((datalen >> 8) & 0xff);
        Out[3] = re;
        Out[4] = (byte) (mySenCode & (0xFF));// 内部私有系列号
        Out[5] = (byte) ((mySenCode >> 8) & (0xFF));
        Out[6] = (byte) ((mySenCode >> 16) & (0xFF));
        Out[7] = (byte) ((mySenCode >> 24) & (0xFF));
        Out[8] = (byte) ((mySenCode >> 32) & (0xFF));
        Out[9] = (byte) ((mySenCode >> 40) & (0xFF));
        Out[10] = (byte) ((mySenCode >> 48) & (0xFF));
        Out[11] = (byte) ((mySenCode >> 56) & (0xFF));

        byte com = 0;
        // The check byte sums only Out[1] to Out[7], which are the length, the type and the low
        // four bytes of the code.
        for (int k = 1; k < 8; k++)
            com += Out[k];
        Out[12] = com;//核对码
        Out[13] = (byte) 0xaa;

        System.arraycopy(data, 0, Out, 14, datalen);

        Out[14 + datalen] = 0x16;

        return (datalen + 15);
    }

    /**
     * Parses each map's "num" value as an int and returns the values sorted ascending. A missing
     * key throws NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public static int[] QueryArraySort(List<Map<String, String>> list) {

        int[] newarray = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            String num = list.get(i).get("num").toString();
            newarray[i] = Integer.parseInt(num);
        }
        Arrays.sort(newarray);
        return newarray;
    }

    /**
     * Uses the same encoding as SetFnInt, reading the F numbers from a byte array.
     */
    public static void SetFn(byte[] infor, int lenfn, byte[] out) {
        int n = 0, i, total = 0, ecx = 0;
        n = infor[0];
        if (n % 8 == 0) {
            out[1] = (byte) (n / 8 - 1);
            out[0] = (byte) (-128);
            return;
        } else {
            out[1] = (byte) (n / 8);
        }

        for (i = 0; i < lenfn; i++) {
            n = infor[i];
            ecx = 1;
            if ((n % 8) != 0) ecx <<= ((n % 8) - 1);
            else
                ecx <<= 7;
            total |= ecx;
        }
        out[0] = (byte) total;
    }

    /**
     * Uses the same encoding as SetpnInt, reading the P numbers from a byte array.
     */
    public static void Setpn(byte[] infor, int lenpn, byte[] out) {
        int n = 0, i, total = 0, ecx = 0;
        n = infor[0];
        if (n % 8 == 0) {
            out[1] = (byte) (n / 8);
            out[0] = (byte) (-128);
            return;
        } else {
            out[1] = (byte) (n / 8 + 1);
        }

        for (i = 0; i < lenpn; i++) {
            n = infor[i];
            ecx = 1;

            if ((n % 8) != 0) ecx <<= ((n % 8) - 1);
            else
                ecx <<= 7;

            total |= ecx;
        }
        out[0] = (byte) total;
    }

    /**
     * Reads five bytes from i as minute, hour, day, month and year, and prints each byte's hex
     * digits directly, giving "20YY-MM-DD HH:mm" for BCD input.
     */
    public static String getFiveByteTime(byte[] buffers, int i) {
        String date[] = new String[5];
        int x = 0;

        for (int k = 0; k < 5; k++) {
            x = buffers[k + i];

            // The check uses the raw signed byte value, so any byte that is 0, 99 (0x63) or above,
            // or negative turns the whole result into "---". A minute byte of 0x00 does this too.
            if (x > 0 && x < 99) {
                String hex;
                if (x < 10) {
                    hex = "0" + Integer.toHexString(x);
                } else
                    hex = Integer.toHexString(x);
                date[k] = hex;
            } else {
                date[k] = "-";
            }
        }
        for (int k = 0; k < 5; k++) {
            if (date[k].equals("-")) {
                return "---";
            }
        }

        return "20" + date[4] + "-" + date[3] + "-" + date[2] + " " + date[1] + ":" + date[0];
    }
}
