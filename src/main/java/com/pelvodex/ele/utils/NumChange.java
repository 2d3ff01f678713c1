/*
 * Static helpers convert numbers between decimal, hexadecimal, 16-digit binary text, two-digit BCD
 * and byte forms, round values to fixed decimal places, and store a one-byte additive checksum in
 * a frame. Each method stands alone, and none of them keeps state between calls.
 */
package com.pelvodex.ele.utils;

import com.cydarex.kingapputils.utils.KArrayUtils;

import java.util.Locale;

/**
 * 关于数字的处理
 *
 */
public class NumChange {
    /**
     * @return 6转0x06
     */
    public static int getHex(int v) {
        // Values of 100 and above are reduced modulo 100 so two BCD digits remain, e.g. 123 becomes 23
        // and then 0x23.
        if (v >= 100) {
            v = v % 100;
        }
        // Division binds tighter than the shift, so the tens digit goes to the high nibble and the
        // units digit to the low one: 45 gives (4<<4)+5 = 0x45, and 6 gives 0x06.
        return (v / 10 << 4) + v % 10;
    }

    public static int getHex2(int v) {
        // This does the same packing without the modulo step, so 123 gives (12<<4)+3 = 0xC3, and
        // only inputs from 0 to 99 produce two BCD digits.
        return (v / 10 << 4) + v % 10;
    }
    /**
     * 只保留小数点后两位
     * @param f
     * @return
     */
    public static float get2Float(String f) {
        // The US locale keeps a dot as the decimal separator, so the formatted text parses back;
        // for example, "3.14159" becomes 3.14.
        return Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(f)));
    }
    /**
     * 只保留小数点后两位
     * @param f
     * @return
     */
    public static double get2Double(Double f) {
        return Double.parseDouble(String.format(Locale.US, "%.2f", f));
    }

    /**
     * 只保留小数点后两位
     * @param f
     * @return
     */
    public static String get2Float(float f) {
        // Formatting uses the default locale, so the decimal separator in the returned text
        // follows the device settings.
        return String.format("%.2f", f);
    }
    /**
     * 保留小数点后n位
     * @param f
     * @param n
     * @return
     */
    public static String getNFloat(float f,int n) {
        // The pattern is built at run time: n = 3 gives "%.3f", so 1.5f becomes "1.500".
        return String.format("%."+n+"f", f);
    }
    /**
     *  16进制转10
     * @param data16
     * @return
     */
    public static long get10By16(String data16) {
        long data10 = 0;
        try {
            // Any parse failure is caught and 0 is returned, including null or non-hex text; "1A"
            // gives 26.
            data10 = Long.parseLong(data16, 16);
        } catch (Exception e) {
        }
        
        return data10;
    }
    /**
     *  10进制转16
     * @param data16
     * @return
     */
    public static String get16By10(long data16) {
        return Long.toHexString(data16);
    }

    public static String get16bitStringByInt(int value){
        String valueString = "";
        int i = 16;
        // The loop always emits exactly 16 digits, each new one prepended, so 5 gives
        // "0000000000000101" and any bits above the sixteenth are dropped.
        while (i > 0){
            valueString = value % 2 + valueString;
            value /= 2;
            i--;
        }
        return valueString;
    }

    /**
     * 从String转成对应的HEX
     * @param hexString
     * @return
     */
    public static byte[] hexStringToByte(String hexString) {
        // Tokens must be separated by single spaces; "0a ff" gives the two bytes 0x0A and 0xFF.
        String[] nums = hexString.split(" ");
        if (KArrayUtils.isEmpty(nums)) {
            return null;
        }
        byte[] result = new byte[nums.length];
        for (int i=0; i<nums.length; i++) {
            // Parsing as a short accepts values up to ff before the cast; "ff" is 255 and is
            // stored as the byte -1.
            result[i] = (byte) Short.parseShort(nums[i], 16);
        }
        return result;
    }

    /**
     * 基于ASCLL码的数字转到Bcd
     * @param asc
     * @return
     */
    public static byte str2Bcd(String asc) {
        // A four-character string keeps only its last two characters, so "1234" yields 0x34.
        if (asc.length() == 4) {
            asc = asc.substring(2, 4);
        }
        int len = asc.length();
        int mod = len % 2;
        // Odd lengths get a leading zero, so "5" becomes "05" and then 0x05.
        if (mod != 0) {
            asc = "0" + asc;
            len = asc.length();
        }
        byte abt[] = new byte[len];
        byte[] bbt;
        if (len >= 2) {
            len = len / 2;
        }
        bbt = new byte[len];
        abt = asc.getBytes();
        int j, k;
        for (int p = 0; p < asc.length() / 2; p++) {
            // Letters map from 10 upward in either case, so 'b' and 'B' both give 11.
            if ((abt[2 * p] >= '0') && (abt[2 * p] <= '9')) {
                j = abt[2 * p] - '0';
            } else if ((abt[2 * p] >= 'a') && (abt[2 * p] <= 'z')) {
                j = abt[2 * p] - 'a' + 0x0a;
            } else {
                j = abt[2 * p] - 'A' + 0x0a;
            }

            if ((abt[2 * p + 1] >= '0') && (abt[2 * p + 1] <= '9')) {
                k = abt[2 * p + 1] - '0';
            } else if ((abt[2 * p + 1] >= 'a') && (abt[2 * p + 1] <= 'z')) {
                k = abt[2 * p + 1] - 'a' + 0x0a;
            } else {
                k = abt[2 * p + 1] - 'A' + 0x0a;
            }

            int a = (j << 4) + k;
            byte b = (byte) a;
            bbt[p] = b;
        }
        // Only the first packed pair is returned; an empty input leaves bbt empty, and this index
        // then throws.
        return bbt[0];
    }

    /**
     * 将一个int型变成4个byte
     *
     * @param n
     * @return
     */
    public static byte[] intToBytes2(int n) {
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            // The bytes are stored big-endian, so 0x01020304 gives {1, 2, 3, 4}.
            b[i] = (byte) (n >> (24 - i * 8));
        }
        return b;
    }

    /**
     * 进行校验
     *
     * @param buf 个buf数组
     * @param i   传入数组的位置
     */
    public static void setCS(byte[] buf, int i) {
        int cs = 0;
        for (int j = 0; j < i; j++) {
            // Bytes are summed as signed values, so the running total can go negative.
            cs += buf[j];
        }
        // Taking the low byte of the sum stores the sum modulo 256: bytes 0x10 and 0x20 store
        // 0x30, and a lone 0xFF (-1) stores 0xFF. buf must have a slot at index i.
        buf[i] = intToBytes2(cs % 256)[3];
    }
    /**
     * 支付金额
     *
     * @param money 金额为分
     */
    private static void payAmount(long money) {
        long integer = money;
        while (integer > 0) {
            long modulus = integer % 100;
            integer = (int) (integer / 100);
        }
    }
}
