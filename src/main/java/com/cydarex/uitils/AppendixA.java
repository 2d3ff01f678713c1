/*
 * Decodes fixed-width BCD fields from a byte buffer into decimal strings, and encodes two of those
 * formats back. Each decoder reads its bytes lowest-order first at the given offset. It turns each
 * byte into a two-digit string with bcdToString and rejects any byte whose string parses above 99
 * through checkout. It then joins the pieces around a decimal point. A rejected field gives "---",
 * or null for the time model. The formatDataBy encoders write low-order digit pairs first and fill
 * the field with 0xEE for non-numeric input, which decodes to "---".
 */
package com.cydarex.uitils;

import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.NumChange;

/**
 * 附录A数据格式转换
 */
public class AppendixA {
    /**
     *  X为BCD码，X的取值范围为0~9的数字，格式为 ±XXX.X
     * @param data
     * @param offset
     * @return
     */
    public static  String dataFormateA5(byte[] data, int offset){
        int a = data[offset] & 0xF;
        int a1 = data[offset] >> 4 & 0xF;
        int a2 = data[offset+1] & 0xF;
        int a4 = data[offset+1] >> 7 & 0x1;
        int a3 = data[offset+1] >> 4 & 0x7;
        return String.format("%.1f",a4 == 0 ? (float) (a3*100 + (a2*10) + a1 + 0.1*a) : -(float) ( a3*100 + (a2*10) + a1 + 0.1*a));
    }

    /**
     * 解析BCD码时间，字节顺序为 ss mm hh DD MM YY，
     * 返回 YYYY-MM-DD hh:mm:ss，YY为20h表示2020
     * @param data
     * @param offset
     * @return
     */
    public static String getA1(byte[] data, int offset) {
        // The first four bytes are ss, mm, hh and DD, and each is prepended so the string grows
        // leftward. The month byte keeps one bit of its tens nibble. The year adds 2000. Numbers
        // are not zero-padded: bytes 05 30 09 07 02 21 give "2021-2-7 9:30:5".
        int offset1 = offset;
        String str = "";
        for (int i =0 ;i < 4; i++) {
            offset1++;
            int a =  data[offset1-1] & 0xF;
            int a1 = (data[offset1-1] >> 4)*10;
            int index = a1+a;
            if (i <2) {
                str = ":"+index+str;
            }
            if (i == 2) {
                str = " "+index+str;
            }
            if (i>2) {
                str = "-"+index+str;
            }
        }
        offset1++;
        int a =  data[offset1-1] & 0xF;
        int a1 = ((data[offset1-1] >> 4) & 0xF & 0x1)*10;
        int index = a1+a;
        str = "-"+index+str;

        offset1++;
        int a2 =  data[offset1-1] & 0xF;
        int a12 = (data[offset1-1] >> 4)*10;
        int index2 = a2+a12+2000;
        str = index2+str;
        return str;
    }

    /**
     * The high byte supplies the leading digits and the low byte is divided by ten. For example,
     * 0x25 and 0x03 give "03" plus "2.5", which is "032.5".
     */
    public static String dataFormateA7(byte[] data, int i) {
        String result = new String();

        if(!checkout(Integer.parseInt(bcdToString(data[i])))){
            return "---";
        }

        if(!checkout(Integer.parseInt(bcdToString(data[i + 1])))){
            return "---";
        }
        String endtext = bcdToString(data[i + 1]) + String.format("%.1f",Integer.parseInt(bcdToString(data[i])) / 10f);
        return endtext;
    }

