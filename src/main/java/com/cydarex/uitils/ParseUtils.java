/*
 * Converts between Java numbers, dates and strings and the packed fields of a binary protocol,
 * mostly BCD, where each byte holds two decimal digits. Multi-byte fields are generally stored
 * lowest-order byte first, so the readers take a byte array plus an offset and print from the
 * highest offset down. Formatting a byte with %02X prints its two nibbles as two decimal digits,
 * which is how the BCD readers turn bytes into text. Encoders fill fresh arrays with the
 * lowest-order field at index 0, and signed readers take bit 7 of the most significant byte as the
 * sign. The only shared state is the immutable unitMap behind the unit lookups, and callers must
 * keep offset plus the field width inside the array, as reads past its end throw
 * ArrayIndexOutOfBoundsException.
 */
package com.cydarex.uitils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.utils.NumChange;

import io.netty.buffer.Unpooled;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ParseUtils {

    /**
     * Reads eight bytes stored lowest byte first: the loop copies them in reverse into lData so
     * Netty's big-endian readLong sees the highest byte first; bytes 01 00 00 00 00 00 00 00 give
     * 1.
     */
    public static long byteToLong(byte[] array, int offset) {

        byte[] lData = new byte[8];
        for (int i = offset+7, j = 0; i >= offset; i--, j++) {
            lData[j] = array[i];
        }
        return Unpooled.copiedBuffer(lData).readLong();
    }

    /**
     * 字节数组转换为int整形
     * @param array 目标数组
     * @param offset 数组开始位置
     * @return 转换后的整数
     */
    public static int byteToInt(byte[] array, int offset) { // 从高位到低位
        // Same reversal as byteToLong over four bytes: bytes 78 56 34 12 at offset yield
        // 0x12345678.
        byte[] intData = new byte[4];
        for (int i = offset+3, j = 0; i >= offset; i--, j++) {
            intData[j] = array[i];
        }
        return Unpooled.copiedBuffer(intData).readInt();
    }

    /**
     * Two-byte little-endian read: bytes 34 12 give 0x1234, and a high byte of 0x80 or more gives
     * a negative short.
     */
    public static short byteToShort(byte[] array, int offset) { // 从高位到低位
        byte[] data = new byte[2];
        for (int i = offset+1, j = 0; i >= offset; i--, j++) {
            data[j] = array[i];
        }
        return Unpooled.copiedBuffer(data).readShort();
    }

    //A16 月日时分
    public static byte[] timeToBCD_A16(int month,int day,int hour,int mm) {

        // Each field becomes one BCD byte, tens digit in the high nibble and units in the low,
        // minute first; mm 45 gives 0x45. Each input must be 0 to 99 to give a valid BCD byte.
        byte[] time = new byte[4];
        byte tMin1 = (byte) (mm / 10);
        byte tMin0 = (byte) (mm % 10);
        time[0] = (byte) (tMin1 << 4);
        time[0] = (byte) (time[0] | tMin0);

        byte tHour1 = (byte) (hour / 10);
        byte tHour0 = (byte) (hour % 10);
        time[1] = (byte) (tHour1 << 4);
        time[1] = (byte) (time[1] | tHour0);

        byte tDay1 = (byte) (day / 10);
        byte tDay0 = (byte) (day % 10);
        time[2] = (byte) (tDay1 << 4);
        time[2] = (byte) (time[2] | tDay0);

        byte tMonth1 = (byte) (month / 10);
        byte tMonth0 = (byte) (month % 10);
        time[3] = (byte) (tMonth1 << 4);
        time[3] = (byte) (time[3] | tMonth0);
        return time;
    }

    //A15 分时日月年
    public static byte[] timeToBCD_A15(int year,int month,int day,int hour,int mm) {

        // Same per-field packing as timeToBCD_A16, minute first and a year byte last.
        byte[] time = new byte[5];

        byte tMin1 = (byte) (mm / 10);
        byte tMin0 = (byte) (mm % 10);
        time[0] = (byte) (tMin1 << 4);
        time[0] = (byte) (time[0] | tMin0);

        byte tHour1 = (byte) (hour / 10);
        byte tHour0 = (byte) (hour % 10);
        time[1] = (byte) (tHour1 << 4);
        time[1] = (byte) (time[1] | tHour0);

        byte tDay1 = (byte) (day / 10);
        byte tDay0 = (byte) (day % 10);
        time[2] = (byte) (tDay1 << 4);
        time[2] = (byte) (time[2] | tDay0);

        byte tMonth1 = (byte) (month / 10);
        byte tMonth0 = (byte) (month % 10);
        time[3] = (byte) (tMonth1 << 4);
        time[3] = (byte) (time[3] | tMonth0);

        // Only the two digits after 2000 are stored, so 2024 becomes 0x24; years outside 2000 to
        // 2099 do not give a valid BCD byte.
        int year1 = year-2000;
        byte tYear1 = (byte) (year1 / 10);
        byte tYear0 = (byte) (year1 % 10);
        time[4] = (byte) (tYear1 << 4);
        time[4] = (byte) (time[4] | tYear0);

        return time;
    }

    //A1 秒分时日月年
    public static byte[] timeToBCD_A1(int year,int month,int day,int hour,int mm,int ss) {

        // Six BCD bytes from seconds up to year, packed the same way as timeToBCD_A16.
        byte[] time = new byte[6];

        byte tSecond1 = (byte) (ss / 10);
        byte tSecond0 = (byte) ((ss) % 10);
        time[0] = (byte) (tSecond1 << 4);
        time[0] = (byte) (time[0] | tSecond0);

        byte tMin1 = (byte) (mm / 10);
        byte tMin0 = (byte) (mm % 10);
        time[1] = (byte) (tMin1 << 4);
        time[1] = (byte) (time[1] | tMin0);

        byte tHour1 = (byte) (hour / 10);
        byte tHour0 = (byte) (hour % 10);
        time[2] = (byte) (tHour1 << 4);
        time[2] = (byte) (time[2] | tHour0);

        byte tDay1 = (byte) (day / 10);
        byte tDay0 = (byte) (day % 10);
        time[3] = (byte) (tDay1 << 4);
        time[3] = (byte) (time[3] | tDay0);

        byte tMonth1 = (byte) (month / 10);
        byte tMonth0 = (byte) (month % 10);
        time[4] = (byte) (tMonth1 << 4);
        time[4] = (byte) (time[4] | tMonth0);

        int year1 = year-2000;
        byte tYear1 = (byte) (year1 / 10);
        byte tYear0 = (byte) (year1 % 10);
        time[5] = (byte) (tYear1 << 4);
        time[5] = (byte) (time[5] | tYear0);

        return time;
    }

    //A15
    public static Date bcdToTime_A15(byte[] timeData, int offset) {

        // With %02X each BCD byte prints as its two decimal digits (0x24 gives "24"), and
        // Formatter adds 256 to a negative Byte, so a byte such as 0x99 still prints "99". The
        // bytes are read from offset+4 down to offset and the year gets a 20 prefix.
        String Time = String.format("20%02X-%02X-%02X %02X:%02X", timeData[offset+4], timeData[offset+3],
                timeData[offset+2], timeData[offset+1], timeData[offset]);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(Time);
        } catch (ParseException e) {

            // On a malformed field the error is logged and null is returned, so callers must
            // handle a null Date.
            Mlog.loge("Parse", e.getMessage());
        }

        return date;
    }

    public static String bcdToTimeStr_A15(byte[] timeData, int offset) {

        // Builds the same text as bcdToTime_A15 but returns it unparsed, so a nibble above 9 comes
        // through as a letter instead of failing.
        String Time = String.format("20%02X-%02X-%02X %02X:%02X", timeData[offset+4], timeData[offset+3],
                timeData[offset+2], timeData[offset+1], timeData[offset]);
        return Time;
    }

    public static byte[] setDataA35(int offset, TimeModel time) {

        // The array is six long and writing starts at offset, so only offset 0 keeps all six
        // writes inside it. Each TimeModel field is parsed as a decimal string and packed with
        // byteToBCD, seconds first; the year keeps its last two digits, so "2024" becomes 0x24.
        byte[] tmpT = new byte[6];

        tmpT[offset]     = byteToBCD((byte) Integer.parseInt(time.getSs()));
        tmpT[offset + 1] = byteToBCD((byte) Integer.parseInt(time.getMm()));
        tmpT[offset + 2] = byteToBCD((byte) Integer.parseInt(time.getHour()));
        tmpT[offset + 3] = byteToBCD((byte) Integer.parseInt(time.getDay()));
        tmpT[offset + 4] = byteToBCD((byte) Integer.parseInt(time.getMonth()));
        tmpT[offset + 5] = byteToBCD((byte) (Integer.parseInt(time.getYear()) % 100));
        return tmpT;
    }

    public static String byteToIP(byte[] data, int offset) {

        short data0 = (short) data[offset + 3];
        short data1 = (short) data[offset + 2];
        short data2 = (short) data[offset + 1];
        short data3 = (short) data[offset];

        return ((data0 & 0xFF) + "." + (data1 & 0xFF) + "." + (data2 & 0xFF)
                + "." + (data3 & 0xFF));
    }

    //for A28 L/B
    public static byte[] setDataA28(int offset, double value) {

        // As in setDataA35, writes start at offset inside a fresh five-byte array, so offset 0 is
        // the only value that keeps them inside it.
        byte[] tmpT = new byte[5];
        double temp = value;

        // Splits decimal degrees into whole degrees, minutes, whole seconds and hundredths of a
        // second, each packed with byteToBCD from the hundredths up; 116.5 gives degree 116, min
        // 30, ss 0, ms 0 and bytes 00 00 30 16 01, the hundreds of degrees going in the last byte.
        // Math.floor gives these parts only for a non-negative value.
        int degree = (int)Math.floor(temp);

        temp = value - degree;
        int min =(int)Math.floor(temp *60);
        // temp now holds the seconds left after the whole minutes: the fraction times 3600 minus
        // min times 60.
        temp = temp*3600 -min*60;

        int ss = (int)temp;
        int ms = (int)((temp - ss) * 100);

        tmpT[offset]     = byteToBCD((byte)ms);
        tmpT[offset + 1] = byteToBCD((byte)ss);
        tmpT[offset + 2] = byteToBCD((byte)min);
        tmpT[offset + 3] = byteToBCD((byte)(degree % 100));
        tmpT[offset + 4] = byteToBCD((byte)(degree / 100));
        return tmpT;
    }

    public static byte[] setBCDData(int dat, int offset, int len) {
        // Splits dat into two-digit decimal groups, lowest first, and stores NumChange.getHex of
        // each group from index offset on; 123456 with len 3 passes 56, 34 and 12. The array is
        // only len long, so offset must be 0 for all len writes to fit.
        byte data[] = new byte[len];
        for (int i = 0; i < len; i++) {
            data[offset] = (byte) NumChange.getHex(dat % 100);
            dat /= 100;
            offset++;
        }
        return data;
    }

    public static byte[] setBCDData(long dat, int offset, int len) {
        // Same as the int version for long values, each group narrowed to int before
        // NumChange.getHex.
        byte data[] = new byte[len];
        for (int i = 0; i < len; i++) {
            data[offset] = (byte) NumChange.getHex((int) (dat % 100));
            dat /= 100;
            offset++;
        }
        return data;
    }

    public static String bcdToStr_A28(byte[] data, int offset) {

        // Seconds come from bytes offset+1 and offset as SS.ss, minutes from byte offset+2, and
        // the degree digits from the low nibble of byte offset+4 followed by byte offset+3.
        String strFloat = String.format("%X%X.%X%X", bcdHigh(data[offset+1]),bcdLower(data[offset+1]),
                                                                        bcdHigh(data[offset]),bcdLower(data[offset]));

        String mm = String.format("%02X",data[offset+2]);

        String dd = String.format("%X%X%X", bcdLower(data[offset+4]),bcdHigh(data[offset+3]),bcdLower(data[offset+3]));

        // This raw concatenation is what is returned when the decimal conversion below fails.
        String strHex = dd + mm + strFloat;

        //度分秒换算为十进制度
        try {
            // Converts to decimal degrees as dd + mm/60 + seconds/3600; bytes 00 00 30 16 01 give
            // dd "116", mm "30", seconds "00.00" and so "116.5". A nibble above 9 makes parsing
            // throw and leaves strHex as the raw digits.
            strHex = String.valueOf(Integer.parseInt(dd) + Integer.parseInt(mm)/60.0+Double.parseDouble(strFloat)/60/60);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return strHex;
    }

    public static String bcdToStr_A29(byte[] data, int offset) {
        // The four bytes from offset+4 down to offset+1 give XXXXXX.XX, highest byte printed
        // first.
        return String.format("%02X%02X%02X.%02X", data[offset+4], data[offset+3], data[offset+2], data[offset+1]);
    }
    //A30 XXXX.xxxx 4bit
    public static String bcdToStr_A30(byte[] data, int offset) {
        // Same four bytes as bcdToStr_A29 with the point after two bytes, giving XXXX.XXXX.
        return String.format("%02X%02X.%02X%02X", data[offset + 4], data[offset + 3], data[offset + 2], data[offset + 1]);
    }

    //A31 XXXX.xx 3bit
    public static String bcdToStr_A31(byte[] data, int offset) {
        // Three bytes, highest first: bytes 56 34 12 give "1234.56".
        return String.format("%02X%02X.%02X", data[offset + 2], data[offset + 1], data[offset]);
    }
    //A32
    public static Date bcdToDate_A32(byte[] dateTime, int offset) {

        // Seven bytes, seconds first; the two top bytes supply all four year digits, so no 20
        // prefix is added. A parse failure prints the stack trace and returns null.
        String date = String.format("%02x%02X-%02X-%02X %02X:%02X:%02X",
                dateTime[offset + 6], dateTime[offset + 5],
                dateTime[offset + 4], dateTime[offset + 3],
                dateTime[offset + 2], dateTime[offset + 1],
                dateTime[offset]);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date time = null;
        try {
            time = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public static String bcdToStr_A10(byte[] data, int offset) {
        // Three BCD bytes as six digits, highest byte first, with no decimal point.
        return String.format("%02X%02X%02X", data[offset + 2], data[offset + 1], data[offset]);
    }

    public static String bcdToStr_XXXXxx(byte[] data, int offset) {
        // Gives the same text as bcdToStr_A31 for the same bytes.
        String str = String.format("%02X%02X.%02X", data[offset + 2], data[offset + 1], data[offset]);
        return str;
    }

    //带符号 XXXX.xx，最高位为符号位
    public static String bcdToStr_SignXXXXxx(byte[] data, int offset) {
        //负位
        short value = (short) data[offset + 2];
        // The sign bit is cleared before formatting so the top byte prints as its BCD digits;
        // bytes 56 34 81 give "-0134.56".
        String str = String.format("%s%02X%02X.%02X", (value & 0x80) > 0 ? "-" : "", data[offset + 2] & 0x7F,
                data[offset + 1], data[offset]);
        return str;
    }

    public static String bcdToStr_XXXXXXXx(byte[] intdata, int offset) {
        // The lowest byte is split by nibbles so its high nibble ends the integer part and its low
        // nibble is the only decimal; bytes 75 56 34 12 give "1234567.5".
        String str = String.format("%02X%02X%02X%X.%X", intdata[offset + 3], intdata[offset + 2],
                intdata[offset + 1], bcdHigh(intdata[offset]), bcdLower(intdata[offset]));

        return str;
    }

    public static String bcdToStr_XXXXXXxxxx(byte[] intdata, int offset) {
        // Five bytes as XXXXXX.XXXX, highest byte first.
        String str = String.format("%02X%02X%02X.%02X%02X", intdata[offset + 4], intdata[offset + 3], intdata[offset + 2],
                intdata[offset + 1], intdata[offset]);
        return str;
    }

    public static String bcdToStr_XXXXXXxx(byte[] intdata, int offset) {
        String str = String.format("%02X%02X%02X.%02X", intdata[offset + 3], intdata[offset + 2], intdata[offset + 1],
                intdata[offset]);
        return str;
    }

    public static String bcdToStr_XXXXxxxx(byte[] intdata, int offset) {
        String str = String.format("%02X%02X.%02X%02X", intdata[offset + 3], intdata[offset + 2], intdata[offset + 1], intdata[offset]);

        return str;
    }

    // 0Xxxxx
    public static String bcdToStr_0Xxxxx(byte[] intdata, int offset) {
        // Only the low nibble of the top byte is used, after a fixed leading 0; bytes 78 56 03
        // give "03.5678".
        String str = String.format("0%X.%02X%02X", bcdLower(intdata[offset + 2]), intdata[offset + 1], intdata[offset]);
        return str;
    }

    // X.xxx 低位在前
    public static String bcdToStr_Xxxx(byte[] intdata, int offset) {
        // Two bytes, highest first, with the point after the first digit: bytes 34 12 give
        // "1.234".
        String str = String.format("%X.%X%X%X", bcdHigh(intdata[offset + 1]), bcdLower(intdata[offset + 1]),
                bcdHigh(intdata[offset]), bcdLower(intdata[offset]));
        return str;
    }

    // 0Xxx
    public static String bcdToStr_0Xxx(byte[] intdata, int offset) {
        // The low nibble of the second byte follows a fixed 0: bytes 45 02 give "02.45".
        String str = String.format("0%X.%02X", bcdLower(intdata[offset + 1]), intdata[offset]);
        return str;
    }

    // A1
    public static String bcdToTime_A1(byte[] timeData, int offset) {

        // Gives the twelve digits 20YYMMDDhhmmss with no separators, from six bytes stored seconds
        // first.
        String str = String.format("20%02X%02X%02X%02X%02X%02X",
                timeData[offset+5], timeData[offset+4], timeData[offset+3],
                timeData[offset+2], timeData[offset+1], timeData[offset]);
        return str;
    }

    public static TimeModel bcdToStr_XXXXXX(byte[] timeData, int offset) {
        // Each byte becomes a two-character string, passed in the order the TimeModel constructor
        // receives them, seconds first; the digits are not checked.
        TimeModel time = new TimeModel(
                String.format("%02X", timeData[0+offset]), //ss
                String.format("%02X", timeData[1+offset]), //mm
                String.format("%02X", timeData[2+offset]), //hh
                String.format("%02X", timeData[3+offset]), //dd
                String.format("%02X", timeData[4+offset]), //MM
                String.format("%02X", timeData[5+offset])); //yy

        return time;
    }

    public static TimeModel bcdToStr_XXXX(byte[] timeData, int offset) {
        // Four bytes give minutes through month, while seconds and year are fixed to "0".
        TimeModel time = new TimeModel(
                "0",    //ss
                String.format("%02X", timeData[0+offset]), //mm
                String.format("%02X", timeData[1+offset]), //hh
                String.format("%02X", timeData[2+offset]), //dd
                String.format("%02X", timeData[3+offset]), //MM
                "0"); //yy

        return time;
    }

    public static String bcdToStrXXXX(byte[] timeData, int offset) {

        // Two bytes as four digits, highest byte first.
        return String.format("%02X%02X", timeData[offset+1], timeData[offset]);
    }

    // A9 BCD
    public static String byteToTermAddr(byte[] addrData, int offset) {
        // Builds a two-digit identifier from byte offset+4 printed in decimal, then the BCD digits
        // of bytes offset+1, offset, offset+3 and offset+2 in that order; bytes 34 12 78 56 02
        // give "0212345678", which getTermAddr turns back into the same five bytes.
        int temp = 0;
        int temp1 = 0;
        // 标示符
        String strAddr = String.format("%02d", (short) (addrData[offset+4] & 0xff));
        // 行政区编码
        temp = (short) (addrData[offset+1] & 0xff);
        // Dividing by 16 prints each nibble in decimal, so a nibble above 9 prints as two
        // characters.
        temp1 = temp / 16;
        temp %= 16;
        strAddr += String.format("%d%d", temp1, temp);

        temp = (short) (addrData[offset] & 0xff);
        temp1 = temp / 16;
        temp %= 16;
        strAddr += String.format("%d%d", temp1, temp);

        temp = (short) (addrData[offset+3] & 0xff);
        temp1 = temp / 16;
        temp %= 16;
        strAddr += String.format("%d%d", temp1, temp);

        temp = (short) (addrData[offset+2] & 0xff);
        temp1 = temp / 16;
        temp %= 16;
        strAddr += String.format("%d%d", temp1, temp);

        return strAddr;
    }

    public static String byteToSIM(byte[] data, int offset) {

        // Reads eleven ASCII digits stored last digit first, turning each into its digit by
        // subtracting 0x30; a non-digit byte prints as whatever number that subtraction gives.
        String str = new String();
        for (int i = 0; i < 11; i++) {
            str += String.format("%d", data[offset + 10 - i] - 0x30);
        }
        return str;
    }

    //反发
    public static String byteToStr12(byte[] data, int offset) {

        // Six BCD bytes read from offset+5 down to offset give twelve digits; each nibble is
        // printed in decimal, so a nibble of A to F prints as 10 to 15.
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<6;i++) {

            short tmp = (short) data[offset+5-i];
            builder.append(String.format(Locale.CHINA, "%d%d",
                    (tmp & 0xFF)>>4, (tmp & 0xFF) & 0x000f));
        }

        return builder.toString();
    }

    //反发
    public static String byteToStr14(byte[] data, int offset) {

        // Same as byteToStr12 over seven bytes, giving fourteen digits.
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<7;i++) {

            short tmp = (short) data[offset+6-i];
            builder.append(String.format("%d%d",
                    (tmp & 0xFF)>>4, (tmp & 0xFF) & 0x000f));
        }

        return builder.toString();
    }

    public static String byteToStr(byte[] byteArray, int offset,int len,String charSet) throws UnsupportedEncodingException {

        // A length of zero or less throws UnsupportedEncodingException before anything is copied.
        if (len <= 0) {
            throw new UnsupportedEncodingException();
        }
        // When StringUtils.isEmpty accepts charSet, UTF-8 is used.
        if (StringUtils.isEmpty(charSet)) {
            charSet = "utf-8";
        }
        byte[] array = new byte[len];
        // Copies exactly len bytes from offset; a range past the array end makes arraycopy throw.
        System.arraycopy(byteArray, offset, array, 0, len);
        return new String(array, charSet);
    }

    /*
     * 数值格式 XXXXXX.XX
     * 低位在前
     */
    public static String byteToCTPT(byte[] data, int offset) {

        // Bytes 78 56 34 12 give "123456.78".
        return String.format("%02X%02X%02X.%02X",
                data[offset + 3], data[offset + 2], data[offset + 1],data[offset]);
    }
    /*
     * 数值格式 XXX.x 反发
     */
    public static String bcdToStrXXXx(byte[] intdata, int offset) {
        // Bytes 45 23 give "234.5"; each nibble is printed with %X, so a nibble above 9 shows as a
        // letter.
        String str = String.format("%X%X%X.%X", bcdHigh(intdata[offset + 1]), bcdLower(intdata[offset + 1]),
                bcdHigh(intdata[offset]), bcdLower(intdata[offset]));
        return str;
    }

    public static String bcdToStrXx(byte[] data, int offset) {
        // One byte as X.x: 0x25 gives "2.5".
        return String.format("%X.%X", bcdHigh(data[offset]), bcdLower(data[offset]));
    }

    /*
     * 数值格式 XX.xxxx 反发
     */
    public static String bcdToStrXxx(byte[] intdata, int offset) {
        // Bytes 56 34 12 give "12.3456".
        String str = String.format("%02X.%02X%02X", intdata[offset + 2], intdata[offset + 1],
                intdata[offset]);
        return str;
    }

    //X.xxxxx 3bit
    public static String bcdToStrXxxxxx(byte[] data, int offset) {
        // The high nibble of the top byte is the only integer digit and the other five nibbles are
        // decimals: bytes 56 34 12 give "1.23456".
        return String.format("%X.%X%02X%02X", bcdHigh(data[offset + 2]), bcdLower(data[offset + 2]), data[offset + 1], data[offset]);
    }


    public static String bcdToStrXXXXXXxxxx(byte[] intdata, int offset) {

        String str = String.format("%02X%02X%02X.%02X%02X", intdata[offset + 4], intdata[offset + 3], intdata[offset + 2],
                intdata[offset + 1], intdata[offset]);
        return str;
    }

    public static String bcdToStrXXxxxx(byte[] intdata, int offset) {

        String str = String.format("%02X%02X%02X.%02X%02X", intdata[offset + 4], intdata[offset + 3], intdata[offset + 2],
                intdata[offset + 1], intdata[offset]);
        return str;
    }

    public static String bcdToStrXXXXXXxx(byte[] intdata, int offset) {

        String str = String.format("%02X%02X%02X.%02X", intdata[offset + 3], intdata[offset + 2], intdata[offset + 1],
                intdata[offset + 0]);
        return str;
    }


    /*
     * 带符号 XXXXXX.xx，最高位为符号位
     */
    public static String bcdToStrSignXXXXXXxx(byte[] intdata, int offset) {

        //正负
        short value = (short) intdata[offset + 3];
        // Sign from bit 7 of the top byte, which is then masked off: bytes 56 34 12 81 give
        // "-011234.56".
        String str = String.format("%s%02X%02X%02X.%02X", (value & 0x80) > 0 ? "-" : "", intdata[offset + 3] & 0x7F,
                intdata[offset + 2], intdata[offset + 1], intdata[offset]);

        // 不是合法数字时按无符号解析
        if(!RegexUtils.checkNumber(str)) {
            // When RegexUtils.checkNumber rejects the signed text, the value is re-read unsigned
            // with the top byte unmasked, so its high bit shows up as a digit instead of a sign.
            str = String.format("%02X%02X%02X.%02X", intdata[offset + 3], intdata[offset + 2], intdata[offset + 1],
                    intdata[offset]);
        }
        return str;
    }

    public static String bcdToStrDateTime(byte[] data, int offset) {
        // Six bytes, seconds first, as 20YY/MM/DD hh:mm:ss.
        String str = String.format("20%02X/%02X/%02X %02X:%02X:%02X", data[offset + 5], data[offset + 4], data[offset + 3],
                data[offset + 2], data[offset + 1], data[offset]);
        return str;
    }

    public static String bcdToStrXXXxxxSign(byte[] intdata, int offset) {
        //正负
        short value = (short) intdata[offset + 2];

        // Sign from bit 7 of the top byte: bytes 56 34 82 give "-023.456".
        String str = String.format("%s%02X%X.%X%02X", (value & 0x80) > 0 ? "-" : "", intdata[offset + 2] & 0x7F,
                bcdHigh(intdata[offset + 1]), bcdLower(intdata[offset + 1]), intdata[offset]);
        //可能被拆分
        if (!RegexUtils.checkNumber(str)) {
            // Same fallback as bcdToStrSignXXXXXXxx: the top byte is printed whole when the signed
            // text is rejected.
            str = String.format("%02X%X.%X%02X", intdata[offset + 2],
                    bcdHigh(intdata[offset + 1]), bcdLower(intdata[offset + 1]), intdata[offset]);
        }
        return str;
    }


    public static String bcdToStrXXXxSign(byte[] data, int offset) {
        //正负
        short value = (short) data[offset + 1];

        // Bytes 45 81 give "-014.5".
        String str = String.format("%s%02X%X.%X", (value & 0x80) > 0 ? "-" : "", data[offset + 1] & 0x7F,
                bcdHigh(data[offset]), bcdLower(data[offset]));
        //可能被拆分
        if (!RegexUtils.checkNumber(str)) {
            str = String.format("%02X%X.%X", data[offset + 1],
                    bcdHigh(data[offset]), bcdLower(data[offset]));
        }
        return str;
    }

    public static String bcdToStrXxxxSign(byte[] data, int offset) {
        //正负
        short value = (short) data[offset + 1];

        // The sign bit is cleared once here, so both the signed text and the fallback use the
        // masked top byte; bytes 34 82 give "-0.234".
        byte tmp = (byte) (data[offset + 1] & 0x7F);
        String str = String.format("%s%X.%X%02X", (value & 0x80) > 0 ? "-" : "",
                bcdHigh(tmp), bcdLower(tmp), data[offset]);
        //可能被拆分
        if (!RegexUtils.checkNumber(str)) {
            str = String.format("%X.%X%02X",
                    bcdHigh(tmp), bcdLower(tmp), data[offset]);
        }
        return str;
    }

    public static String bcdToStrA5(byte[] data, int offset) {
        //正负
        short value = (short) data[offset + 1];

        // Same signed X.xxx as bcdToStrXxxxSign; here the fallback re-reads the unmasked top byte,
        // so its high nibble includes the sign bit.
        byte tmp = (byte) (data[offset + 1] & 0x7F);
        String str = String.format("%s%X.%X%02X", (value & 0x80) > 0 ? "-" : "",
                bcdHigh(tmp), bcdLower(tmp), data[offset]);
        //可能被拆分
        if (!RegexUtils.checkNumber(str)) {
            str = String.format("%X.%X%02X",
                    bcdHigh(data[offset + 1]), bcdLower(data[offset + 1]), data[offset]);
        }
        return str;
    }

    public static String bcdToStrXXXXXxxx(byte[] intdata, int offset) {

        // Bytes 78 56 34 12 give "12345.678".
        String str = String.format("%02X%02X%X.%X%02X", intdata[offset + 3], intdata[offset + 2], bcdHigh(intdata[offset + 1]),
                bcdLower(intdata[offset + 1]),intdata[offset]);

        return str;
    }

    /*
     * A20 日月年
     */
    public static byte[] timeToBCD_A20(int year,int month,int day) {

        // Three BCD bytes: day, month, then year minus 2000, with the same nibble packing as the
        // other encoders.
        byte[] time = new byte[3];
        byte tDay1 = (byte) (day / 10);
        byte tDay0 = (byte) (day % 10);
        time[0] = (byte) (tDay1 << 4);
        time[0] = (byte) (time[0] | tDay0);

        byte tMonth1 = (byte) (month / 10);
        byte tMonth0 = (byte) (month % 10);
        time[1] = (byte) (tMonth1 << 4);
        time[1] = (byte) (time[1] | tMonth0);

        int year1 = year-2000;
        byte tYear1 = (byte) (year1 / 10);
        byte tYear0 = (byte) (year1 % 10);
        time[2] = (byte) (tYear1 << 4);
        time[2] = (byte) (time[2] | tYear0);

        return time;
    }
    /*
     * A21 月年
     */
    public static byte[] timeToBCD_A21(int year,int month) {

        // Two BCD bytes: month, then year minus 2000.
        byte[] time = new byte[2];

        byte tMonth1 = (byte) (month / 10);
        byte tMonth0 = (byte) (month % 10);
        time[0] = (byte) (tMonth1 << 4);
        time[0] = (byte) (time[0] | tMonth0);

        int year1 = year-2000;
        byte tYear1 = (byte) (year1 / 10);
        byte tYear0 = (byte) (year1 % 10);
        time[1] = (byte) (tYear1 << 4);
        time[1] = (byte) (time[1] | tYear0);

        return time;
    }

    //20YY-MM-DD A20
    public static Date BCD_A20ToTime(byte[] timeData, int offset) {

        // Bytes 15 06 24 give "2024-06-15"; a parse failure prints the stack trace and returns
        // null.
        String Time = String.format("20%02X-%02X-%02X", timeData[offset + 2],
                timeData[offset+1],timeData[offset]);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(Time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    //20YY-MM A21
    public static Date BCD_A21ToTime(byte[] timeData, int offset) {

        // Bytes 06 24 give "2024-06", parsed as the first day of that month; a failure returns
        // null.
        String Time = String.format("20%02X-%02X", timeData[offset + 1],
                timeData[offset]);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try {
            date = format.parse(Time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    //A23
    public static String bcdToStrA23(byte[] data, int offset) {
        // Bytes 56 34 12 give "12.3456".
        return String.format("%02X.%02X%02X", data[offset + 2], data[offset + 1], data[offset]);
    }

    //A25 -XXX.xxx 3bit
    public static String bcdToStrA25(byte[] data, int offset) {
        // Signed XXX.xxx with no fallback: bytes 56 34 81 give "-013.456".
        short value = (short) data[offset + 2];

        return String.format("%s%02X%X.%X%02X", (value & 0x80) > 0 ? "-" : "",
                data[offset + 2] & 0x7F, bcdHigh(data[offset + 1]),
                bcdLower(data[offset + 1]), data[offset]);
    }

    /**
     * 获取DA的pn方法
     *
     * @param pnData 数据
     * @param offset 开始位置
     * @return pn列表
     */
    public static List<Integer> getPn(byte[] pnData,int offset) {
        // The first byte is a mask of eight positions and the second picks which group of eight
        // they belong to.
        byte bData = pnData[offset];
        byte tmpByte = pnData[offset+1];

        List<Integer> list = null;
        // A group byte of 0 returns an immutable list holding only 0, whatever the mask.
        if(tmpByte==0) {
            return ImmutableList.of(0);
        }

        list = new ArrayList<>();
        List<Integer> cList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            if (((bData >> i) & 0x01) == 1) {
                list.add(i+1);
            }
        }

        if(!ArrayUtils.isEmpty(list)) {
            for(int i=0;i<list.size();i++) {
                // A set bit i gives i+1+(group-1)*8, so mask 0x05 with group 2 gives 9 and 11.
                cList.add(list.get(i)+(tmpByte-1)*8);
            }
        }

        return cList;
    }

    /**
     * 获取AA的fn方法
     *
     * @param fnData 数据
     * @param offset 开始位置
     * @return fn列表
     */
    public static List<Integer> getFn(byte[] fnData, int offset) {
        // Same bit-mask decoding as getPn, but the group byte counts from 0 and a zero group is
        // not special: mask 0x03 with group 1 gives 9 and 10, and with group 0 gives 1 and 2.
        byte aByte = fnData[offset];
        byte pByte = fnData[offset+1];

        List<Integer> list = new ArrayList<>();
        List<Integer> cList = new ArrayList<>();

        for (int i = 0; i < 8; i++) {
            if (((aByte >> i) & 0x01) == 1) {
                list.add(i+1);
            }
        }

        if(!ArrayUtils.isEmpty(list)) {
            for(int i=0;i<list.size();i++) {
                cList.add(list.get(i) + pByte * 8);
            }
        }

        return cList;
    }

    /*A7 XXX.x*/
    public static String bcdToStrA7(byte[] data, int offset) {
        // Same output as bcdToStrXXXx: bytes 45 23 give "234.5".
        return String.format("%X%X%X.%X", bcdHigh(data[offset+1]), bcdLower(data[offset+1]),
                bcdHigh(data[offset]), bcdLower(data[offset]));
    }

    /*
     * 2字节长度 + 以逗号分隔的字符串，返回占用的字节数
     */
    public static long parse376String(byte[] array, int offset, List<String> mList) {
        // The length is a two-byte little-endian short read before any bounds check, so offset+1
        // must lie inside the array.
        int len = byteToShort(array,offset);
        long codeLen = len;
        // Text is decoded only when the length is positive and the whole field fits after the two
        // length bytes, and it uses the platform default charset.
        if(len > 0 && offset >= 0 && offset + 2 <= array.length && len <= array.length - offset - 2) {
            String str = new String(array,offset+2,len);
            String[] strs = str.split(",");
            // Strings are appended to mList whenever it is given, also when it starts empty.
            if(!KArrayUtils.isEmpty(strs) && mList != null) {
                mList.addAll(Arrays.asList(strs));
            }
        }

        // Returns the field length plus the two length bytes even when nothing was decoded; bytes
        // 03 00 'a' ',' 'b' add "a" and "b" to mList and return 5.
        return codeLen+2;
    }

    public static byte byteToBCD(byte value) {
        // Packs 0 to 99 into one BCD byte: 45 gives 0x45. Negative or larger values do not give
        // valid BCD.
        return (byte) (byte)((value % 10) | (byte)((value / 10) << 4));
    }

    /**
     * Masks to 0 to 255 before shifting so a negative byte such as 0x95 still gives 9 rather than
     * a sign-extended value.
     */
    public static byte bcdHigh(byte value) {
        //高4位
        return (byte) ((value & 0xFF) >> 4);
    }

    public static byte bcdLower(byte value) {
        return (byte) (value & 0x0F);
    }

    public static byte getBit(int array, byte value) {
        // Returns bit number array of value, counted from 0 at the lowest bit, as 0 or 1; the
        // final mask keeps a single bit even when bit 7 is read from a negative byte.
        return (byte) ((value >> array) & 0x01);
    }

    public static byte[] uIntToBytes(long ul) {
        long v = ul;
        byte[] b = new byte[4];
        // Keeps the low 32 bits of ul, lowest byte first: 0x12345678 gives 78 56 34 12, and higher
        // bits are dropped.
        b[0] = (byte) (v & 0xFF);
        b[1] = (byte) (v >>> 8 & 0xFF);
        b[2] = (byte) (v >>> 16 & 0xFF);
        b[3] = (byte) (v >>> 24 & 0xFF);
        return b;
    }

    public static byte[] uint64ToBytes(long ul64) {
        long v = ul64;
        byte[] b = new byte[8];
        // All eight bytes of ul64, lowest first, which is the layout byteToLong reads back.
        b[0] = (byte) (v & 0xFF);
        b[1] = (byte) (v >>> 8 & 0xFF);
        b[2] = (byte) (v >>> 16 & 0xFF);
        b[3] = (byte) (v >>> 24 & 0xFF);
        b[4] = (byte) (v >>> 32 & 0xFF);
        b[5] = (byte) (v >>> 40 & 0xFF);
        b[6] = (byte) (v >>> 48 & 0xFF);
        b[7] = (byte) (v >>> 56 & 0xFF);
        return b;
    }

    /**
     * 单位
     */
    private static String unitA29(byte b) {
        // Maps a unit code to its label, returning an empty string for any code not listed.
        switch (b) {
            case 0x01: //J
                return "J";
            case 0x02: //Wh
                return "Wh";
            case 0x05: //kWh
                return "kWh";
            case 0x08: //MWh
                return "MWh";
            case 0x0A: //MWh*100
                return "MWh*100";
            case 0x0B: //kJ
                return "KJ";
            case 0x0E: //MJ
                return "MJ";
            case 0x11: //GJ
                return "GJ";
            case 0x13: //GJ*100
                return "GJ * 100";
            case 0x14: // W
                return "W";
            case 0x17: // kW
                return "kW";
            case 0x1A: // MW
                return "MW";
            case 0x29: // L
                return "L";
            case 0x2C: // m³
                return "m³";
            case 0x32: // L/h
                return "L/h";
            case 0x35: // m³/h
                return "m³/h";
            default:
                return "";
        }
    }
    /**
     * 单位
     */
    public static String getWaterWarmGasUnit(byte b) {
        // The byte is formatted as two uppercase hex digits to form the key, so 0x2C looks up
        // "2C"; an unknown code gives an empty string.
        String val = unitMap.get(String.format(Locale.CHINA,"%02X",b));
        return val == null ? "" : val;
    }

    public static String getA34Unit(byte b) {
        // Same lookup in unitMap as getWaterWarmGasUnit.
        String val = unitMap.get(String.format(Locale.CHINA,"%02X",b));
        return val == null ? "" : val;
    }
    // 键为单位代码的两位十六进制字符串
    private static final Map<String, String> unitMap = new ImmutableMap.Builder<String, String>()
            .put("02", "Wh")
            .put("13", "GJ×100")
            .put("05", "kWh")
            .put("14", "W")
            .put("08", "MWh")
            .put("17", "kW")
            .put("0A", "MWh×100")
            .put("1A", "MW")
            .put("01", "J")
            .put("29", "L")
            .put("0B", "kJ")
            .put("2C", "m³")
            .put("0E", "MJ")
            .put("32", "L/h")
            .put("11", "GJ")
            .put("35", "m³/h")
            .put("50", "kPa")
            .put("51", "MPa")
            .put("52", "Mm")
            .put("53", "cm")
            .put("54", "dm")
            .put("55", "m")
            .put("56", "Km")
            .put("57", "Mg/L")
            .put("58", "g/L")
            .put("59", "Mg/m³")
            .put("60", "g/m³")
            .put("61", "℃")
            .put("62", "PPM")
            .put("63", "LEL")
            .put("64", "t/h")
            .put("65", "t")
            .build();

    public static byte[] getTermAddr(String tmc) {
        // Expects at least ten characters: the first two are dropped, the next eight are four
        // decimal pairs stored as BCD with each pair swapped, and the last byte is fixed to 2;
        // "0212345678" gives 34 12 78 56 02, which byteToTermAddr reads back as "0212345678". A
        // non-digit character makes Byte.parseByte throw NumberFormatException.
        byte[] temp = new byte[5];
        tmc = tmc.substring(2);
        temp[0] = byteToBCD(Byte.parseByte(tmc.substring(2, 4)));
        temp[1] = byteToBCD(Byte.parseByte(tmc.substring(0, 2)));
        temp[2] = byteToBCD(Byte.parseByte(tmc.substring(6, 8)));
        temp[3] = byteToBCD(Byte.parseByte(tmc.substring(4, 6)));
        temp[4] = 2;
        return temp;
    }

    public static byte[] wordToBytes(short number) {
        // Little-endian: 0x1234 gives 34 12, the layout byteToShort reads back.
        byte[] bytes = new byte[2];
        // 获得低位字节
        bytes[0] = (byte) (number & 0xff);
        // 获得高位字节
        bytes[1] = (byte) (number >>> 8);
        return bytes;
    }

    public static void main(String[] args) {
        // Prints two fixed lines only; no conversion runs.
        System.out.println("01");
        System.out.println("设置包名的输出级别");
    }

}
