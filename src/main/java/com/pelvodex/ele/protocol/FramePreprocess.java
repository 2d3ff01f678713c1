/*
 * Encodes and decodes the fixed fields of a frame laid out as 0x68, length, length, 0x68, data,
 * checksum, 0x16. The readers for length, control, city, address, group, AFN and SEQ store the
 * decoded field in instance fields and return how many bytes it spans, so callers can advance
 * their index by the result. The set methods return encoded bytes instead. Decoded state lives on
 * the instance, so each call overwrites the previous frame's values. CheckValidFrame and
 * newCheckValidFrame scan a buffer for a header, using getDataLenth's stored result, and report
 * where a frame starts and whether it is complete.
 */
package com.pelvodex.ele.protocol;

import com.pelvodex.ele.protocol.help.TypeConversion;

import java.util.HashMap;

public class FramePreprocess {

    byte frameStart = 0x68;
    byte dataStart = 0x68;

    // 控制域
    boolean ctrlBit7_DIR;
    boolean ctrlBit6_PRM;
    boolean ctrlBit5_FCB;
    boolean ctrlBit4_FCV;
    byte ctrlBit_FUN;

    /**
     * Two-byte little-endian value filled by getTeminalAddress, range 0..65535.
     */
    int teminalAddress;
    int groupAddress;
    public byte funAFN;
    boolean SEQ_Bit7_TPV;
    boolean SEQ_Bit6_FIR;
    boolean SEQ_Bit5_FIN;
    boolean SEQ_Bit4_CON;
    byte SEQ_Bit_PR;
    DataUnitID pn = new DataUnitID();
    public DataUnitID fn = new DataUnitID();
    byte checkSum;
    byte frameEnd = 0x16;
    int bufIndex;
    String cityNum;
    /**
     * User-data length with the two transport bits already shifted off. The frame checks read it
     * right after calling getDataLenth.
     */
    int dataLenth;

    int fStartOffset;

    byte[] setDataLenth(int lenth) {
        // The length occupies bit 2 upward and transport type 2 sits in bits 0-1. For example,
        // lenth 20 gives 20<<2|2 = 82 = 0x52, written as {0x52, 0x00}. Lengths above 16383 lose
        // their high bits.
        int value = (lenth << 2) | 0x02;//报文传输方式为2，集中器到主模块

        byte[] data = new byte[2];

        //Little-Endian
        data[0] = (byte) (value & 0xff);
        data[1] = (byte) (value >> 8 & 0xff);
        return data;
    }

    int getDataLenth(byte[] data, int index) {
        // Reverses setDataLenth: {0x52, 0x00} gives 82, and 82>>2 = 20. The return value 2 is the
        // number of bytes consumed, not the length.
        dataLenth = (((int) data[index + 1] & 0xff) << 8) + (((int) data[index] & 0xff));
        dataLenth = dataLenth >> 2;

        return 2;
    }

    // data lenth (0~1023,000~3FF(bit0~9))
    // Frame transport method(01(bit10~11))
    // bit	                      1 	  0 	  1 	  0 	  1

    // DIR：this bit is used in the uplink dirction by
    //      the remote communication module to tell the direction of the data transmission (1=from master station / 0=sent by slave station)
    // PRM：used to mark what station the message is form.(PRM=1 is sent form master station/PRM=0 is sent from slave station)
    // FCV：defined in whether use the FCB bit (FCV=1 is valid/FCV=0 is invalid)
    // FCB：the message bit of interactive ,used for master station and slave station with the same address
    // FUN：it meabs is a corresponding function

    // DIR(bit7) PRM(bit6) FCB(bit5)  FCV(bit4)    FUN(bit~3~0)
    byte setCtrlByte(boolean dir, boolean prm, boolean fcb, boolean fcv, byte funWord) {
        byte sendByte = (byte) 0x00;

        // 控制域的最高bit是主模块to集中器
        sendByte = TypeConversion.setByteBit(sendByte, 7, dir);

        sendByte = TypeConversion.setByteBit(sendByte, 6, prm);
        sendByte = TypeConversion.setByteBit(sendByte, 5, fcb);
        sendByte = TypeConversion.setByteBit(sendByte, 4, fcv);

        // The function code is clamped rather than masked, so 0x12 becomes 0x0F, not 0x02.
        if (funWord > 0x0f) {
            funWord = 0x0f;
        }
        sendByte |= funWord;

        return sendByte;
    }

