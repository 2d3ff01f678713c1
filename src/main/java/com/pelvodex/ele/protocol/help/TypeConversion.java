/*
 * Converts between Java values and the byte encodings of protocol fields: hex text, packed BCD
 * with two decimal digits per byte, little-endian integers, single bits, and the fixed A-numbered
 * formats. Multi-byte fields are stored lowest-order byte first, so each decoder reads src from
 * index upward and weights later bytes more heavily. The decoders take index by value and do not
 * report how far they read, and the setters return a byte count instead of an updated index, so
 * callers must advance their own offset.
 */
package com.pelvodex.ele.protocol.help;

import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.NumChange;

import java.io.UnsupportedEncodingException;

public class TypeConversion {
    /**
     * Only uppercase digits are recognised; any other character gives -1 from indexOf.
     */
    private static byte HexToIndex(char a) {
        return (byte) "0123456789ABCDEF".indexOf(a);
    }

    /**
     * 将16进制的字符串,转成字节数组
     */
    public static int hexToByte(String hex, byte[] result) {

        // Two characters make one byte, and a trailing odd character is ignored; "0A1F" fills
        // result with {0x0A, 0x1F} and returns 2.
        int i = hex.length() / 2;

        char[] hex2char = hex.toCharArray();

        for (int j = 0; j < i; j++) {

            int temp = HexToIndex(hex2char[j * 2]) << 4;

            temp = temp | HexToIndex(hex2char[j * 2 + 1]);

            result[j] = (byte) (temp & 0xff);

        }
        return i;

    }

    /**
     * 将byte数组 依次转成16进制的字符串
     */
    public static String byteToHex(byte[] data) {

        // Output is lowercase, two characters per byte; {0x0A, (byte)0xFF} becomes "0aff".
        StringBuffer result = new StringBuffer(data.length);
        for (int i = 0; i < data.length; i++) {
            String temp = Integer.toHexString(data[i] & 0xff);
            if (temp.length() < 2) {
                result.append(0);
            }
            result.append(temp);

        }
        return result.toString();

    }

    /**
     * ch[0] holds the low two digits and ch[1] the high two, so {0x34, 0x12} gives 1234.
     */
    public static int bcdTo4Digit(byte[] ch) {
        // 小端数据格式
        return ((((ch[1] & 0xff) >>> 4 & 0xf) * 10 + (ch[1] & 0xf)) * 10 + ((ch[0] & 0xff) >>> 4 & 0xf)) * 10
                + (ch[0] & 0xf);

    }

    /**
     * Reads the nibbles as decimal digits, so 0x45 becomes 45; nibbles above 9 are not rejected.
     */
    public static byte bcdToByte(byte b) {
        return (byte) (((((b & 0xff) >>> 4) & 0xf) * 10)
                + (b & 0xf));
    }

    /**
     * Inverse of bcdTo4Digit for 0..9999: 1234 gives ch[1] = 0x12 and ch[0] = 0x34.
     */
    public static void intTo4BCD(int intValue, byte[] ch) {
        //整型转化BDC码.都是高高低低的过程
        ch[1] = (byte) ((intValue / 1000 << 4) | ((intValue % 1000) / 100));
        ch[0] = (byte) (((intValue % 100) / 10 << 4) | (intValue % 10));
    }

    /**
     * Expects 0..99, so 45 becomes 0x45.
     */
    public static byte byteToBCD(byte b) {
        return (byte) ((((b / 10) << 4) + b % 10) & 0xFF);
    }

    public static char asciiToChar(byte a) {
        char c = (char) a;
        return c;
    }

    public static byte charToAscii(char c) {
        return (byte) c;
    }

    /**
     * Little-endian: 0x01020304 becomes {04, 03, 02, 01}.
     */
    public static byte[] intToByte(int i) {

        byte[] bytes = new byte[4];

        bytes[3] = (byte) ((i >> 24) & 0xFF);

        bytes[2] = (byte) ((i >> 16) & 0xFF);

        bytes[1] = (byte) ((i >> 8) & 0xFF);

        bytes[0] = (byte) (i & 0xFF);

        return bytes;

    }

    /**
     * Five BCD bytes with four decimals; bytes 56 34 12 90 78 decode to 789012.3456.
     */
    public static double GetDataA14(byte[] src, int index) {
        byte[] test = new byte[5];
        test[0] = bcdToByte(src[index++]);
        test[1] = bcdToByte(src[index++]);
        test[2] = bcdToByte(src[index++]);
        test[3] = bcdToByte(src[index++]);
        test[4] = bcdToByte(src[index++]);
        return test[4] * (double) 10000 + test[3] * (double) 100 + test[2] * (double) 1
                + test[1] * 0.01 + test[0] * 0.0001;
    }

    /**
     * Four BCD bytes with two decimals; {0x25, 0x13, 0x00, 0x00} gives 13.25.
     */
    public static double GetDataA11(byte[] src, int index) {
        byte[] test = new byte[4];
        test[0] = bcdToByte(src[index++]);
        test[1] = bcdToByte(src[index++]);
        test[2] = bcdToByte(src[index++]);
        test[3] = bcdToByte(src[index++]);
        return test[3] * (double) 10000 + test[2] * (double) 100 + test[1] * (double) 1 + test[0]
                * 0.01;
    }