    /**
     * X为BCD码，X的取值范围为0~9的数字，格式为 XXXXXX.XX
     * @param data
     * @param offset
     * @return
     */
    public static String dataFormateA11(byte[] data, int offset) {

        // For example, 0x56 0x34 0x12 0x00 decodes to "001234.56".
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset+1]);
        String a2 = bcdToString(data[offset+2]);
        String a3 = bcdToString(data[offset+3]);
        if(!checkout(Integer.parseInt(a))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a1))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a2))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a3))){
            return "---";
        }

        return a3+a2+a1+"."+a;
    }

    /**
     * X为BCD码，格式为 XXXX.XX
     * @param data
     * @param offset
     * @return
     */
    public static String dataFormate1(byte[] data, int offset) {
        // Three bytes, giving XXXX.XX with leading zeros kept.
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset+1]);
        String a2 = bcdToString(data[offset+2]);
        if(!checkout(Integer.parseInt(a))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a1))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a2))){
            return "---";
        }
        return a2+a1+"."+a;
    }

    /**
     * BCD 码转为字符串
     *
     * @param bcdByte
     * @return
     */
    private static String bcdToString(int bcdByte){
        // The high nibble comes before the low nibble, each as a decimal number, so 0x37 gives
        // "37". A nibble of 10 or more adds digits: 0xEE gives "1414", which checkout rejects.
        // 0x0A gives "010", which parses as 10 and is accepted.
        String a=new String();
        a+= ((bcdByte >> 4) & 0x0f);
        a+= ((bcdByte ) & 0x0f);
        return  a;
    }

    /**
     * Five bytes give XXXXXX.XXXX, with the two lowest bytes after the point.
     */
    public static  String dataFormateA14(byte[] data, int offset){
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset+1]);
        String a2 = bcdToString(data[offset+2]);
        String a3 = bcdToString(data[offset+3]);
        String a4 = bcdToString(data[offset+4]);
        if(!checkout(Integer.parseInt(a))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a1))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a2))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a3))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a4))){
            return "---";
        }
        return a4+a3+a2+"."+a1+a;
    }

    public static void formatDataByA14(byte[] bytes, int i, String busAddress) {
        // The value is scaled by 10000 and rounded, then split into five decimal pairs, lowest
        // first, which matches how dataFormateA14 reads them. For example, 12.3456 becomes 123456,
        // giving the pairs 56, 34, 12, 0 and 0. Digits above the tenth place are dropped.
        if(RegularUtils.checkNumber(busAddress)){
            double address = Double.parseDouble(busAddress);
            long addressL = Math.round(address*10000);
            // Each pair goes through NumChange.getHex before it is stored, so the byte written
            // depends on that helper.
            for (int j = 0; j < 5; j++) {
                int value = NumChange.getHex((int) (addressL % 100));
                bytes[i + j] = (byte) value;
                addressL = addressL / 100;
            }
        }else{
            // Five 0xEE bytes decode back to "---".
            for (int j = 0; j < 5; j++) {
                bytes[i + j] = (byte) 0xee;
            }
        }

    }

    public static void formatDataByA11(byte[] bytes, int i, String busAddress) {
        // The same scheme at two decimals and four bytes: 1234.5 becomes 123450, giving the pairs
        // 50, 34, 12 and 0. The scaled value must fit in an int.
        if(RegularUtils.checkNumber(busAddress)){
            double address = Double.parseDouble(busAddress);
            int addressL = (int) Math.round(address*100);
            for (int j = 0; j < 4; j++) {
                int value = NumChange.getHex(addressL % 100);
                bytes[i + j] = (byte) value;
                addressL = addressL / 100;
            }
        }else{
            for (int j = 0; j < 4; j++) {
                bytes[i + j] = (byte) 0xee;
            }
        }

    }

    /**
     * Four bytes give XXXX.XXXX.
     */
    public static  String dataFormateA13(byte[] data, int offset){
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset+1]);
        String a2 = bcdToString(data[offset+2]);
        String a3 = bcdToString(data[offset+3]);
        if(!checkout(Integer.parseInt(a))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a1))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a2))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a3))){
            return "---";
        }
        return a3+a2+"."+a1+a;
    }

    /**
     * Two bytes give a four-digit integer string with no decimal point.
     */
    public static  String dataFormateA8(byte[] data, int offset){
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset+1]);
        if(!checkout(Integer.parseInt(a))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a1))){
            return "---";
        }
        return a1+a;
    }

    /**
     * A-15表示时间和日期，5个字节，X为BCD码
     * @param data
     * @param offset
     * @return
     */
    public static  TimeModel dataFormateA15(byte[] data, int offset){
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset+1]);
        String a2 = bcdToString(data[offset+2]);
        String a3 = bcdToString(data[offset+3]);
        String a4 = bcdToString(data[offset+4]);
        if(!checkout(Integer.parseInt(a))){
            return null;
        }
        if(!checkout(Integer.parseInt(a1))){
            return null;
        }
        if(!checkout(Integer.parseInt(a2))){
            return null;
        }
        if(!checkout(Integer.parseInt(a3))){
            return null;
        }
        if(!checkout(Integer.parseInt(a4))){
            return null;
        }
        TimeModel timeModel = new TimeModel("0", a, a1, a2, a3, a4);
        return  timeModel;
    }

    /**
     * Only values above 99 fail, so any two-digit result passes.
     */
    private static boolean checkout(int data){
        if((data>99)){//大于99为无效数据
            return false;
        }
        return true;
    }

    /**
     * X为BCD码，格式为 XXXXXX.XXXX
     * @param data
     * @param offset
     * @return
     */
    public static  String dataFormateA14(int[] data, int offset){
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset+1]);
        String a2 = bcdToString(data[offset+2]);
        String a3 = bcdToString(data[offset+3]);
        String a4 = bcdToString(data[offset+4]);
        if(!checkout(Integer.parseInt(a))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a1))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a2))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a3))){
            return "---";
        }
        if(!checkout(Integer.parseInt(a4))){
            return "---";
        }
        return a4+a3+a2+"."+a1+a+"";
    }

    /**
     * X为BCD码，格式为 ±XX.XXXX，
     * 最高字节的最高位：0-正数；1-负数
     * @param data
     * @return
     */
    public static String dataFormateA9(byte[] data,int offset){
        String result = new String();

        String a4 = bcdToString(data[offset + 2] & 0x7f);
        int a3 = (data[offset + 2] >> 7) & 0x1;

        if(!checkout(Integer.parseInt(bcdToString(data[offset])))){
            return "---";
        }

        if(!checkout(Integer.parseInt(bcdToString(data[offset + 1])))){
            return "---";
        }

        if(!checkout(Integer.parseInt(a4))){
            return "---";
        }
        String endtext;

        if (a3 == 1) {
            endtext =a4 + "." + bcdToString(data[offset + 1]) + bcdToString(data[offset]);
            endtext = "-" + endtext;
        }else{
            endtext =a4 + "." + bcdToString(data[offset + 1]) + bcdToString(data[offset]);
        }

        return endtext;
    }

    /**
     * BCD 码转为字符串
     *
     * @param bcdByte
     * @return
     */
    private static String bcdToStringPoint(int bcdByte) {
        // The point goes between the two nibbles, so 0x35 gives "3.5".
        String a=new String();
        a+= ((bcdByte >> 4) & 0x0f);
        a+=".";
        a+= ((bcdByte ) & 0x0f);
        return a;
    }
    /**
     * BCD 码转为字符串 带符号
     *
     * @param bcdByte
     * @return
     */
    private static String bcdToStringSign(int bcdByte) {
        // For a value from 0 to 255, bit 7 is the sign and bits 4–6 are the tens, so 0x92 gives
        // "-12".
        String a=new String();
        int b1 = ((bcdByte ) & 0x0f);
        int b2 = ((bcdByte >> 4) & 0x7);
        int b4 = bcdByte >> 7;

        if (b4 == 1) {
            a += b2;
            a += b1;
            a = "-" + a;
        }else{
            a += b2;
            a += b1;
        }

        return a;
    }

    /**
     * The sign and integer part come from the third byte as in dataFormateA9. The middle byte is
     * formatted as a one-decimal number and spliced in. For example, 0x34 0x12 0x02 gives "02"
     * plus "1.2" plus "34", which is "021.234".
     */
    public static String dataFormateA25(byte[] data, int offset) {
        String result = new String();
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset + 1]);

        String a4 = bcdToString(data[offset + 2] & 0x7f);
        int a3 = (data[offset + 2] >> 7) & 0x1;

        if (!checkout(Integer.parseInt(a))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(a1))) {
            return "---";
        }

        if (!checkout(Integer.parseInt(a4))) {
            return "---";
        }
        String a1d = String.format("%.1f",Double.parseDouble(a1)/10);
        String endtext = "";
        if (a3 == 1) {
            endtext = "-" + a4 +a1d+ a;
        } else {
            endtext = a4 +a1d+ a;
        }
        return endtext;
    }

    /**
     * The byte at offset itself is skipped and four bytes from offset+1 give XXXXXX.XX.
     */
    public static String dataFormateA29(byte[] data, int offset) {
        String a1 = bcdToString(data[offset + 1]);
        String a2 = bcdToString(data[offset + 2]);
        String a3 = bcdToString(data[offset + 3]);
        String a4 = bcdToString(data[offset + 4]);

        if (!checkout(Integer.parseInt(a1))) {
            return "---";
        }
        if (!checkout(Integer.parseInt(a2))) {
            return "---";
        }
        if (!checkout(Integer.parseInt(a3))) {
            return "---";
        }
        if (!checkout(Integer.parseInt(a4))) {
            return "---";
        }
        String endtext = a4 + a3 + a2 + "." + a1;
        return endtext;
    }

    /**
     * The second byte, divided by ten, supplies the decimal point. For example, 0x78 0x56 0x34
     * 0x12 gives "12" plus "34" plus "5.6" plus "78", which is "12345.678".
     */
    public static String dataFormateA67(byte[] data, int offset) {
        String result = new String();
        String a = bcdToString(data[offset]);
        String a1 = bcdToString(data[offset + 1]);
        String a2 = bcdToString(data[offset + 2]);
        String a3 = bcdToString(data[offset + 3]);

        if (!checkout(Integer.parseInt(a))) {
            return "---";
        }
        if (!checkout(Integer.parseInt(a1))) {
            return "---";
        }
        if (!checkout(Integer.parseInt(a2))) {
            return "---";
        }
        if (!checkout(Integer.parseInt(a3))) {
            return "---";
        }

        String endText = "";
        String a1d = String.format("%.1f", Double.parseDouble(a1) / 10);
        endText = a3 + a2 + a1d + a;

        return endText;

    }
}
