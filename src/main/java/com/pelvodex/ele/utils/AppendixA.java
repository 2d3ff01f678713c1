/*
 * Decodes BCD-coded fields from a byte array into display strings or a TimeModel, and encodes
 * decimal text back into bytes. The A5 and A1 readers pick nibbles out directly. Every other
 * reader takes a fixed run of bytes from startIndex (A29 from startIndex + 1), lowest-order byte
 * first, and turns each byte into two digits with bcdToString. It screens each byte with checkout
 * and gives "---" (null for A15) when one parses above 99. Decimal points are placed by joining
 * strings, so leading zeros stay in the output. formatDataByA11 and formatDataByA14 write
 * two-digit groups, lowest first, into outBuf from index, or 0xee bytes when the text is not a
 * number.
 */
package com.pelvodex.ele.utils;

import com.pelvodex.ele.bean.TimeModel;

/**
 * @Description:附录A 数据格式转换
 */
public class AppendixA {

    /**
     * 数据格式：A5，带符号的 XXX.X
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA5(byte[] data, int startIndex) {
        // Byte 0 holds the tenths digit in its low nibble and the units digit in its high nibble.
        // Byte 1 holds the tens digit in its low nibble and the hundreds digit in bits 4–6, which
        // leaves bit 7 for the sign.
        int sec = data[startIndex] & 0xf;
        int tenSec = ((data[startIndex] >> 4) & 0xf);

        int minu = data[startIndex + 1] & 0xf;
        // Masking with 7 drops the sign bit, and it also drops the copies of that bit that sign
        // extension puts into the shifted int.
        int tenMinu = (data[startIndex + 1] >> 4) & 7;
        //正负
        int min = data[startIndex + 1] >> 7;
        // Byte 1 is a signed Java byte, so the shift gives 0 when bit 7 is clear and -1 when it is
        // set; only zero counts as positive. Bytes 0x45, 0x83 give sec 5, tenSec 4, minu 3,
        // tenMinu 0 and a set sign, so the result is "-34.5".
        if (min == 0) {
            float time = (float) (tenMinu * 100 + minu * 10 + tenSec + sec * 0.1);
            return String.format("%.1f", time);
        } else {
            float time = (float) -(tenMinu * 100 + minu * 10 + tenSec + sec * 0.1);
            return String.format("%.1f", time);
        }
    }

    /**
     * 日期时间：A1 BCD码
     * @param data
     * @param startIndex
     * @return
     */
    public static String getA1(byte[] data, int startIndex) {
        //依次为秒、分、时、日、月、年，BCD码，输出格式：年-月-日 时:分:秒
        String str = "";
        // Reads seconds, minutes, hours and day from four consecutive bytes. Each value is put in
        // front of the string with its separator, so the text grows right to left and ends as
        // "-day hour:minute:second".
        for (int i = 0; i < 4; i++) {
            // The post-increment leaves startIndex on the month byte once the loop ends, and the
            // month and year reads below depend on that.
            int temp = startIndex++;
            // Values are not zero-padded: byte 0x05 gives 5, not 05.
            int timeInt0 = (data[temp] & 0xf) + (data[temp] >> 4) * 10; // 秒 分 时 日
            switch (i) {
                case 0:
                case 1:
                    str = ":" + timeInt0 + str;
                    break;
                case 2:
                    str = " " + timeInt0 + str;
                    break;
                case 3:
                    str = "-" + timeInt0 + str;
                    break;
            }
        }

        //月：低4位为个位，第4位为十位
        int timeInt1 = (data[startIndex] & 0xf) + ((data[startIndex] >> 4) & 1) * 10;
        // The month read above takes only bit 4 as its tens digit, so bits 5–7 of that byte have
        // no effect; byte 0x12 gives 12.
        str = "-" + timeInt1 + str;
        //年
        int timeInt2 = (data[startIndex + 1] & 0xf) + (data[startIndex + 1] >> 4) * 10;
        // 2000 + timeInt2 is summed as an int before the join, so year digits 23 become the number
        // 2023 rather than "2000" followed by "23".
        str = 2000 + timeInt2 + str;

        return str;
    }