    public static boolean getByteBit(byte objectByte, int bit) {
        int byteInt = objectByte & 0xFF;
        // Bit numbers above 7 are clamped to 7.
        int byteUnsignedInt = byteInt >>> (bit > 7 ? 7 : bit);

        return ((byteUnsignedInt & 0x01) > 0);
    }

    public static byte setByteBit(byte originalByte, int setBit,
                                  boolean ifSetBit) {
        int originalBytteInt = originalByte & 0xFF;
        int setByteInt;
        if (ifSetBit) {
            // Uses the same clamp as getByteBit, so bits 8 and up all refer to bit 7.
            setByteInt = originalBytteInt | (0x01 << (setBit > 7 ? 7 : setBit));
        } else {
            setByteInt = originalBytteInt & (~(1 << (setBit > 7 ? 7 : setBit)));
        }

        return (byte) (setByteInt & 0xFF);
    }

    /**
     * Returns the five decoded digit pairs, lowest first, without scaling them.
     */
    public static byte[] GetDataA15(byte[] src, int index) {
        byte[] TableDataA15 = new byte[5];
        TableDataA15[0] = bcdToByte(src[index++]);
        TableDataA15[1] = bcdToByte(src[index++]);
        TableDataA15[2] = bcdToByte(src[index++]);
        TableDataA15[3] = bcdToByte(src[index++]);
        TableDataA15[4] = bcdToByte(src[index++]);
        return TableDataA15;
    }

    public static byte[] GetDataA16(byte[] src, int index) {
        byte[] TableDataA16 = new byte[4];
        TableDataA16[0] = bcdToByte(src[index++]);
        TableDataA16[1] = bcdToByte(src[index++]);
        TableDataA16[2] = bcdToByte(src[index++]);
        TableDataA16[3] = bcdToByte(src[index++]);
        return TableDataA16;
    }

    /**
     * Bit 7 of the third byte is the sign and is masked off before decoding, so {0x56, 0x34, 0x92}
     * gives -12.3456.
     */
    public static double GetDataA9(byte[] src, int index) {
        byte[] TableDataA9 = new byte[3];
        TableDataA9[0] = bcdToByte(src[index++]);
        TableDataA9[1] = bcdToByte(src[index++]);
        TableDataA9[2] = bcdToByte((byte) (src[index] & 0x7f));
        boolean Flag = getByteBit(src[index], 7);
        double scl = TableDataA9[2] + TableDataA9[1] * 0.01 + TableDataA9[0] * 0.0001;
        if (Flag)
            scl = -scl;
        return scl;
    }

    public static double GetDataA7(byte[] src, int index) {
        byte[] TableDataA7 = new byte[2];
        TableDataA7[0] = bcdToByte(src[index++]);
        TableDataA7[1] = bcdToByte(src[index++]);
        // Low byte holds units and tenths and high byte hundreds and tens; {0x35, 0x22} gives
        // 223.5.
        double scl = TableDataA7[1] * (double) 10 + TableDataA7[0] * 0.1;
        return scl;
    }

    public static double GetDataA5(byte[] src, int index) {
        byte[] TableDataA5 = new byte[2];
        TableDataA5[0] = bcdToByte(src[index++]);
        // Same layout as A7 but with a sign in bit 7 of the high byte; {0x35, 0x82} gives -23.5.
        TableDataA5[1] = bcdToByte((byte) (src[index] & 0x7f));
        boolean Flag = getByteBit(src[index], 7);
        double scl = TableDataA5[1] * (double) 10 + TableDataA5[0] * 0.1;
        if (Flag)
            scl = -scl;
        return scl;
    }

    public static double GetDataA25(byte[] src, int index) {
        byte[] TableDataA25 = new byte[3];
        TableDataA25[0] = bcdToByte(src[index++]);
        TableDataA25[1] = bcdToByte(src[index++]);
        TableDataA25[2] = bcdToByte((byte) (src[index] & 0x7f));
        boolean Flag = getByteBit(src[index], 7);

        // Three decimals with the sign in bit 7 of the third byte; {0x56, 0x34, 0x12} gives
        // 123.456.
        double scl = TableDataA25[2] * (double) 10 + TableDataA25[1] * 0.1
                + TableDataA25[0] * 0.001;
        if (Flag)
            scl = -scl;
        return scl;
    }

    /**
     * data1 is the most significant pair and goes to the last position; each argument must be
     * 0..99.
     */
    public static byte[] SetDataA15(byte data1, byte data2, byte data3, byte data4, byte data5) {
        byte[] TarsDataA15 = new byte[5];

        TarsDataA15[0] = byteToBCD(data5);
        TarsDataA15[1] = byteToBCD(data4);
        TarsDataA15[2] = byteToBCD(data3);
        TarsDataA15[3] = byteToBCD(data2);
        TarsDataA15[4] = byteToBCD(data1);

        return TarsDataA15;
    }