    /**
     * Splits the byte into the ctrlBit fields using the same bit layout setCtrlByte writes, and
     * consumes 1 byte.
     */
    public int getCtrlByte(byte[] data, int index) {
        ctrlBit7_DIR = TypeConversion.getByteBit(data[index], 7);
        ctrlBit6_PRM = TypeConversion.getByteBit(data[index], 6);
        ctrlBit5_FCB = TypeConversion.getByteBit(data[index], 5);
        ctrlBit4_FCV = TypeConversion.getByteBit(data[index], 4);
        ctrlBit_FUN = (byte) (data[index] & 0x0f);

        return 1;
    }

    /**
     * Packs a four-character ASCII area code into two BCD bytes, last two digits first: "1234"
     * gives {0x34, 0x12}. Any string that is not exactly four bytes gives {0xFF, 0xFF}. Characters
     * are not checked to be digits.
     */
    public byte[] SetCityNum(String nums) {
        // 区域码4位BCD码
        byte[] cityCode = new byte[2];
        byte[] num_2 = nums.getBytes();

        if (num_2.length == 4) {
            // ASCII转BCD
            num_2[0] -= 0x30;
            num_2[1] -= 0x30;
            num_2[2] -= 0x30;
            num_2[3] -= 0x30;
        } else {
            // 错误区域码
            cityCode[0] = (byte) 0xff;
            cityCode[1] = (byte) 0xff;
            return cityCode;
        }

        cityCode[0] = (byte) ((num_2[2] << 4) | num_2[3]);
        cityCode[1] = (byte) ((num_2[0] << 4) | num_2[1]);

        return cityCode;
    }

    /**
     * Reads index+1 as the first two digits and index as the last two, so {0x34, 0x12} decodes
     * back to "1234". Nibbles above 9 map past '9', so {0xFF, 0xFF} gives "????".
     */
    public int getCityNum(byte[] data, int index) {
        //index为此前index的偏移
        byte citylow = data[index + 1], cityhigh = data[index];
        byte[] cityH = {0x00, 0x00, 0x00, 0x00};
        //低八位，2个数值
        cityH[0] += ((citylow >> 4) & 0x0f);
        cityH[1] += (citylow & 0x0f);
        //高八位，2个数值
        cityH[2] += ((cityhigh >> 4) & 0x0f);
        cityH[3] += (cityhigh & 0x0f);
        //BCD转ASCII
        cityH[0] += 0x30;
        cityH[1] += 0x30;
        cityH[2] += 0x30;
        cityH[3] += 0x30;
        cityNum = new String(cityH);
        return 2;
    }

    public int getTeminalAddress(byte[] data, int index) {
        // Little-endian: {0x34, 0x12} gives 0x12*256 + 0x34 = 4660.
        teminalAddress = (int) data[index + 1] & 0xff;
        teminalAddress = teminalAddress * 256;
        teminalAddress += (int) data[index] & 0xff;

        return 2;
    }

    public int getGroupAddress(byte[] data, int index) {
        groupAddress = (int) data[index] & 0xff;

        return 1;
    }

    public int getFunAFN(byte[] data, int index) {
        funAFN = data[index];

        return 1;
    }

    // TPV(bit7) FIR(bit6) FIN(bit5)  CON(bit4) PR(bit~3~0)
    public byte setSEQ(boolean TPV, boolean FIR, boolean FIN, boolean CON, byte PR) {
        byte sendByte = (byte) 0;
        // 控制域的最高bit是主模块to集中器
        //用户数据区是否需要增加附加信息域
        sendByte = TypeConversion.setByteBit(sendByte, 7, TPV);
        //首帧
        sendByte = TypeConversion.setByteBit(sendByte, 6, FIR);
        //末帧
        sendByte = TypeConversion.setByteBit(sendByte, 5, FIN);
        //是否需要确认
        sendByte = TypeConversion.setByteBit(sendByte, 4, CON);


        // The sequence number is clamped, so 20 becomes 15.
        if (PR > 0x0f)//发送序号
            PR = 0x0f;
        sendByte |= PR;

        return sendByte;
    }