    /**
     * 数据格式：A7
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA7(byte[] data, int startIndex) {
        String str = new String();
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            // A byte whose high nibble is 10 or more prints as three or four characters, for
            // example 0xEE as "1414", and that parses above 99 and ends here.
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        // The low byte supplies the units digit and the first decimal: "45" becomes "4.5", and
        // behind a high byte "23" the result is "234.5". A high byte 0x02 keeps its leading zero
        // and gives "024.5".
        String temp = String.format("%.1f", (float) Integer.parseInt(dataStr0) / 10);

        str = dataStr1 + temp;

        return str;
    }


    /**
     * 数据格式：A11
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA11(byte[] data, int startIndex) {
        // dataStr0 comes from the lowest-order byte and ends up after the decimal point.
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2]);
        String dataStr3 = bcdToString(data[startIndex + 3]);

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr3))) {
            return "---";
        }

        // Bytes 0x50, 0x34, 0x12, 0x00 give "001234.50", the same layout that formatDataByA11
        // writes.
        return dataStr3 + dataStr2 + dataStr1 + "." + dataStr0;
    }

    /**
     * Reads three BCD bytes, lowest first, and puts two decimals after the point: bytes 0x05,
     * 0x34, 0x12 give "1234.05".
     */
    public static String dataFormate1(byte[] data, int startIndex) {

        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2]);

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        return dataStr2 + dataStr1 + "." + dataStr0;
    }

    /**
     * 数据格式：A14
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA14(byte[] data, int startIndex) {
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2]);
        String dataStr3 = bcdToString(data[startIndex + 3]);
        String dataStr4 = bcdToString(data[startIndex + 4]);

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr3))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr4))) {
            return "---";
        }

        // The lowest two bytes follow the point, giving four decimals to match the 10000 scale of
        // formatDataByA14. Bytes 0x00, 0x50, 0x12, 0x00, 0x00 give "000012.5000".
        return dataStr4 + dataStr3 + dataStr2 + "." + dataStr1 + dataStr0;
    }

    /**
     * Same layout as the byte-array version but for int elements; bcdToString masks both nibbles,
     * so only bits 0–7 of each int count.
     */
    public static String dataFormateA14(int[] data, int startIndex) {
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2]);
        String dataStr3 = bcdToString(data[startIndex + 3]);
        String dataStr4 = bcdToString(data[startIndex + 4]);

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr3))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr4))) {
            return "---";
        }

        return dataStr4 + dataStr3 + dataStr2 + "." + dataStr1 + dataStr0;
    }

    /**
     * 数据格式：A15
     * @param data
     * @param startIndex
     * @return
     */
    public static TimeModel dataFormateA15(byte[] data, int startIndex) {
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2]);
        String dataStr3 = bcdToString(data[startIndex + 3]);
        String dataStr4 = bcdToString(data[startIndex + 4]);


        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            // Unlike the string readers, this one returns null for an out-of-range byte, so a
            // caller has to test for null before using the TimeModel.
            return null;
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return null;
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return null;
        }

        if (!checkout(Integer.parseInt(dataStr3))) {
            return null;
        }

        if (!checkout(Integer.parseInt(dataStr4))) {
            return null;
        }

        // The five two-digit strings are passed in byte order, lowest first, after a fixed "0"
        // first argument.
        TimeModel timeModel = new TimeModel("0", dataStr0, dataStr1, dataStr2, dataStr3, dataStr4);
        return timeModel;
    }

    /**
     * 数据格式：A13
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA13(byte[] data, int startIndex) {
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2]);
        String dataStr3 = bcdToString(data[startIndex + 3]);


        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr3))) {
            return "---";
        }

        // The low two bytes form four decimals: 0x67, 0x45, 0x23, 0x01 give "0123.4567".
        return dataStr3 + dataStr2 + "." + dataStr1 + dataStr0;
    }

    /**
     * 数据格式：A25
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA25(byte[] data, int startIndex) {
        String str = new String();
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        // Bit 7 of the top byte is masked off before conversion so the sign never shows up as a
        // digit; bits 0–6 survive the promotion of a negative byte to int.
        String dataStr2 = bcdToString(data[startIndex + 2] & 0x7f);
        //最高字节的最高位为符号位
        int tempflg = (data[startIndex + 2] >> 7) & 1;

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        // The middle byte's tens digit becomes the units digit and its units digit the first
        // decimal, and the low byte adds two more decimals. Bytes 0x67, 0x45, 0x83 give
        // "-034.567".
        String temp = String.format("%.1f", Double.parseDouble(dataStr1) / 10);

        if (tempflg == 1){
            str = "-" + dataStr2 + temp + dataStr0;
        } else {
            str = dataStr2 + temp + dataStr0;
        }

        return str;
    }

    /**
     * 数据格式：A67
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA67(byte[] data, int startIndex) {
        String str = new String();
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2]);
        String dataStr3 = bcdToString(data[startIndex + 3]);

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr3))) {
            return "---";
        }

        // Same digit placement as A25 with no sign and one more high byte: 0x67, 0x45, 0x23, 0x01
        // give "01234.567".
        String temp = String.format("%.1f", Double.parseDouble(dataStr1) / 10);

        str = dataStr3 + dataStr2 + temp + dataStr0;

        return str;
    }

    /**
     * 数据格式：A29
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA29(byte[] data, int startIndex) {
        // The byte at startIndex is skipped. The four bytes after it, lowest first, form six
        // integer digits and two decimals.
        String dataStr0 = bcdToString(data[startIndex + 1]);
        String dataStr1 = bcdToString(data[startIndex + 2]);
        String dataStr2 = bcdToString(data[startIndex + 3]);
        String dataStr3 = bcdToString(data[startIndex + 4]);


        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr3))) {
            return "---";
        }

        return dataStr3 + dataStr2 + dataStr1 + "." + dataStr0;
    }

    /**
     * 数据格式：A9
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA9(byte[] data, int startIndex) {
        String str = new String();
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);
        String dataStr2 = bcdToString(data[startIndex + 2] & 0x7f);
        //最高字节的最高位为符号位
        int tempflg = (data[startIndex + 2] >> 7) & 1;

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr2))) {
            return "---";
        }

        // The masked top byte forms the integer part and the two lower bytes give four decimals,
        // so 0x67, 0x45, 0x83 give "-03.4567".
        if (tempflg == 1){
            str = "-" + dataStr2 + "." + dataStr1 + dataStr0;
        } else {
            str = dataStr2 + "." + dataStr1 + dataStr0;
        }

        return str;
    }

    /**
     * A14 数据格式
     * @param outBuf
     * @param index
     * @param str
     */
    public static void formatDataByA14(byte[] outBuf, int index, String str) {
        //判断字符串是否为数字
        if (!RegularUtils.checkNumber(str)) {
            // Text that RegularUtils.checkNumber rejects, null and empty included, fills all five
            // bytes with 0xee. index is a local copy, so the caller's position does not move;
            // outBuf must hold bytes index through index + 4.
            for (int i = 0; i < 5; i++) {
                outBuf[index++] = (byte) 0xee;
            }
        } else {
            // The value is scaled by 10000, rounded to the nearest integer, then split into two-digit
            // groups, lowest first. "12.5" gives 125000, so the groups are 0, 50, 12, 0, 0. Digits
            // beyond five groups are dropped.
            int temp = (int) Math.round(Double.parseDouble(str) * 10000);
            for (int i = 0; i < 5; i++) {
                outBuf[index++] = (byte) NumChange.getHex(temp % 100);
                temp /= 100;
            }
        }
    }

    /**
     * A11 数据格式
     * @param outBuf
     * @param index
     * @param str
     */
    public static void formatDataByA11(byte[] outBuf, int index, String str) {

        // Non-numeric text fills the four bytes at index through index + 3 with 0xee.
        if (!RegularUtils.checkNumber(str)) {
            for (int i = 0; i < 4; i++) {
                outBuf[index++] = (byte) 0xee;
            }
        } else {
            // Same scheme as formatDataByA14 with a scale of 100 and four groups: "1234.5" becomes
            // 123450, written as groups 50, 34, 12, 0.
            int temp = (int) Math.round(Double.parseDouble(str) * 100);
            for (int i = 0; i < 4; i++) {
                outBuf[index++] = (byte) NumChange.getHex(temp % 100);
                temp /= 100;
            }
        }
    }

    /**
     * 数据格式：A8
     * @param data
     * @param startIndex
     * @return
     */
    public static String dataFormateA8(byte[] data, int startIndex) {
        String dataStr0 = bcdToString(data[startIndex]);
        String dataStr1 = bcdToString(data[startIndex + 1]);

        //判断是否出现“--”
        if (!checkout(Integer.parseInt(dataStr0))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(dataStr1))) {
            return "---";
        }

        // Four integer digits, high byte first: 0x34, 0x12 give "1234".
        return dataStr1 + dataStr0;
    }

    /**
     * bcd码转化为10进制数据
     * @param byteData
     * @return
     */
    private static String bcdToString(int byteData) {
        // Prints the high nibble and then the low nibble as decimal numbers, so 0x59 gives "59". A
        // nibble from 10 to 15 prints as two characters, and checkout catches that when the result
        // parses above 99.
        return "" + ((byteData >> 4) & 0xf) + (byteData & 0xf);
    }

    private static String bcdToStringPoint(int byteData) {
        // 0x59 gives "5.9".
        return ((byteData >> 4) & 0xf) + "." + (byteData & 0xf);
    }

    private static String bcdToStringSign(int byteData) {
        String retStr;
        // For an int from 0 to 255, a set bit 7 adds a leading "-" and bits 4–6 give the tens
        // digit, so 0x95 gives "-15".
        int sign = byteData >> 7;

        if (sign == 1){
            retStr = "-" + "" + ((byteData >> 4) & 7) + (byteData & 0xf);
        } else {
            retStr = "" + ((byteData >> 4) & 7) + (byteData & 0xf);
        }

        return retStr;
    }

    private static boolean checkout(int data) {
        // Accepts 0 to 99 and any negative value; bcdToString output never parses as negative.
        return !(data > 99);
    }
}