    /**
     * Returns the constant 5, not the new index.
     */
    public static int setDataA15(byte data1, byte data2, byte data3, byte data4, byte data5, byte[] adjtiveclassunit,
                                 int index) {
        int length = 0;

        adjtiveclassunit[index++] = byteToBCD(data5);
        adjtiveclassunit[index++] = byteToBCD(data4);
        adjtiveclassunit[index++] = byteToBCD(data3);
        adjtiveclassunit[index++] = byteToBCD(data2);
        adjtiveclassunit[index++] = byteToBCD(data1);
        length = 5;

        return length;
    }

    /**
     * Three pairs with data1 stored last.
     */
    public static byte[] SetDataA20(byte data1, byte data2, byte data3) {
        byte[] TarsDataA20 = new byte[3];

        TarsDataA20[0] = byteToBCD(data3);
        TarsDataA20[1] = byteToBCD(data2);
        TarsDataA20[2] = byteToBCD(data1);

        return TarsDataA20;
    }

    public static byte[] SetDataA21(byte data1, byte data2) {
        byte[] TarsDataA21 = new byte[2];

        TarsDataA21[0] = byteToBCD(data2);
        TarsDataA21[1] = byteToBCD(data1);
        return TarsDataA21;
    }

    public static String byteArraysToString(byte[] bytes, int index, int length) {
        try {
            // Decodes the slice as GBK and also prints it to standard output. It returns "" if
            // that charset is unavailable.
            String s = new String(bytes, index, length, "gbk");
            System.out.print(s);
            return s;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Ignores length and always reads four bytes, swapping each pair; {0x12, 0x34, 0x56, 0x78}
     * gives "34127856".
     */
    public static String byteArraysToStringNew(byte[] bytes, int index, int length) {
        byte[] bytesTemp = new byte[4];

        bytesTemp[0] = bytes[index + 1];
        bytesTemp[1] = bytes[index + 0];
        bytesTemp[2] = bytes[index + 3];
        bytesTemp[3] = bytes[index + 2];
        return byteToHex(bytesTemp);

    }

    public static long GetDataA12(byte[] src, int index) {
        long data1, data2, data3, data4, data5, data6;

        data1 = bcdToByte(src[index++]) & 0xFF;
        data2 = (bcdToByte(src[index++]) & 0xFF) * (long) 100;
        data3 = (bcdToByte(src[index++]) & 0xFF) * (long) 10000;
        data4 = (bcdToByte(src[index++]) & 0xFF) * (long) 1000000;
        data5 = (bcdToByte(src[index++]) & 0xFF) * (long) 100000000;
        // Six BCD bytes give up to twelve digits, so a long is needed; 21 43 65 87 09 01 gives
        // 10987654321.
        data6 = (bcdToByte(src[index]) & 0xFF) * (long) 10000000000.0;

        return data1 + data2 + data3 + data4 + data5 + data6;
    }

    public static int setBCDData(int data, byte[] dataArray, int index, int byteLength) {
        for (int i = 0; i < byteLength; i++) {
            // Takes decimal pairs lowest first and passes each data%100 to NumChange.getHex;
            // digits beyond byteLength*2 are dropped.
            dataArray[index++] = (byte) NumChange.getHex(data % 100);
            data /= 100;
        }

        return byteLength;
    }

    // 度数转换为 秒小数、秒、分、度(低两位)、度(高两位) 的BCD码
    public static int setDataA28(byte[] dataArray, int index, double data) {
        int intPart = (int) Math.floor(data);
        double dataSmall = data - intPart;
        int minutes = (int) Math.floor(dataSmall * 60);
        // Seconds are the total fractional seconds minus the whole minutes; 12.5 gives minutes 30,
        // seconds 0, and bytes 00 00 30 12 00.
        double secondsWithFraction = dataSmall * 3600 - minutes * 60;
        int seconds = (int) secondsWithFraction;
        // Hundredths of a second are truncated, not rounded.
        dataArray[index++] = byteToBCD((byte) (int) ((secondsWithFraction - seconds) * 100));
        dataArray[index++] = byteToBCD((byte) seconds);
        dataArray[index++] = byteToBCD((byte) minutes);

        dataArray[index++] = byteToBCD((byte) (intPart % 100));

        dataArray[index++] = byteToBCD((byte) (intPart / 100));

        return 5;
    }

    public static int setDataA35(byte[] dataArray, int index, TimeModel theTime) {
        // Writes seconds first and year last; each TimeModel string must parse as an integer, or
        // parseInt throws NumberFormatException, and it should be 0..99 so that it fits two BCD
        // digits.
        dataArray[index++] = byteToBCD((byte) Integer.parseInt(theTime.getSs()));
        dataArray[index++] = byteToBCD((byte) Integer.parseInt(theTime.getMm()));
        dataArray[index++] = byteToBCD((byte) Integer.parseInt(theTime.getHour()));
        dataArray[index++] = byteToBCD((byte) Integer.parseInt(theTime.getDay()));
        dataArray[index++] = byteToBCD((byte) Integer.parseInt(theTime.getMonth()));
        dataArray[index++] = byteToBCD((byte) Integer.parseInt(theTime.getYear()));

        return 6;
    }

}