    public int getSEQ(byte[] data, int index) {
        SEQ_Bit7_TPV = TypeConversion.getByteBit(data[index], 7);
        SEQ_Bit6_FIR = TypeConversion.getByteBit(data[index], 6);
        SEQ_Bit5_FIN = TypeConversion.getByteBit(data[index], 5);
        SEQ_Bit4_CON = TypeConversion.getByteBit(data[index], 4);
        SEQ_Bit_PR = (byte) (data[index] & 0x0f);
        return 1;
    }

    /**
     * Combines FIR and FIN from the last getSEQ call. It returns 3 for a single frame (both set),
     * 2 for the first of several, 1 for the last and 0 for a middle frame.
     */
    public int MultipleFrameFlag() {
        //是否为多帧
        if (SEQ_Bit6_FIR) {
            if (SEQ_Bit5_FIN)
                return 3;
            else
                return 2;
        } else {
            if (SEQ_Bit5_FIN)
                return 1;
            else
                return 0;
        }
    }

    /**
     * Returns the number of points found, not bytes consumed, so callers move past the two bytes
     * themselves. Group byte g and bit i give point (g-1)*8+i+1; group 1, bit 0 is point 1. Group
     * 0 zeroes all eight slots and returns 0. Otherwise, slots beyond the returned count keep
     * values from earlier calls.
     */
    public int getPn(byte[] data, int index) {
        int pnCount = 0;

        pn.group = (int) data[index + 1] & 0xff;

        if (pn.group == 0)
            for (int i = 0; i < 8; i++)
                pn.infor[i] = 0;
        else {
            for (int i = 0; i < 8; i++) {
                if (TypeConversion.getByteBit(data[index], i)) {
                    pn.infor[pnCount] = (((int) data[index + 1] & 0xff) - 1) * 8 + (i + 1);
                    pnCount++;
                }
            }
        }

        return pnCount;
    }

    //get the function information
    public int getFn(byte[] data, int index) {
        int fnCount = 0;

        fn.group = (int) data[index + 1] & 0xff;
        for (int i = 0; i < 8; i++) {
            if (TypeConversion.getByteBit(data[index], i)) {
                fn.infor[fnCount] = ((int) data[index + 1] & 0xff) * 8 + (i + 1);
                fnCount++;
            }
        }
        return fnCount;
    }

    //placed in byte frame format set
     public byte[] setPn(DataUnitID unit) {
        byte[] data = new byte[2];

        data[0] = 0;
        unit.group = 0;

        for (int i = 0; i < 8; i++) {
            if (unit.infor[i] > 0) {
                data[0] = TypeConversion.setByteBit(data[0], (unit.infor[i] - 1) % 8, true);
                unit.group = (unit.infor[i] - 1) / 8 + 1;
            }
        }
        data[1] = (byte) (unit.group & 0xff);

        return data;
    }

    /**
     * Mirrors getFn, with group (f-1)/8 and no +1: fn 254 gives bit 5 and group 31. With no
     * positive entry the group stays -1 and is written as 0xFF.
     */
    byte[] setFn(DataUnitID unit) {
        byte[] data = new byte[2];
        unit.group = -1;
        data[0] = 0;

        for (int i = 0; i < 8; i++) {
            if (unit.infor[i] > 0) {
                data[0] = TypeConversion.setByteBit(data[0], (unit.infor[i] - 1) % 8, true);//true
                unit.group = (unit.infor[i] - 1) / 8;
            }
        }
        data[1] = (byte) (unit.group & 0xff);

        return data;
    }

