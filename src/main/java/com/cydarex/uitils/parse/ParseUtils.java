/*
 * Converts between raw byte arrays and numbers, BCD-coded decimal strings, dates, terminal
 * addresses and length-prefixed strings for a binary protocol whose field formats are named A1 to
 * A44 here. Most readers take a byte array and a start index and read a fixed number of bytes,
 * lowest address least significant. Each BCD byte is printed with %02X, so its two nibbles come
 * out as two decimal digits. Writers do the reverse, filling new arrays low byte first.
 * Variable-length readers return a PraseResult holding the bytes consumed, so a caller adds that
 * to its index before reading the next field. The unit lookups share the immutable unitMap;
 * nothing else is held between calls.
 */
package com.cydarex.uitils.parse;

import com.google.common.collect.ImmutableMap;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.MathUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.date.LocalDateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.utils.NumChange;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ParseUtils {

    /**低字节在前**/
    public static byte[] wordToBytes(short value) {
        // Masks the low byte and takes the high byte with an unsigned shift, so 0x1234 becomes
        // {0x34, 0x12} and a negative short gives its two's-complement bytes.
        return new byte[] {(byte) (value & 0xFF), (byte) (value >>> 8)};
    }

    public static byte[] shortToBytes(short value){
        return wordToBytes(value);
    }
    /**
     * Reads two little-endian bytes as an unsigned value from 0 to 65535. The two copied bytes
     * fill the low half of a 4-byte buffer whose upper half stays zero, so readIntLE can never see
     * a sign bit: {0x34, 0x12} gives 0x1234 = 4660, {0xFF, 0xFF} gives 65535.
     */
    public static int byteToUnsignedShort(byte[] data, int index) {
        byte[] tem = new byte[4];
        System.arraycopy(data, index, tem, 0, 2);
        return Unpooled.copiedBuffer(tem).readIntLE();
    }
    /**
     * Writes all eight bytes of the long, least significant first, so each masked shift keeps one
     * byte.
     */
    public static byte[] uint64ToBytes(long value) {
        return new byte[] {
                (byte) (value & 0xFF), (byte) (value >>> 8 & 0xFF), (byte) (value >>> 16 & 0xFF), (byte) (value >>> 24 & 0xFF),
                (byte) (value >>> 32 & 0xFF), (byte) (value >>> 40 & 0xFF), (byte) (value >>> 48 & 0xFF), (byte) (value >>> 56 & 0xFF)
        };
    }
    /**
     * Keeps only the low 32 bits, least significant byte first; bits above 31 are dropped, so a
     * caller must range-check values that may exceed 0xFFFFFFFF.
     */
    public static byte[] uint32ToBytes(long value) {
        return new byte[] {
                (byte) (value & 0xFF), (byte) (value >>> 8 & 0xFF), (byte) (value >>> 16 & 0xFF), (byte) (value >>> 24 & 0xFF)
        };
    }
    public static byte[] uIntToBytes(long value) {
        return new byte[] {
                (byte) (value & 0xFF), (byte) (value >>> 8 & 0xFF), (byte) (value >>> 16 & 0xFF), (byte) (value >>> 24 & 0xFF)
        };
    }
    /**
     * Reverses the eight bytes at index into big-endian order so readLong can decode them, which
     * makes this a signed little-endian read; bytes index to index+7 must exist or the copy loop
     * throws.
     */
    public static long byteToLong(byte[] mybytes, int index) {
        byte[] tem = new byte[8];
        for(int j = 0, i = index + 7; i >= index; i--, j++) {
            tem[j] = mybytes[i];
        }
        return Unpooled.copiedBuffer(tem).readLong();

    }
    // 八字节无符号数转换工具
    public static BigInteger byteToUnsignedLong(byte[] mybytes, int index) {
        // Uses the same byte reversal as byteToLong, but the BigInteger signum of 1 treats the
        // bytes as unsigned, so eight 0xFF bytes give 18446744073709551615 instead of -1.
        byte[] tem = new byte[8];
        for(int j = 0, i = index + 7; i >= index; i--, j++) {
            tem[j] = mybytes[i];
        }
        return new BigInteger(1, tem);
    }


    /**
     * 将一个整形数字转换为 byte[]
     *
     * @param value
     * @param len
     * @return
     */
    public static byte[] integerNumberToByte(Long value,int len) {
        // A zero or negative len returns an empty array. Otherwise byte i takes bits 8*i to 8*i+7
        // of value, lowest byte first, so 0x0102 with len 3 gives {0x02, 0x01, 0x00}. value is
        // unboxed, so it must not be null.
        if(len<=0){
            return new byte[0];
        }
        byte[] tem = new byte[len];
        for(int index = 0;index<len;index++){
            tem[index] = (byte) (value >> index * 8 & 0xFFL );
        }
        return tem;
    }

    /**
     * 终端密码解析（6字节，低字节在前）
     * @param mybytes
     * @param index
     * @return
     */
    public static long analysisTerminalPassword(byte[] mybytes,int index){
        // Places the six bytes, reversed, in positions 2 to 7 of an 8-byte big-endian buffer and
        // leaves the top two bytes zero, so the result is the unsigned 48-bit value, never
        // negative.
        byte[] tem = new byte[8];
        for(int j = 2, i = index + 5; i >= index; i--, j++) {
            tem[j] = mybytes[i];
        }
        return Unpooled.copiedBuffer(tem).readLong();
    }

    /**
     * Signed 4-byte little-endian read done by reversing the bytes into big-endian order for
     * readInt.
     */
    public static int byteToInt(byte[] mybytes, int index) {
        byte[] tem = new byte[4];
        for(int j = 0, i = index + 3; i >= index; i--, j++) {
            tem[j] = mybytes[i];
        }
        return Unpooled.copiedBuffer(tem).readInt();
    }
    /**
     * Signed 2-byte little-endian read, so {0xFF, 0xFF} gives -1.
     */
    public static short byteToShort(byte[] mybytes, int index) {
        byte[] tem = new byte[2];
        for(int j = 0, i = index + 1; i >= index; i--, j++) {
            tem[j] = mybytes[i];
        }
        return Unpooled.copiedBuffer(tem).readShort();
    }
    //long(number4)强转
    public static int byte4ToUnsignedShort(byte[] mybytes, int index) {
        // Copies two bytes into the low end of a zeroed 4-byte buffer and reads it little-endian,
        // giving the same unsigned 0 to 65535 result as byteToUnsignedShort.
        byte[] tem = new byte[4];
        for(int j = 0; j < 2; j++) {
            tem[j] = mybytes[index + j];
        }
        return Unpooled.copiedBuffer(tem).readIntLE();
    }


    /**
     * Big-endian signed read; the buffer is released once the value is taken out.
     */
    public static short byteToShortBig(byte[] mybytes, int index) {
        byte[] tem = new byte[2];
        System.arraycopy(mybytes, index, tem, 0, 2);
        ByteBuf byteBuf = Unpooled.copiedBuffer(tem);
        short res = byteBuf.readShort();
        byteBuf.release();
        return res;
    }
    /**
     * Each field becomes one BCD byte, tens in the high nibble and units in the low one, so hour
     * 23 becomes 0x23. The order is hour, day, month, year, and year is coded as given without
     * taking off 2000, so it only fits when it is already two digits.
     */
    public static byte[] timeToBCD_A16(int year,int month,int day,int hour){
        byte[] data = new byte[4];
        data[0] |= (byte)(hour / 10) << 4;
        data[0] |= (byte)(hour % 10);
        data[1] |= (byte)(day / 10) << 4;
        data[1] |= (byte)(day % 10);
        data[2] |= (byte)(month / 10) << 4;
        data[2] |= (byte)(month % 10);
        data[3] |= (byte)(year / 10) << 4;
        data[3] |= (byte)(year % 10);
        return data;
    }
    /**
     * Five BCD bytes in minute, hour, day, month, year order. Year has 2000 taken off first, so
     * 2024 becomes 0x24; each field must be between 0 and 99 for its two nibbles to stay decimal
     * digits.
     */
    public static byte[] timeToBCD_A15(int year,int month,int day,int hour,int minute){
        byte[] data = new byte[5];
        data[0] |= (byte)(minute / 10) << 4;
        data[0] |= (byte)(minute % 10);
        data[1] |= (byte)(hour / 10) << 4;
        data[1] |= (byte)(hour % 10);
        data[2] |= (byte)(day / 10) << 4;
        data[2] |= (byte)(day % 10);
        data[3] |= (byte)(month / 10) << 4;
        data[3] |= (byte)(month % 10);
        year-=2000;
        data[4] |= (byte)(year / 10) << 4;
        data[4] |= (byte)(year % 10);
        return data;
    }
    /**
     * Same layout as timeToBCD_A15 with seconds added as the lowest byte, giving six bytes from
     * second to year.
     */
    public static byte[] timeToBCD_A1(int year,int month,int day,int hour,int minute,int second){
        byte[] data = new byte[6];
        data[0] |= (byte)(second / 10) << 4;
        data[0] |= (byte)(second % 10);
        data[1] |= (byte)(minute / 10) << 4;
        data[1] |= (byte)(minute % 10);
        data[2] |= (byte)(hour / 10) << 4;
        data[2] |= (byte)(hour % 10);
        data[3] |= (byte)(day / 10) << 4;
        data[3] |= (byte)(day % 10);
        data[4] |= (byte)(month / 10) << 4;
        data[4] |= (byte)(month % 10);
        year-=2000;
        data[5] |= (byte)(year / 10) << 4;
        data[5] |= (byte)(year % 10);
        return data;
    }

    /**
     * BCD 分时日月年
     * @param data
     * @param index
     * @return
     */
    public static Date bcdToTime_A15(byte[] data, int index) {
        // The five BCD bytes are read from highest to lowest index and each printed with %02X, so
        // the nibbles appear as decimal digits; {0x30, 0x14, 0x15, 0x03, 0x24} becomes "2024-03-15
        // 14:30". When parsing fails the error is logged and null is returned, so callers must
        // check for null.
        String temString = String.format("20%02X-%02X-%02X %02X:%02X", data[index + 4], data[index + 3], data[index + 2], data[index + 1],data[index]);
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return parser.parse(temString);
        } catch (ParseException e) {
            Mlog.loge("ParseUtils",e.getMessage());
            return null;
        }
    }

    /**
     * 将bcdTime 转换 为 String
     * @param data
     * @param index
     * @return
     */
    public static String bcdToTimeStr_A15(byte[] data, int index) {
        // Builds the same text as bcdToTime_A15 but returns it without parsing, so invalid digits
        // pass through unchanged.
        return String.format("20%02X-%02X-%02X %02X:%02X", data[index + 4], data[index + 3], data[index + 2], data[index + 1],data[index]);
    }
    /**
     * A35
     * 秒分时日月年
     * @param index
     * @param timeModel
     */
    public static byte[] setDataA35(int index, TimeModel timeModel) {
        // Writes into a new 6-byte array at positions index to index+5, so only an index of 0
        // fits. Each TimeModel field is parsed as a decimal string and turned into BCD, and the
        // year is reduced modulo 100, so "2024" is stored as 0x24; a field that is not a number
        // makes parseInt throw.
        byte[] data = new byte[4+2];
        data[index] = byteToBCD((byte) Integer.parseInt(timeModel.getSs()));
        data[index + 1] = byteToBCD((byte) Integer.parseInt(timeModel.getMm()));
        data[index + 2] = byteToBCD((byte) Integer.parseInt(timeModel.getHour()));
        data[index + 3] = byteToBCD((byte) Integer.parseInt(timeModel.getDay()));
        data[index + 4] = byteToBCD((byte) Integer.parseInt(timeModel.getMonth()));
        data[index + 5] = byteToBCD((byte) (Integer.parseInt(timeModel.getYear()) % 100));
        return data;
    }

    /**
     * 字节转换ip
     * 倒序转码
     * @param data
     * @param index
     * @return
     */
    public static String byteToIP(byte[] data, int index) {
        StringBuilder stringBuilder = new StringBuilder();
        short count1 = (short) ((short) data[index + 3] & 0xFF);
        short count2 = (short) ((short) data[index + 2] & 0xFF);
        short count3 = (short) ((short) data[index + 1] & 0xFF);
        short count4 = (short) ((short) data[index] & 0xFF);
        stringBuilder.append(count1).append(".").append(count2).append(".")
                .append(count3).append(".").append(count4);
        return stringBuilder.toString();
    }

    /**
     * Splits decimal degrees into degrees, minutes, whole seconds and hundredths of a second, all
     * truncated, and stores them in BCD from hundredths up. For d = 113.5: degree 113, mini 30,
     * sec 0, millisecond 0, giving {0x00, 0x00, 0x30, 0x13, 0x01}, with the last byte holding the
     * hundreds of degrees. Like setDataA35, it writes into a 5-byte array at index, so only index
     * 0 fits.
     */
    public static byte[] setDataA28(int index, double d) {
        byte[] data = new byte[5];
        int degree = (int) Math.floor(d);//度
        double d1 = d - degree;
        int mini = (int) Math.floor(d1 * 60);
        double d2 = d1 * 3600 - mini * 60;
        int sec = (int) d2;//秒
        int millisecond = (int) ((d2 - sec) * 100);
        data[index] = ParseUtils.byteToBCD((byte) millisecond);
        data[index + 1] = ParseUtils.byteToBCD((byte) sec);
        data[index + 2] = ParseUtils.byteToBCD((byte) mini);
        data[index + 3] = ParseUtils.byteToBCD((byte) (degree % 100));
        data[index + 4] = ParseUtils.byteToBCD((byte) ((degree / 100)));
        return data;
    }

    /**
     * Takes the decimal value two digits at a time, lowest pair first, and passes each pair to
     * NumChange.getHex for one byte. Digits beyond dataLen pairs are dropped. Writing starts at
     * bytes[index], so index plus dataLen must not go past the array length.
     */
    public static byte[] setBCDData(int data,int index,int dataLen) {
        byte[] bytes=new byte[dataLen];
        for (int i = 0; i <dataLen; i++) {
            bytes[index] =(byte) NumChange.getHex(data % 100);
            data /= 100;
            index++;
        }
        return bytes;
    }
    public static byte[] setBCDData(long data,int index,int dataLen) {
        byte[] bytes=new byte[dataLen];
        for (int i = 0; i <dataLen; i++) {
            bytes[index] =(byte) NumChange.getHex((int)(data % 100));
            data /= 100;
            index++;
        }
        return bytes;
    }

    /**
     * Reverses setDataA28. The two lowest bytes give seconds as "SS.ss", the third byte gives
     * minutes, and the low nibble of the fifth byte plus the fourth byte give three degree digits.
     * These become decimal degrees: {0x00, 0x00, 0x30, 0x13, 0x01} gives 113 + 30/60 + 0/3600 =
     * "113.5". When a part is not a number the concatenated digits, here "1133000.00", are
     * returned instead.
     */
    public static String bcdToStr_A28(byte[] data, int index) {
        String temstring = String.format("%X%X.%X%X", bcdHigh(data[index + 1]), bcdLower(data[index + 1]), bcdHigh(data[index]), bcdLower(data[index]));
        String temString2 = String.format("%02X", data[index + 2]);
        String temString3 = String.format("%X%X%X", bcdLower(data[index + 4]), bcdHigh(data[index + 3]), bcdLower(data[index + 3]));
        String total = temString3 + temString2 +temstring ;
        try{
            total=String.valueOf(Integer.parseInt(temString3)+Integer.parseInt(temString2)/60.0+Double.parseDouble(temstring)/60/60);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        return total;
    }

    public static String bcdToStr_A29(byte[] data, int index) {
        // Reads bytes index+1 to index+4 as "XXXXXX.XX"; the byte at index is not read here.
        return StringUtils.normalizeOrKeep(String.format("%02X%02X%02X.%02X", data[index + 4], data[index + 3],
                data[index + 2], data[index + 1]));
    }

    /**
     * Same four bytes as A29, shown with four integer and four fractional digits.
     */
    public static String bcdToStr_A30(byte[] data, int index) {
        return StringUtils.normalizeOrKeep(String.format("%02X%02X.%02X%02X", data[index + 4], data[index + 3],
                data[index + 2], data[index + 1]));
    }

    /**
     * Three bytes from index, shown as "XXXX.XX".
     */
    public static String bcdToStr_A31(byte[] data, int index) {
        return StringUtils.normalizeOrKeep(String.format("%02X%02X.%02X", data[index + 2], data[index + 1],
                data[index]));
    }

    /**
     * 事件发生时间
     * 秒分时日月年（7字节，年占两字节）
     * @param data
     * @param index
     * @return
     */
    public static Date bcdToDate_A32(byte[] data, int index) {
        // Seven BCD bytes, seconds first, with the year in the top two bytes, joined into a date
        // string and parsed. A ParseException prints a stack trace and returns null.
        String temString = String.format("%02x%02X-%02X-%02X %02X:%02X:%02X",
                data[index+6],  data[index+5],data[index+4], data[index+3], data[index+2], data[index+1], data[index]);
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
        try {
            return parser.parse(temString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 事件发生时间 BCD
     * @param data
     * @param index
     * @return
     */
    public static  String bcdToStr_A10(byte[] data, int index) {
        // Three BCD bytes giving six digits, highest address first.
        return StringUtils.normalizeOrKeep(String.format("%02X%02X%02X",
                data[index+2],  data[index+1],data[index]));
    }

    /**
     * Six BCD bytes giving twelve digits, highest address first.
     */
    public static String bcdToStr_A12(byte[] data, int index) {//终端密码
        return StringUtils.normalizeOrKeep(String.format("%02X%02X%02X%02X%02X%02X", data[index + 5], data[index + 4],
                data[index + 3], data[index + 2],data[index + 1], data[index]));
    }

    //计费时长，提前信用金额（BCD码，小端模式）
    public static String bcdToStrA14(byte[] data, int index) {
        // Five bytes from index in "XXXXXX.XXXX" layout, passed through normalizeOrKeep.
        return StringUtils.normalizeOrKeep(bcdToStrXXXXXXxxxx(data, index));
    }

    //A40 字符串：首字节为长度，后跟 UTF-8 编码的字符串
    public static PraseResult<String> byteToDataA40(byte[] data, int index){
        // The first byte is the byte length, from 0 to 255. byteToStr throws for a length of 0, so
        // an empty field is logged and read as "". Either way the result reports len + 1 bytes
        // consumed: {3, 'a', 'b', 'c'} yields "abc" with length 4. Surrounding whitespace is
        // trimmed from the value.
        int len = byteToByte(data, index);
        String value;
        try {
            value = byteToStr(data, index + 1, len, "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            ULog.eTag("ParseUtils", e);
            value = "";
        }
        return new PraseResult<>(len + 1, value);
    }

    //编码文件A40
    public static byte[] dataToByteA40(String value){
        // A null value is written as one zero length byte, the same wire form an empty string has.
        // Otherwise the UTF-8 bytes are written after one length byte.
        ByteBuf byteBuf = Unpooled.buffer();
        if(value==null){
            byteBuf.writeByte(0);
        }else{
            byte[] data =new byte[]{};
            try {
                data=value.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                ULog.eTag("ParseUtils",e);
            }
            byteBuf.writeByte(data.length);
            byteBuf.writeBytes(data);
        }
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    /**
     * 起始时间（A15）+ 密度 + 点数
     * 密度 1：15分钟，3：60分钟，255：按分钟
     * @param start
     * @param end
     * @param densityIndex
     * @return
     */
    public static byte[] dataToTimeTdc(LocalDateTime start,LocalDateTime end,int densityIndex){
        // Output is the 5-byte A15 start time, the density byte and a point count, 7 bytes in all.
        // The count is the minute span divided by 15 for density 1 or by 60 for density 3, or left
        // in minutes for 255, plus one point for the start. For 00:00 to 01:00 at density 1 that
        // is 60 / 15 + 1 = 5. Any other density gives a count of 1. When start or end is null,
        // seven zero bytes are returned.
        byte[] bytes=new byte[7];
        if(start!=null&&end!=null){
            ByteBuf byteBuf= Unpooled.buffer();
            byteBuf.writeBytes(dateToByteA15(start));
            long min=LocalDateUtils.betweenMinutes(start,end);
            int count=0;
            switch (densityIndex){
                case  1:
                    count= (int) (min/15);
                    break;
                case  3:
                    count= (int) (min/60);
                    break;
                case  255:
                    count= (int) (min);
                    break;
            }
            byteBuf.writeByte(densityIndex);
            byteBuf.writeByte(count+1);
            return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
        }
        return bytes;
    }

    public static PraseResult<A44Data> byteToDataA44(byte[] data, int index) {
        // Layout is a count byte, a unit byte, then count + 1 A40 strings: one before the loop and
        // count inside it. The result length is measured from index, so a caller can add it
        // directly.
        int count=byteToByte(data, index);
        String unit=getA34Unit(data[index+1]);
        int start=index+2;
        List<String> value=new ArrayList<>();
        PraseResult<String> praseStringPraseResult= byteToDataA40(data,start);
        value.add(praseStringPraseResult.getValue());
        int add=praseStringPraseResult.len;
        start+=add;
        for(int i=0;i<count;i++){
            PraseResult<String> praseStringPraseResult2= byteToDataA40(data,start);
            value.add(praseStringPraseResult2.getValue());
            start+=praseStringPraseResult2.len;
        }
        return new PraseResult<>(start-index,new A44Data(value,unit,count+1));
    }

    /**
     * Only strings accepted by RegexUtils.checkIntNumber are encoded, as six BCD bytes with the
     * lowest digit pair first; anything else yields six zero bytes.
     */
    public static byte[] bcdDataToByteA12(String s) {//A12:终端密码
        byte[] datas =new byte[6];
        if(RegexUtils.checkIntNumber(s)){
            return bcdStrToByte(6,Long.parseLong(s));
        }
        return datas;
    }

    /**
     * Maps a unit code byte to its symbol and returns "" for codes not listed.
     */
    private static String unitA29(byte p) {
        switch (p) {
            case 0x01:return "J";
            case 0x02:return "Wh";
            case 0x05:return "kWh";
            case 0x08:return "MWh";
            case 0x0E:return "MJ";
            case 0x11:return "GJ";
            case 0x17:return "kW";
            case 0x1A:return "MW";
            case 0x29:return "L";
            case 0x2C:return "m³";
            case 0x32:return "L/h";
            case 0x35:return "m³/h";
            case 0x0A:return "MWh*100";
            case 0x0B:return "KJ";
            case 0x13:return "GJ * 100";
            case 0x14:return "W";
            default:return "";
        }

    }


    /**
     * In these bcdToStr_ names the upper-case X count is the number of integer digits and the
     * lower-case x count the number of fraction digits. Three bytes, highest first: {0x56, 0x34,
     * 0x12} gives "1234.56".
     */
    public static String bcdToStr_XXXXxx(byte[] data, int index) {
        return String.format("%02X%02X.%02X", data[index + 2], data[index + 1], data[index]);
    }
    /**
     * The middle byte is split by nibble so the point falls inside it: {0x56, 0x34, 0x12} gives
     * "123.456".
     */
    public static String bcdToStr_XXXxxx(byte[] data, int index) {
        return String.format("%02X%X.%X%02X", data[index + 2], bcdHigh(data[index + 1]), bcdLower(data[index + 1]), data[index]);
    }
    /**
     * Bit 7 of the top byte is the sign and is masked off before printing, so {0x56, 0x34, 0x92}
     * gives "-1234.56".
     */
    public static String bcdToStr_SignXXXXxx(byte[] data, int index) {
        return String.format("%s%02X%02X.%02X", (short) (data[index + 2] & 0x80) > 0 ? "-" : "", data[index + 2] & 0x7f, data[index + 1], data[index]);
    }
    /**
     * Four bytes, with the point placed between the two nibbles of the lowest byte: "XXXXXXX.X".
     */
    public static String bcdToStr_XXXXXXXx(byte[] data, int index) {
        return String.format("%02X%02X%02X%X.%X", data[index + 3], data[index + 2], data[index + 1], bcdHigh(data[index]), bcdLower(data[index]));
    }
    public static String bcdToStr_XXXXXXxxxx(byte[] data, int index) {
        return String.format("%02X%02X%02X.%02X%02X", data[index + 4], data[index + 3], data[index + 2], data[index + 1], data[index]);
    }
    public static String bcdToStr_XXXXXXxx(byte[] data, int index) {
        return String.format("%02X%02X%02X.%02X", data[index + 3], data[index + 2], data[index + 1],data[index]);
    }
    public static String bcdToStr_XXXXxxxx(byte[] data, int index) {
        return String.format("%02X%02X.%02X%02X", data[index + 3], data[index + 2], data[index + 1],data[index]);
    }
    /**
     * Only the low nibble of the top byte is used, so the high nibble is ignored and the integer
     * part is always "0" followed by one digit.
     */
    public static String bcdToStr_0Xxxxx(byte[] data, int index) {
        return String.format("0%X.%02X%02X",  bcdLower(data[index + 2]), data[index + 1], data[index]);
    }
    /**
     * Two bytes printed nibble by nibble as one integer digit and three fraction digits.
     */
    public static String bcdToStr_Xxxx(byte[] data, int index) {
        return String.format("%X.%X%X%X", bcdHigh(data[index + 1]), bcdLower(data[index + 1]), bcdHigh(data[index]), bcdLower(data[index]));
    }

    /**
     * Only the low nibble of the upper byte is used, giving "0X.xx".
     */
    public static String bcdToStr_0Xxx(byte[] data, int index) {
        return String.format("0%X.%02X", bcdLower(data[index + 1]), data[index]);
    }

    /**
     * Passes the six bytes, each as two hex digits, to TimeModel's constructor in array order from
     * index to index+5.
     */
    public static TimeModel bcdToStr_XXXXXX(byte[] data, int index) {
        return new TimeModel(String.format("%02X", data[index + 0]), String.format("%02X", data[index + 1]), String.format("%02X",data[index + 2]),
                String.format("%02X",data[index + 3]), String.format("%02X", data[index + 4]), String.format("%02X",data[index + 5]));
    }

    /**
     * Passes "0" as the first and last constructor arguments, with the four bytes from index in
     * array order between them.
     */
    public static TimeModel bcdToStr_XXXX(byte[] data, int index) {
        return new TimeModel("0", String.format("%02X", data[index + 0]), String.format("%02X",data[index + 1]),
                String.format("%02X",data[index + 2]), String.format("%02X",data[index + 3]), "0");
    }

    public static String bcdToStrXXXX(byte[] data, int index) {
        return String.format("%02X%02X", data[index + 1], data[index]);
    }

    //秒分时日月年
    public static String bcdToTime_A1(byte[] data, int index) {
        // Produces a 14-digit string "20YYMMDDhhmmss" with no separators, reading the bytes from
        // highest index down.
        return String.format("20%02X%02X%02X%02X%02X%02X", data[index + 5], data[index + 4],
                data[index + 3], data[index + 2],data[index + 1], data[index]);
    }
    public static String byteToTermAddr(byte[] data, int index) {
        // The fifth byte is printed as a two-digit decimal number, then bytes 1, 0, 3 and 2 are
        // each printed as two nibbles in decimal; a nibble above 9 prints as two digits. {0x34,
        // 0x12, 0x78, 0x56, 0x02} gives "0212345678", which getTermAddr turns back into the same
        // bytes.
        return String.format("%02d", (short) (data[index + 4] & 0xFF)) + String.format("%d%d", (short) (data[index + 1] & 0xFF) / 16, (short) (data[index + 1] & 0xFF) % 16) +
                String.format("%d%d", (short) (data[index + 0] & 0xFF) / 16, (short) (data[index + 0] & 0xFF) % 16) + String.format("%d%d", (short) (data[index + 3] & 0xFF) / 16, (short) (data[index + 3] & 0xFF) % 16) + String.format("%d%d", (short) (data[index + 2] & 0xFF) / 16, (short) (data[index + 2] & 0xFF) % 16);
    }

    /**
     * Reads eleven bytes in reverse order and subtracts 0x30 from each, so ASCII digits come out
     * as their digit values; any other byte value prints as whatever number the subtraction gives.
     */
    public static String byteToSIM(byte[] bytes, int index) {
        String s = new String();
        for (int i = 0; i < 11; i++) {
            s += String.format("%d", bytes[index + 10 - i] - 0x30);
        }
        return s;
    }
    /**
     * 读取12位BCD
     */
    public static String byteToStr12(byte[] bytes,int index){
        // Six bytes in reverse order, each printed as two decimal nibbles, giving twelve digits;
        // the mask keeps the high nibble from turning negative.
        StringBuilder s= new StringBuilder();
        for (int i = 0; i <6; i++) {
            int data=(short)bytes[index + 5 - i]&0xFF;
            s.append(String.format(Locale.CHINA,"%d%d",(data)>>4,(data)&0xF));
        }
        return s.toString();
    }

    /**
     * 读取14位BCD
     */
    public static String byteToStr14(byte[] bytes,int index){
        // Seven bytes handled as in byteToStr12, giving fourteen digits.
        StringBuilder s= new StringBuilder();
        for (int i = 0; i < 7; i++) {
            int data=(short)bytes[index + 6 - i]&0xFF;
            s.append(String.format("%d%d",(data)>>4,(data)&0xF));
        }
        return s.toString();
    }

    //可变长度字符串，只用在需要编码转换的地方
    public static String byteToStr(byte[] bytes, int index , int len, String charset) throws UnsupportedEncodingException{
        // A non-positive len throws UnsupportedEncodingException, which callers such as
        // byteToDataA40 catch to treat the field as empty. An empty charset falls back to UTF-8.
        // The range from index to index + len must be inside the array or the copy throws.
        if(len<=0){
            throw new UnsupportedEncodingException();
        }
        if(StringUtils.isEmpty(charset)){
            charset="utf-8";
        }
        byte[] tem = new byte[len];
        System.arraycopy(bytes, index, tem, 0, len);
        return new String(tem,charset);
    }
    //可变长度为376的字符串  先解析一个字节为长字符串的长度,在解析后面n位字符串
    public static IndexAndValueModel<String> byteToStr376(byte[] bytes, int index ){
        // The first byte is the count, from 0 to 255. copyOfRange's end is exclusive, so the value
        // holds the first count - 1 bytes of the field, decoded with the platform default charset,
        // while the returned index still moves past all count bytes. A count of 0 only moves the
        // index by one and leaves the value unset.
        IndexAndValueModel<String> indexAndValueModel=new IndexAndValueModel<String>();
        int count=(short)bytes[index] &0xFF;
        if(count>0){
            int start=index+1;
            int end=start+count;
            byte[] tem = Arrays.copyOfRange(bytes, start, end-1);
            indexAndValueModel.setValue(new String(tem));
            indexAndValueModel.setIndex(end);
        }else {
            indexAndValueModel.setIndex(index+1);
        }
        return indexAndValueModel;
    }

    /**
     * 互感器变比, 4个字节的BCD码 格式XXXXXX.XX
     * @param mybytes
     * @param index
     * @return
     */
    public static String byteToCTPT(byte[] mybytes, int index) {
        // Four BCD bytes, highest first, shown as six integer digits and two fraction digits.
        String temString = String.format(Locale.CHINA,"%02X%02X%02X.%02X", mybytes[index + 3], mybytes[index + 2], mybytes[index + 1], mybytes[index]);
        return StringUtils.normalizeOrKeep(temString);
    }
    /**
     * Two bytes nibble by nibble as "XXX.X".
     */
    public static String bcdToStrXXXx(byte[] data, int index) {
        String temstring = String.format("%X%X%X.%X", bcdHigh(data[index + 1]), bcdLower(data[index + 1]),
                bcdHigh(data[index]), bcdLower(data[index]));
        return StringUtils.normalizeOrKeep(temstring);
    }
    /**
     * One byte as "X.X".
     */
    public static String bcdToStrXx(byte[] data, int index) {
        String temstring = String.format("%X.%X", bcdHigh(data[index]), bcdLower(data[index]));
        return StringUtils.normalizeOrKeep(temstring);
    }
    /**
     * Three bytes as "XX.XXXX".
     */
    public static String bcdToStrXxx(byte[] data, int index) {
        String temstring = String.format("%02X.%02X%02X", data[index + 2], data[index + 1], data[index]);
        return StringUtils.normalizeOrKeep(temstring);
    }

    /**
     * Three bytes as one integer digit and five fraction digits, splitting the top byte by nibble.
     */
    public static String bcdToStrXxxxxx(byte[] data, int index) {
        String temstring = String.format("%X.%X%02X%02X", bcdHigh(data[index + 2]), bcdLower(data[index + 2]),
                data[index + 1], data[index]);
        return StringUtils.normalizeOrKeep(temstring);
    }

    /**
     * Five bytes as "XXXXXX.XXXX", passed through normalizeOrKeep.
     */
    public static String bcdToStrXXXXXXxxxx(byte[] data, int index) {
        String temString = String.format("%02X%02X%02X.%02X%02X", data[index + 4], data[index + 3], data[index + 2], data[index + 1],
                data[index]);
        return StringUtils.normalizeOrKeep(temString);
    }

    /**
     * Three bytes as "XXX.XXX", passed through normalizeOrKeep.
     */
    public static String bcdToStrXXXxxx(byte[] data, int index) {
        String temString = String.format("%02X%X.%X%02X", data[index + 2], bcdHigh(data[index + 1]), bcdLower(data[index + 1]), data[index]);
        return StringUtils.normalizeOrKeep(temString);
    }
    /**
     * Four bytes as "XXXXXX.XX", passed through normalizeOrKeep.
     */
    public static String bcdToStrXXXXXXxx(byte[] data, int index) {
        String temString = String.format("%02X%02X%02X.%02X", data[index + 3], data[index + 2], data[index + 1], data[index]);
        return StringUtils.normalizeOrKeep(temString);
    }
    /**
     * Bit 7 of the top byte is the sign. When RegexUtils.checkNumber rejects the signed text, the
     * four bytes are formatted again with the sign bit left in and no minus sign.
     */
    public static String bcdToStrSignXXXXXXxx(byte[] data, int index) {
        Byte first = data[index + 3];
        String temString = String.format("%s%02X%02X%02X.%02X", (short) (first & 0x80) > 0 ? "-" : "",
                 (first & 0x7f),data[index + 2], data[index + 1], data[index]);
        String strData = !RegexUtils.checkNumber(temString)
                ? String.format("%02X%02X%02X.%02X", data[index + 3], data[index + 2], data[index + 1], data[index]) : temString;
        return StringUtils.normalizeOrKeep(strData);
    }
    /**
     * Three-byte form of the signed reader above, with the same fallback to the unmasked bytes.
     */
    public static String bcdToStrSignXXXXxx(byte[] data, int index) {
        Byte first = data[index + 2];
        String temString = String.format("%s%02X%02X.%02X", (short) (first & 0x80) > 0 ? "-" : "",
                (first & 0x7f),data[index + 1], data[index]);
        String strData = !RegexUtils.checkNumber(temString)
                ? String.format("%02X%02X.%02X", data[index + 2], data[index + 1], data[index]) : temString;
        return StringUtils.normalizeOrKeep(strData);
    }
    /**
     * Puts the tens digit in the high nibble and the units digit in the low nibble, so 45 becomes
     * 0x45. Input must be 0 to 99; larger values would push a tens digit of 10 or more into the
     * high nibble.
     */
    public static byte byteToBCD(byte data) {
        byte result = (byte) (data / 10);
        result = (byte) ((result<<4)|((byte) (data % 10)));
        return result;
    }

    /**
     * Keys are the unit byte printed as two upper-case hex digits, so "60" matches byte 0x60 and
     * not decimal 60.
     */
    private static final Map<String, String> unitMap = ImmutableMap.<String, String>builder()
            .put("02", "Wh")
            .put("13","GJ×100")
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

    /**
     * 水热气通用计量单位
     * @param p
     * @return
     */
    public static String getWaterWarmGasUnit(byte p) {
        // 0x05 becomes the key "05", which maps to "kWh"; codes not in the map give "".
        String key=String.format(Locale.CHINA,"%02X", p);
        String unit=unitMap.get(key);
        return unit==null?"":unit;
    }

    /**
     * A34 读取方法
     * @param p
     * @return
     */
    public static String getA34Unit(byte p) {
        // Uses the same map and lookup as getWaterWarmGasUnit, and is the unit reader used by the
        // A43 and A44 parsers.
        String key=String.format(Locale.CHINA,"%02X", p);
        String unit=unitMap.get(key);
        return unit==null?"":unit;
    }

    /**
     * 终端地址
     * 字符串转 byte[] 地址的逻辑处理
     * @param address
     * @return
     */
    public static byte[] getTermAddr(String address) {
        // The first two characters of address are dropped, and the next eight go into pairs:
        // characters 2-3 to byte 0, 0-1 to byte 1, 6-7 to byte 2 and 4-5 to byte 3, each as BCD.
        // The fifth byte is always 2. "0212345678" gives {0x34, 0x12, 0x78, 0x56, 0x02}. A shorter
        // string throws StringIndexOutOfBoundsException, and a non-digit pair throws
        // NumberFormatException.
        byte[] request = new byte[5];
        String add=address.substring(2);
        request[0] = byteToBCD(Byte.parseByte(add.substring(2, 4)));
        request[1] = byteToBCD(Byte.parseByte(add.substring(0, 2)));
        request[2] = byteToBCD(Byte.parseByte(add.substring(6, 8)));
        request[3] = byteToBCD(Byte.parseByte(add.substring(4, 6)));
        request[4] = 2;
        return request;
    }

    public static void main(String[] args) {
        String add="01";
        System.out.println(add);


        System.out.println("设置包名的输出级别");
    }

    /**
     * Three bytes as "XX.XXXX", with bit 7 of the top byte as the sign and the same fallback to
     * the raw bytes when the signed text is rejected.
     */
    public static String bcdToStrXXxxxxSign(byte[] data, int index) {
        Byte first = data[index + 2];
        String temString = String.format("%s%02X.%02X%02X", (short) (first & 0x80) > 0 ? "-" : "",
                (first & 0x7f),data[index + 1], data[index]);
        String strData = !RegexUtils.checkNumber(temString)
                ? String.format("%02X.%02X%02X", data[index + 2], data[index + 1], data[index]) : temString;
        return StringUtils.normalizeOrKeep(strData);
    }

    /**
     * 秒分时日月年  20YY/MM/DD HH:mm:ss
     * @param data
     * @param index
     * @return
     */
    public static String bcdToStrDateTime(byte[] data, int index) {
        // Six BCD bytes, seconds first, printed as "20YY/MM/DD HH:mm:ss".
        return String.format("20%02X/%02X/%02X %02X:%02X:%02X", data[index + 5], data[index + 4], data[index + 3], data[index + 2], data[index + 1], data[index]);
    }

    /**
     * bcd转为str，XXX.XXX格式，带正负号
     * @param data
     * @param index
     * @return
     */
    public static String bcdToStrXXXxxxSign(byte[] data, int index) {
        // {0x56, 0x34, 0x92} gives "-123.456". When the text is rejected, the top byte is printed
        // unmasked and without a sign.
        Byte first = data[index + 2];
        String temString = String.format("%s%02X%X.%X%02X", (short) (first & 0x80) > 0 ? "-" : "",
                 (first & 0x7f),
                bcdHigh(data[index + 1]), bcdLower(data[index + 1]), data[index]);
        String strReturn = !RegexUtils.checkNumber(temString)
                ? String.format("%02X%X.%X%02X", data[index + 2], bcdHigh(data[index + 1]), bcdLower(data[index + 1]), data[index]) : temString;
        return StringUtils.normalizeOrKeep(strReturn);
    }

    /**
     * bcd转为str，XXX.X格式，带正负号
     *
     * @param index
     * @return
     */
    public static String bcdToStrXXXxSign(byte[] data, int index) {
        // Unlike its neighbours, the result is returned without passing through normalizeOrKeep.
        Byte first = data[index + 1];
        String temstring = String.format("%s%02X%X.%X", (short) (first & 0x80) > 0 ? "-" : "",
                ( first & 0x7f),
                bcdHigh(data[index]), bcdLower(data[index]));
        String strReturn = !RegexUtils.checkNumber(temstring)
                ? String.format("%02X%X.%X", data[index + 1], bcdHigh(data[index]), bcdLower(data[index])) : temstring;
        return strReturn;
    }

    /**
     * bcd转为str，X.XXX格式，带正负号
     * @param index
     * @return
     */
    public static  String bcdToStrXxxxSign(byte[] data,int index) {
        // The upper byte is masked before its nibbles are read, so the sign bit never shows up as
        // a digit, even in the unsigned fallback.
        Byte first =(byte) (data[index + 1]& 0x7f);
        String temstring = String.format("%s%X.%X%02X", (short) (data[index + 1] & 0x80) > 0 ? "-" : "",
                bcdHigh(first), bcdLower(first), data[index]);
        String strReturn = !RegexUtils.checkNumber(temstring)
                ? String.format("%X.%X%02X", bcdHigh(first), bcdLower(first), data[index]) : temstring;
        return StringUtils.normalizeOrKeep(strReturn);
    }

    /**
     * A5 两字节BCD，X.XXX格式，带正负号
     * @param index
     * @return
     */
    public static String bcdToStrA5(byte[] data,int index) {
        // Same layout as bcdToStrXxxxSign, but the fallback prints the unmasked upper byte, so a
        // set sign bit adds 8 to the integer digit there.
        Byte first =(byte) (data[index + 1]& 0x7f);
        String temstring = String.format("%s%X.%X%02X", (short) (data[index + 1] & 0x80) > 0 ? "-" : "",
                bcdHigh(first), bcdLower(first), data[index]);
        String strReturn = !RegexUtils.checkNumber(temstring)
                ? String.format("%X.%X%02X", bcdHigh(data[index + 1]), bcdLower(data[index + 1]), data[index]) : temstring;
        return StringUtils.normalizeOrKeep(strReturn);
    }

    /**
     * Four bytes as "XXXXX.XXX", with the point inside the second byte.
     */
    public static String bcdToStrXXXXXxxx(byte[] data, int index) {
        String temString = String.format("%02X%02X%X.%X%02X", data[index + 3], data[index + 2],
                bcdHigh(data[index + 1]), bcdLower(data[index + 1]), data[index]);
        return StringUtils.normalizeOrKeep(temString);
    }

    /**
     * 时间--日月年
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static byte[] timeToBCD_A20(int year,int month,int day){
        // Three BCD bytes in day, month, year order, with the year reduced by 2000.
        byte[] data = new byte[3];
        data[0] |= (byte)(day / 10) << 4;
        data[0] |= (byte)(day % 10);
        data[1] |= (byte)(month / 10) << 4;
        data[1] |= (byte)(month % 10);
        year-=2000;
        data[2] |= (byte)(year / 10) << 4;
        data[2] |= (byte)(year % 10);
        return data;
    }

    /**
     * 时间--冻结时标A21 月年
     * @param year
     * @param month
     * @return
     */
    public static byte[] timeToBCD_A21(int year,int month){
        // Two BCD bytes in month, year order, with the year reduced by 2000.
        byte[] data = new byte[2];
        data[0] |= (byte)(month / 10) << 4;
        data[0] |= (byte)(month % 10);
        year-=2000;
        data[1] |= (byte)(year / 10) << 4;
        data[1] |= (byte)(year % 10);
        return data;
    }

    /**
     * A20 日月年
     * @param index
     * @return
     */
    public static Date BCD_A20ToTime(byte[] data,int index){
        // Reads a day-month-year BCD date into a Date at midnight; a ParseException prints a stack
        // trace and returns null.
        String temString = String.format("20%02X-%02X-%02X", data[index + 2], data[index + 1],data[index]);
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return parser.parse(temString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A20 日月年
     * @param index
     * @return
     */
    public static LocalDateTime byteToDateA20(byte[] data,int index){
        // Same three bytes, read into a LocalDateTime at 00:00:00 by DateUtils.parseLocalDateTime.
        String temString = String.format("20%02X-%02X-%02X 00:00:00", data[index + 2], data[index + 1],data[index]);
        return DateUtils.parseLocalDateTime(temString,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 月年
     * @param time
     * @return
     */
    public static byte[] dateToByteA21(LocalDateTime time){
        // A null time gives two zero bytes; otherwise month and two-digit year go into BCD.
        byte[] bytes=new byte[2];
        if(time!=null){
            bytes[0]=byteToBCD((byte) time.getMonthValue());
            bytes[1]=byteToBCD((byte) (time.getYear()%100));
        }
        return bytes;
    }

    /**
     * A null time gives three zero bytes.
     */
    public static byte[] dateToByteA20(LocalDateTime time){
        byte[] bytes=new byte[3];
        if(time!=null){
            bytes[0]=byteToBCD((byte) time.getDayOfMonth());
            bytes[1]=byteToBCD((byte) time.getMonthValue());
            bytes[2]=byteToBCD((byte) (time.getYear()%100));
        }
        return bytes;
    }
    public static byte[] dateToByteA15(LocalDateTime time){
        //分时日月年
        byte[] bytes=new byte[5];
        // 2024-03-15 10:05 becomes {0x05, 0x10, 0x15, 0x03, 0x24}; a null time gives five zero
        // bytes.
        if(time!=null){
            bytes[0]=byteToBCD((byte) time.getMinute());
            bytes[1]=byteToBCD((byte) time.getHour());
            bytes[2]=byteToBCD((byte) time.getDayOfMonth());
            bytes[3]=byteToBCD((byte) time.getMonthValue());
            bytes[4]=byteToBCD((byte) (time.getYear()%100));
        }
        return bytes;
    }

    /**
     * A21 月年
     * @param index
     * @return
     */
    public static LocalDateTime byteToDateA21(byte[] data,int index){
        // A21 carries no day, so the first of the month at midnight is used.
        String temString = String.format("20%02X-%02X-01 00:00:00", data[index + 1],data[index]);
        return DateUtils.parseLocalDateTime(temString,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * bcd时间--分时日月年
     * @param data
     * @param index
     * @return
     */
    public static LocalDateTime byteToDateA15(byte[] data,int index){
        // Reads the A15 layout back into a LocalDateTime with seconds at zero.
        String temString = String.format("20%02X-%02X-%02X %02X:%02X", data[index + 4], data[index + 3],  data[index + 2], data[index + 1], data[index ]);
        return DateUtils.parseLocalDateTime(temString,"yyyy-MM-dd HH:mm");
    }

    /**
     * Reads month and year into a Date on the first of the month; a failure prints a stack trace
     * and returns null.
     */
    public static Date BCD_A21ToTime(byte[] data, int index) {
        String temString = String.format("20%02X-%02X",  data[index + 1],data[index]);
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM");
        try {
            return parser.parse(temString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * A22 一个字节的BCD码 格式 XX
     * @param data
     * @param index
     * @return
     */
    public static String bcdToStrA22(byte[] data, int index) {
        // One BCD byte as two digits.
        String temString = String.format("%02X", data[index +0]);
        return StringUtils.normalizeOrKeep(temString);
    }

    /**
     * Three bytes as "XX.XXXX"; normalizeOrKeep is applied twice.
     */
    public static String bcdToStrA23(byte[] data, int index) {
        String temString = String.format("%02X.%02X%02X", data[index +2],data[index +1],data[index +0]);
        return StringUtils.normalizeOrKeep(StringUtils.normalizeOrKeep(temString));
    }

    /**
     * A25 3个字节的BCD转为 XXX.XXX格式，带正负号
     * @param data
     * @param index
     * @return
     */
    public static String bcdToStrA25(byte[] data, int index) {
        // The sign comes from bit 7 of the top byte, with no fallback for rejected text.
        String temString = String.format(Locale.CHINA,"%s%02X%X.%X%02X", (short) (data[index + 2] & 0x80) > 0 ? "-" : "",
              ( data[index + 2]&0x7f),
                bcdHigh(data[index + 1]), bcdLower(data[index + 1]), data[index]);
        return StringUtils.normalizeOrKeep(temString);
    }

    /**
     * 3个字节的 XXX.XXX格式，带正负号
     * @param data
     * @return
     */

    public static byte[] strToByteA25(String data){
        // Scales by 1000 and truncates toward zero, then writes three BCD bytes from the lowest
        // pair up, so "1.5" gives {0x00, 0x15, 0x00}. The flag named positive is true for negative
        // input and sets bit 7 of the top byte, so "-1.5" gives {0x00, 0x15, 0x80}. Digits beyond
        // six are dropped, and a string checkNumber rejects yields three zero bytes.
        byte[] datas =new byte[3];
        if(!RegexUtils.checkNumber(data)){
            return datas;
        }
        float vData= Float.parseFloat(data);
        boolean positive =vData<0;
        int fData= (int) (vData*1000);
        fData=Math.abs(fData);
        for(int i = 0 ;i<3;i++){
            datas[i]=byteToBCD((byte) (fData%100));
            fData = fData /100;
        }
        if(positive){
            datas[2] |= 0x80;
        }

        return datas;
    }

    /**
     * The first byte is a bit mask of up to eight positions, and the second is a group number
     * starting at 1. Each set bit i gives i + 1 + (group - 1) * 8, so {0x05, 2} gives [9, 11]. A
     * group of 0 returns [0] whatever the mask holds.
     */
    public static List<Integer> getPn(byte[] data, int index) {
        byte pn1 = data[index];
        byte pn2 = data[index+1];
        if (pn2 == 0) {
            return List.of(0);
        }
        List<Integer> pnList=new ArrayList<>();
        int pnNum=0;
        for(int i = 0; i < 8; i++){
            pnNum = (pn1 >> i) & 0x01;
            if(pnNum==1){
                pnList.add(i+1);
            }
        }
        List<Integer> result=new ArrayList<>();
        if(!ArrayUtils.isEmpty(pnList)){
            for (int i = 0; i < pnList.size(); i++) {
                result.add(pnList.get(i)+(pn2-1)*8);
            }
        }
        return result;
    }

    /**
     * Same bit decoding as getPn, but the group starts at 0 and has no special case: {0x01, 0}
     * gives [1] and {0x05, 1} gives [9, 11].
     */
    public static List<Integer> getFn(byte[] data, int index){
        byte pn1 = data[index];
        byte pn2 = data[index+1];
        List<Integer> pnList=new ArrayList<>();
        int pnNum=0;
        for(int i = 0; i < 8; i++){
            pnNum = (pn1 >> i) & 0x01;
            if(pnNum==1){
                pnList.add(i+1);
            }
        }
        List<Integer> result=new ArrayList<>();
        if(!ArrayUtils.isEmpty(pnList)){
            for (int i = 0; i < pnList.size(); i++) {
                result.add(pnList.get(i)+pn2*8);
            }
        }
        return result;
    }

    /**
     *
     * A7 两个字节 XXX.X
     * @param data
     * @param index
     * @return
     */
    public static String bcdToStrA7(byte[] data, int index) {
        // Two bytes nibble by nibble as "XXX.X".
        String temString = String.format("%X%X%X.%X", bcdHigh(data[index +1]), bcdLower(data[index +1]),
                bcdHigh(data[index +0]), bcdLower(data[index +0]));
        return StringUtils.normalizeOrKeep(temString);
    }

    /**
     * A9   XX.XXXX，带正负号
     * @param data
     * @param index
     * @return
     */
    public static String bcdToStrA9(byte[] data, int index) {

        // Delegates to bcdToStrXXxxxxSign, so the result passes through normalizeOrKeep twice.
        return StringUtils.normalizeOrKeep(bcdToStrXXxxxxSign(data,index));
    }

    /**
     * A unit byte comes first, then an A40 string, so the consumed length is 1 plus the A40
     * length. The exact value "-0.0000" is replaced by "c.c".
     */
    public static PraseResult<A43Data> bcdToStrA43(byte[] data, int index){
        String unit=ParseUtils.getA34Unit(data[index]);
        int start=index+1;
        PraseResult<String> praseResult = ParseUtils.byteToDataA40(data, start);
        start+=praseResult.getLen();
        String pdata;
        if("-0.0000".equals(praseResult.getValue())){
            pdata="c.c";
        }else{
            pdata=praseResult.getValue();
        }
        return  new PraseResult<>(start-index,new A43Data(pdata,unit));
    }

    //编码A7
    public static int dataToByteA7(byte[] byteBuf,int index,String s) {//A7:

        // Scales by 10 and casts to int, then writes two BCD bytes into byteBuf at index: "12.5"
        // gives 125, split into the pairs 25 and 1. It always returns 2, even when the text is
        // rejected and the buffer is left as it was.
        if(RegexUtils.checkNumber(s)){
            bcdStrToByte(byteBuf,index,2,(int)(Float.parseFloat(s)*10));
        }
        return 2;
    }

    //编码A7
    public static byte[] dataToByteA7(String s) {//A7:

        // Array form of the A7 encoder; rejected text gives two zero bytes.
        if(RegexUtils.checkNumber(s)){
            return bcdStrToByte(2,(int)(Float.parseFloat(s)*10));
        }
        return new byte[2];
    }

    /**
     * Only the integer part is kept, in one byte, so values of 100 or more lose their upper
     * digits.
     */
    public static byte[] dataToByteA22(String s) {
        //1字节
        if(RegexUtils.checkNumber(s)){
            return bcdStrToByte(1,(int)(Float.parseFloat(s)));
        }
        return new byte[1];
    }

    /**
     * Rounds the value times 10000 into three bytes, so "12.5" gives 125000, split into the pairs
     * 00, 50 and 12.
     */
    public static byte[] dataToByteA23(String s) {
        // 格式XX.XXXX 3字节
        if(RegexUtils.checkNumber(s)){
            return bcdStrToByte(3,Math.round(Float.parseFloat(s)*10000));
        }
        return new byte[3];
    }
    /**
     * Each pass takes data % 100 through NumChange.getHex and moves on two decimal digits. Digits
     * beyond len pairs are dropped, and the return value is len so callers can advance their
     * offset.
     */
    public static int bcdStrToByte(byte[] byteBuf,int index,int len,int data){
        for (int i = 0; i < len; i++) {
            byteBuf[index+i]=(byte) NumChange.getHex(data%100);
            data=data/100;

        }
        return len;
    }
    /**
     * Same pairing as above into a new array, lowest pair first.
     */
    public static byte[] bcdStrToByte(int len,int data){
        byte[] bytes=new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i]=(byte) NumChange.getHex(data%100);
            data=data/100;
        }
        return bytes;
    }

    /**
     * The weight is applied in long arithmetic, so data times weight can exceed the int range
     * without wrapping before it is split.
     */
    public static byte[] bcdStrToByte(int len,int data,int weight){
        byte[] bytes=new byte[len];
        long newData=((long) data)*weight;
        for (int i = 0; i < len; i++) {
            bytes[i]=(byte) NumChange.getHex((int)(newData%100));
            newData=newData/100;
        }
        return bytes;
    }
    /**
     * Parses the text as a float, scales by weight and rounds; text that checkNumber rejects
     * leaves the array all zeros.
     */
    public static byte[] bcdStrToByte(String s,int len,int weight){
        byte[] bytes=new byte[len];
        if(RegexUtils.checkNumber(s)){
            float num= (Float.parseFloat(s));
            int data= Math.round(num*weight);
            for (int i = 0; i < len; i++) {
                bytes[i]=(byte) NumChange.getHex(data%100);
                data=data/100;
            }
        }

        return bytes;
    }
    /**
     * long version of the pairing, for values with more digits than an int holds.
     */
    public static byte[] bcdStrToByte(int len,long data){
        byte[] bytes=new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i]=(byte) NumChange.getHex((int)(data%100));
            data=data/100;
        }
        return bytes;
    }
    /**
     * The length is a signed 2-byte little-endian count, followed by that many bytes decoded with
     * the platform default charset and split on commas into stringList, which may be null. The
     * return is always count + 2, so an empty field consumes 2 bytes.
     */
    public static int parse376String(byte[] byteData,int index,List<String> stringList ) {
        int count = byteToShort(byteData, index);
        if (count > 0) {
            byte[] bytes = byteData;
            String string = new String(bytes, index + 2, count);
            String[] split = string.split(",");
            if (!KArrayUtils.isEmpty(split)) {
                if (stringList != null) {
                    stringList.addAll(Arrays.asList(split));
                }
            }
        }
        return count + 2;
    }
    /**
     * 读取一个字节的数据，
     */
    public static short byteToByte(byte[] data, int index) {
        // Masks the signed byte so the result is 0 to 255.
        return (short) (data[index] & 0xFF);
    }

    /**
     * The first byte gives the length of the GBK text that follows, and the text is trimmed.
     */
    public static String byteToString(byte[] data, int index) {
        return byteToString(data,"gbk",index + 1, (short) (data[index] & 0xFF)).trim();
    }
    public static String byteToStringGbk(byte[] data) {
        return byteToString(data,"gbk");
    }
    public static String byteToStringGbk(byte[] data,int start,int len) {
        return byteToString(data,"gbk",start,len);
    }
    public static String byteToString(byte[] data,String chartset) {
        return byteToString(data,chartset,0,data.length);
    }
    /**按指定编码转换，编码为空时使用UTF-8**/
    public static String byteToString(byte[] data,String chartset,int start,int len) {
        // An empty array, or any exception from decoding such as an unknown charset or a range
        // past the array end, returns the four-character string "null" instead of null. A blank
        // charset means UTF-8.
        if (ArrayUtils.isEmpty(data)) {
            return "null";
        }
        try {
            String charset;
            if (StringUtils.isEmpty(chartset)) {
                charset = "UTF-8";
            } else {
                charset = chartset;
            }
            return new String(data, start, len, charset);
        } catch (Exception e) {
            ULog.e("byteToString", e);
            return "null";
        }
    }

    /**
     * Unsigned big-endian read giving 0 to 65535.
     */
    public static int byteToUnsignedShortBe(byte[] data, int index) {
        byte[] tem = new byte[2];
        System.arraycopy(data, index, tem, 0, 2);
        return Unpooled.copiedBuffer(tem).readUnsignedShort();
    }
    /**高字节在前**/
    public static byte[] wordToBytesBe(short value) {
        // Writes the short big-endian, so 0x1234 becomes {0x12, 0x34}.
        ByteBuf byteBuf=Unpooled.buffer(2);
        byteBuf.writeShort(value);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }
    /**
     * Signed big-endian read of the two bytes at index.
     */
    public static short byteToShortBe(byte[] data, int index) {
        ByteBuf byteBuf= Unpooled.copiedBuffer(data,index,2);
        return byteBuf.readShort();
    }
    /**
     * Signed big-endian read of the four bytes at index.
     */
    public static int byteToIntBe(byte[] data, int index) {
        ByteBuf byteBuf= Unpooled.copiedBuffer(data,index,4);
        return byteBuf.readInt();
    }
    /**
     * Writes the int big-endian into four bytes.
     */
    public static byte[] int32ToBytesBe(int value) {
        ByteBuf byteBuf=Unpooled.buffer(4);
        byteBuf.writeInt(value);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }
    /**
     * Masks with 0xFF before shifting so a byte such as 0x95 gives 9 instead of a sign-extended
     * negative.
     */
    public static byte bcdHigh(byte data) {
        return (byte) ((data & 0xFF) >> 4);
    }

    /**
     * Low nibble, always 0 to 15.
     */
    public static byte bcdLower(byte data) {
        return (byte) (data & 0xF);
    }

    /**
     * offset 0 is the lowest bit and offset 7 the highest.
     */
    public static byte getBit(int offset, byte data) {
        return (byte) ((data >> offset) & 0x1);
    }
    // long(number4)符号位ff强转
    public static long byteToUnsignedIntBe(byte[] data, int index) {
        // Big-endian read returned as a long, so values with bit 31 set stay positive, up to
        // 4294967295.
        byte[] tem = new byte[4];
        for(int j = 0; j < 4; j++) {
            tem[j] = data[index + j];
        }
        return Unpooled.copiedBuffer(tem).readUnsignedInt();
    }
    // long(number4)符号位ff强转
    public static long byteToUnsignedInt(byte[] data, int index) {
        // Little-endian version of the unsigned 4-byte read.
        byte[] tem = new byte[4];
        for(int j = 0; j < 4; j++) {
            tem[j] = data[index + j];
        }
        return Unpooled.copiedBuffer(tem).readUnsignedIntLE();
    }

    //A42：首字节高5位为整数位数，低3位为小数位数，后跟BCD数据，最高位为符号位
    public static PraseResult<String> bcdToStrA42(byte[] data, int index) {
        // The header byte's top five bits give the integer digit count and its low three bits the
        // fraction digit count; the data takes ceil(total / 2) bytes. Header 0x22 gives 4 and 2,
        // so 3 bytes. Bit 7 of the last data byte is the sign, so {0x22, 0x56, 0x34, 0x92} gives
        // "-1234.56" and 4 consumed bytes. When the digits are not numeric, the unsigned digit
        // string is returned with the same length.
        int temstring = data[index];
        int len1 = (temstring >> 3) & 0x1F;
        int len2 = MathUtils.ceilToInt((len1 + (temstring & 0x7)) / 2F);
        int start = index + 1;
        int end = start + len2 - 1;
        int minus = (data[end] & 0x80) > 0 ? 1 : 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = end; i >= start; i--) {
            if (i == end) {
                stringBuilder.append(String.format(Locale.CHINA,"%02X", data[i] & 0x7F));
            } else {
                stringBuilder.append(String.format(Locale.CHINA,"%02X", data[i]));
            }
        }
        String result = stringBuilder.toString();
        if (RegexUtils.checkNumber(result)) {
            result = String.format(Locale.CHINA,"%s%s.%s", minus == 1 ? "-" : "", result.substring(0, result.length() - (temstring & 0x7)), result.substring(result.length() - (temstring & 0x7)));
            result = StringUtils.normalizeOrKeep(result);
            return new PraseResult<>(len2 + 1, result);
        }
        return new PraseResult<>(len2 + 1, result);
    }
    /**
     * 解析6个Byte
     * @return
     */
    public static String bcdToStrXXXXXXXXXXxx(byte[] data, int index) {
        // Six bytes as ten integer digits and two fraction digits.
        String temString = String.format("%02X%02X%02X%02X%02X.%02X", data[index + 5], data[index + 4],
                data[index + 3], data[index + 2],  data[index + 1], data[index]);
        return StringUtils.normalizeOrKeep(temString);
    }

    /**
     * Result of byteToDataA44: the decoded strings, the unit symbol, and a count equal to the
     * header count plus one.
     */
    public static class A44Data{
        private List<String> value;
        private String unit;
        private int count;
        public A44Data(List<String> value,String unit,int count) {
            this.value = value;
            this.unit=unit;
            this.count=count;
        }
        public int getCount() {
            return count;
        }

        public List<String> getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * Result of bcdToStrA43: the value text and its unit symbol.
     */
    public static class A43Data{
        private String value;
        private String unit;

        public A43Data(String value,String unit) {
            this.unit = unit;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
    /**
     * Pairs a decoded value with the number of bytes its field took, headers included, so a caller
     * can add len to its index before the next read.
     */
    public static class PraseResult<T> {
        private int len;
        private T value;
        public PraseResult(int len, T value) {
            this.len = len;
            this.value = value;
        }
        public int getLen() {
            return len;
        }
        public T getValue() {
            return value;
        }
    }
}