    /**
     * Sums count bytes from offset with byte wraparound and compares the sum with the byte right
     * after them. For example, 0x80 and 0x90 sum to 0x10, so the next byte must be 0x10.
     */
    public boolean getCheck(byte[] data, int offset, int count) {
        byte sum = 0;

        for (int i = offset; i < count + offset; i++) {
            sum += data[i];
        }

        if (sum == data[count + offset]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Computes the same wrapping sum as getCheck for the caller to append. It also prints offset,
     * count and each byte to standard output.
     */
    public byte setCheck(byte[] data, int offset, int count) {
        byte sum = 0;
        System.out.printf("offset");
        System.out.print(offset);
        System.out.printf("dataLenth");
        System.out.print(count);

        for (int i = offset; i < count + offset; i++) {
            sum += data[i];
            System.out.printf("%x", data[i]);
            System.out.printf(" ");
        }
        return sum;
    }

    /**
     * Returns the offset of the first header whose two length copies match and whose checksum
     * passes. It returns -1 if that header's checksum fails, and -2 if no header is found or the
     * frame runs past length. Only start positions with more than 16 bytes after them are tried.
     */
    public int CheckValidFrame(byte[] data, int length, int offset) {
        int i, result;

        if (length > offset + 8 * 2) {
            for (i = 0; i < length - offset - 8 * 2; i++) {
                // Header positions: +0 and +5 hold 0x68, +1/+2 hold the length and +3/+4 repeat
                // it; user data begins at +6.
                if ((0x68 == data[offset + i]) && (0x68 == data[offset + i + 5])) {
                    // 0x68 in hex code,it is a symbol, and the following two are the length
                    if (data[offset + i + 1] == data[offset + i + 3] && data[offset + i + 2] == data[offset + i + 4]) {
                        getDataLenth(data, offset + i + 1);
                        // The checksum byte sits at +6+dataLenth and must lie below length. A
                        // header at 0 with dataLenth 20 therefore needs length of at least 27.
                        if (offset + i + 6 + dataLenth >= length) {
                            return -2;
                        }
                        if (getCheck(data, offset + i + 6, dataLenth)) {
                            return offset + i;
                        } else {
                            return -1;
                        }
                    }
                }
            }
        }
        result = -2;
        return result;
    }

    /**
     * Reports results as strings under "back", "value" (frame start) and "length". "0" means the
     * buffer holds exactly one frame, "1" a partial frame with the bytes present, "2" more bytes
     * than the frame, and "-1" no header found. A full frame is dataLenth+8 bytes: six header
     * bytes, the data, the checksum and the end byte. No checksum is verified here.
     */
    public HashMap<String, String> newCheckValidFrame(byte[] data, int length, int offset) {
        int i;
        HashMap<String, String> result = new HashMap<>();
        if (length > offset + 8 * 2) {
            // Scans up to 8 bytes before the end, but only once more than 16 bytes follow offset.
            for (i = 0; i < length - offset - 4 * 2; i++) {
                if ((0x68 == data[offset + i]) && (0x68 == data[offset + i + 5])) {
                    // 0x68 in hex code,it is a symbol, and the following two are the length
                    if (data[offset + i + 1] == data[offset + i + 3] && data[offset + i + 2] == data[offset + i + 4]) {
                        getDataLenth(data, offset + i + 1);
                        // Example: a header at 0 with dataLenth 20 and 25 bytes present gives 25 <
                        // 28, so back is "1" and length is "25".
                        if (length - offset - i < dataLenth + 2 + 6) {//不够缓存
                            result.put("back", "1");
                            result.put("value", (offset + i) + "");
                            result.put("length", (length - offset - i) + "");
                            return result;
                        } else if (length - offset - i == dataLenth + 2 + 6) {
                            result.put("back", "0");
                            result.put("value", (offset + i) + "");
                            result.put("length", (dataLenth + 8) + "");
                            return result;
                        } else {
                            result.put("back", "2");//缓存多于一帧
                            result.put("value", (offset + i) + "");
                            result.put("length", (dataLenth + 8) + "");
                            return result;
                        }
                    }
                }
            }
        }
        result.put("back", "-1");//没有数据
        result.put("value", "0");
        // With no header found, length is still built from any dataLenth left by an earlier call
        // on this instance.
        result.put("length", (dataLenth + 8) + "");
        return result;
    }


}
