/*
 * Builds frames that read and write four data items (fn 0x111–0x114 for reading, 0x81–0x84 for
 * writing) for one point, and parses the reply into a RemedyModel. AskRemedyFrame and upRemedyData
 * both fill the data area from offset 14, then call GW15_ADDFrameStartEnd1 to add address,
 * checksum and start/end bytes. When sendFlg is set, they also call ApptoServer to add the server
 * envelope. SetpnInt and SetFnInt encode the 2-byte point and item identifiers. AnalysisRemedyInfo
 * and getACK share the same header walk through FramePreprocess before reading data units.
 */
package com.pelvodex.ele.protocol;

import android.annotation.SuppressLint;

import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.uitils.AppendixA;
import com.pelvodex.ele.bean.RemedyModel;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.utils.NumChange;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 补假数据
 **/

@SuppressLint("SimpleDateFormat")
public class RemedyFrame {
    private static final int Pn = 0x00;


    int timeTotal = 0;

    //查询补假数据
    public int AskRemedyFrame(long Indentifie, String strAddress, byte[] caoData, boolean sendFlg, int item, int Pn, String[] data) {

        // Builds a read request with control 0x4B and AFN 0x0D for four items of point Pn and
        // returns the frame length. data must hold at least 5 strings, each turned into one BCD
        // byte.
        int iControl = 0x4B;
        caoData[6] = (byte) iControl;//控制域
        caoData[12] = 0x0D;//功能码 查询数据
        caoData[13] = 0x70;//集抄

        //  cao_data[14-18]命令

        //发送数据标识
        int[] pnarr = new int[8];

        int[] fnArr = new int[8];

        byte[] returnStr = new byte[2];

        int index = 14;

        pnarr[0] = Pn;
        //得到pnbyte
        SetpnInt(pnarr, 1, returnStr);
        // SetpnInt fills returnStr with the low byte (bitmask) at [0] and the group byte at [1].
        // For example, Pn 5 gives {0x10, 0x01}.
        caoData[index++] = returnStr[0];
        caoData[index++] = returnStr[1];

        //fn值
        fnArr[0] = 0x111;
        fnArr[1] = 0x112;
        fnArr[2] = 0x113;
        fnArr[3] = 0x114;
        // All four items fall in one block of eight. 0x111 = 273 gives group byte 273/8 = 34
        // (0x22) and bits 0–3, so returnStr becomes {0x0F, 0x22}.
        SetFnInt(fnArr, 4, returnStr);

        caoData[index++] = returnStr[0];
        caoData[index++] = returnStr[1];

        // Writes one 7-byte time block per item: data[4] down to data[0] as BCD, then 0x03 0x01.
        // After the four blocks, index is 14 + 4 + 28 = 46.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 5; j++) {
                caoData[index++] = NumChange.str2Bcd(String.valueOf(data[4 - j]));
            }
            caoData[index++] = (byte) 0x03;
            caoData[index++] = (byte) 0x01;
        }

        int[] array = new int[4];

        // Rearranges the address into high half then low half, each low byte first. The int array
        // holds signed byte values, which GW15_ADDFrameStartEnd1 casts back to byte, so any sign
        // extension does not matter.
        long ladd = NumChange.get10By16(strAddress);
        array[2] = (byte) (ladd & 0xff);
        array[3] = (byte) ((ladd & 0xff00) >> 8);
        array[0] = (byte) ((ladd & 0xff0000) >> 0x10);
        array[1] = (byte) ((ladd & 0xff000000) >> 0x18);

        // Closes the frame around bytes 0..index-1 and returns the full frame length.
        int leng = GW15_ADDFrameStartEnd1(array, caoData, index);
        if (sendFlg) {
            byte[] mybottomByte = new byte[15 + leng];
            // The envelope type here is 4. The buffer has leng + 15 bytes, matching what
            // ApptoServer adds.
            leng = ApptoServer(caoData, leng, Indentifie, mybottomByte, (byte) (4));
            System.arraycopy(mybottomByte, 0, caoData, 0, leng);
        }

        return leng;

    }

    //解析补假数据
    public RemedyModel AnalysisRemedyInfo(byte[] receData, int receLength, MarkUnit FrameCount) {

        // Returns a model that stays empty unless the frame passes CheckValidFrame and has AFN
        // 0x0D. FrameCount.multipleFrameFlag is set from the frame's SEQ byte, or to -1 when
        // CheckValidFrame returns -2.
        FramePreprocess framePre = new FramePreprocess();
        RemedyModel model = new RemedyModel();
        int temp = framePre.CheckValidFrame(receData, receLength, 0);
        if (temp == -2) {
            FrameCount.multipleFrameFlag = -1;
        }
        if (temp > -1) {

            // Skips the 6 start bytes (0x68 L L L L 0x68). Each getter then returns the length of
            // the field it read, so temp ends at the first data unit.
            temp += 6;//0x68 L L L L 0X68
            temp += framePre.getCtrlByte(receData, temp);
            temp += framePre.getCityNum(receData, temp);
            temp += framePre.getTeminalAddress(receData, temp);
            temp += framePre.getGroupAddress(receData, temp);
            temp += framePre.getFunAFN(receData, temp);
            temp += framePre.getSEQ(receData, temp);

            //获取总帧数和帧序号
            FrameCount.multipleFrameFlag = framePre.MultipleFrameFlag();


            if (framePre.funAFN == 0x0D) {
                int pn, fn;
                // The values returned by getPn and getFn serve as loop counts for the units that
                // follow.
                pn = framePre.getPn(receData, temp);
                temp += 2;
                fn = framePre.getFn(receData, temp);
                temp += 2;
                for (int pnti = 0; pnti < pn; pnti++) {
                    //有pn个pn
                    for (int fnti = 0; fnti < fn; fnti++) {
                        //每个pn里面有fn个fn
                        // 时标转换
                        TimeModel time = AppendixA.dataFormateA15(receData, temp);
                        // Every pass overwrites model.time, so the model keeps the last time tag
                        // read.
                        temp = temp + 5;
                        model.time = time;
                        int data_count = 0;
                        int value_count = 0;
                        String data_code = "";
                        // The entry count is the second of two bytes; temp skips both.
                        data_count = receData[temp + 1];
                        temp = temp + 2;

                        for (int j = 0; j < data_count; j++) {
                            // 0x111 and 0x113 read one A14 value plus m more (5 bytes each). 0x112
                            // and 0x114 use A11 (4 bytes each). Any other fn reads nothing and
                            // leaves temp in place.
                            switch (framePre.fn.infor[fnti]) {
                                case 0x111:
                                    value_count = receData[temp++];//有效值个数m
                                    data_code = AppendixA.dataFormateA14(receData, temp);
                                    temp = temp + 5;
                                    List<String> list_data = new ArrayList<String>();
                                    for (int i = 0; i < value_count; i++) {
                                        list_data.add(AppendixA.dataFormateA14(receData, temp));
                                        temp = temp + 5;
                                    }
                                    // Each entry replaces the previous one, so the model holds
                                    // only the last entry per item.
                                    model.data_code1 = data_code;
                                    model.arr_data1 = list_data;

                                    break;
                                case 0x112:
                                    value_count = receData[temp++];//有效值个数m
                                    data_code = AppendixA.dataFormateA11(receData, temp);
                                    temp = temp + 4;
                                    list_data = new ArrayList<String>();
                                    for (int i = 0; i < value_count; i++) {
                                        list_data.add(AppendixA.dataFormateA11(receData, temp));
                                        temp = temp + 4;
                                    }
                                    model.data_code2 = data_code;
                                    model.arr_data2 = list_data;
                                    break;
                                case 0x113:
                                    value_count = receData[temp++];//有效值个数m
                                    data_code = AppendixA.dataFormateA14(receData, temp);
                                    temp = temp + 5;
                                    list_data = new ArrayList<String>();
                                    for (int i = 0; i < value_count; i++) {
                                        list_data.add(AppendixA.dataFormateA14(receData, temp));
                                        temp = temp + 5;
                                    }
                                    model.data_code3 = data_code;
                                    model.arr_data3 = list_data;
                                    break;

                                case 0x114:
                                    value_count = receData[temp++];//有效值个数m
                                    data_code = AppendixA.dataFormateA11(receData, temp);
                                    temp = temp + 4;
                                    list_data = new ArrayList<String>();
                                    for (int i = 0; i < value_count; i++) {
                                        list_data.add(AppendixA.dataFormateA11(receData, temp));
                                        temp = temp + 4;
                                    }
                                    model.data_code4 = data_code;
                                    model.arr_data4 = list_data;
                                    break;
                            }
                        }
                    }
                }
            }
        }

        return model;
    }

    //修改补假数据
    public int upRemedyData(long Indentifie, String strAddress, byte[] caoData, boolean sendFlg, int item, int Pn, String[] data, RemedyModel model) {

        // Builds a write frame with control 0x4B and AFN 0x0C from the model's four items for
        // point Pn, and returns the frame length.
        int iControl = 0x4B;
        caoData[6] = (byte) iControl;//控制域
        caoData[12] = 0x0C;//功能码 查询数据
        caoData[13] = 0x70;//集抄

        //  cao_data[14-18]命令

        //发送数据标识
        //  cao_data[7-10]
        int index = 14;

        // Maps data_code1..4 to fn 0x81..0x84 with the same A14/A11 formats that
        // AnalysisRemedyInfo read them with. An item whose code is not numeric adds no bytes, so
        // with none numeric the data area is empty.
        index += dataToByte(caoData, model.time, model.data_code1, model.arr_data1, Pn, 0x81, index);
        index += dataToByte(caoData, model.time, model.data_code2, model.arr_data2, Pn, 0x82, index);
        index += dataToByte(caoData, model.time, model.data_code3, model.arr_data3, Pn, 0x83, index);
        index += dataToByte(caoData, model.time, model.data_code4, model.arr_data4, Pn, 0x84, index);

        int[] array = new int[4];

        long ladd = NumChange.get10By16(strAddress);
        array[2] = (byte) (ladd & 0xff);
        array[3] = (byte) ((ladd & 0xff00) >> 8);
        array[0] = (byte) ((ladd & 0xff0000) >> 0x10);
        array[1] = (byte) ((ladd & 0xff000000) >> 0x18);

        int leng = GW15_ADDFrameStartEnd1(array, caoData, index);
        if (sendFlg) {
            byte[] mybottomByte = new byte[15 + leng];
            // Uses envelope type 5, with the same leng + 15 buffer as the read request.
            leng = ApptoServer(caoData, leng, Indentifie, mybottomByte, (byte) (5));
            System.arraycopy(mybottomByte, 0, caoData, 0, leng);
        }

        return leng;
    }

    /**
     * 0表示成功
     * 1表示失败
     * 2表示未回复
     */
    public byte getACK(byte[] receData, int receLength, int temp) {
        // Checks the frame starting at temp and walks the same header fields as
        // AnalysisRemedyInfo. An invalid frame, or any AFN other than 0x00, returns 2.
        FramePreprocess framePre = new FramePreprocess();
        int tp = framePre.CheckValidFrame(receData, receLength, temp);
        if (tp > -1) {
            temp = tp + 6;//0x68 L L L L 0X68
            temp += framePre.getCtrlByte(receData, temp);
            temp += framePre.getCityNum(receData, temp);
            temp += framePre.getTeminalAddress(receData, temp);
            temp += framePre.getGroupAddress(receData, temp);
            temp += framePre.getFunAFN(receData, temp);
            temp += framePre.getSEQ(receData, temp);

            if (framePre.funAFN == 0x0) {
                framePre.getPn(receData, temp);
                temp += 2;
                framePre.getFn(receData, temp);
                // With AFN 0x00, fn 1 returns 0 and any other fn returns 1.
                switch (framePre.fn.infor[0]) {
                    case 1:
                        return (byte) 0;
                    default:
                        return (byte) 1;
                }
            }
            return (byte) 2;
        }
        return (byte) 2;
    }


    /**
     * Appends one data unit at index and returns its byte count. The unit is pn(2) + fn(2) +
     * time(5) + 0x00 + value, giving 15 bytes for 0x81/0x83, 14 for 0x82/0x84, or 0 when data_code
     * is not numeric.
     */
    private int dataToByte(byte[] caoData, TimeModel time, String data_code, List<String> array, int Pn, int fn, int index) {
        int index1 = index;
        if (RegularUtils.checkNumber(data_code)) {
            byte[] returnStr = new byte[2];

            int[] pnArr = new int[1];

            int[] fnArr = new int[1];
            pnArr[0] = Pn;
            SetpnInt(pnArr, 1, returnStr);

            caoData[index1++] = returnStr[0];
            caoData[index1++] = returnStr[1];

            fnArr[0] = fn;
            SetFnInt(fnArr, 1, returnStr);

            caoData[index1++] = returnStr[0];
            caoData[index1++] = returnStr[1];

            // The time fields are written as BCD: minute, hour, day, month, year, then a zero
            // byte.
            caoData[index1++] = NumChange.str2Bcd(time.mm);
            caoData[index1++] = NumChange.str2Bcd(time.hour);
            caoData[index1++] = NumChange.str2Bcd(time.day);
            caoData[index1++] = NumChange.str2Bcd(time.month);
            caoData[index1++] = NumChange.str2Bcd(time.year);
            caoData[index1++] = 0x00;

            // The value format follows fn: A14 takes 5 bytes and A11 takes 4. Any other fn writes
            // no value bytes.
            switch (fn) {
                case 0x81:
                case 0x83:
                    AppendixA.formatDataByA14(caoData, index1, data_code);
                    index1 = index1 + 5;
                    break;
                case 0x82:
                case 0x84:
                    AppendixA.formatDataByA11(caoData, index1, data_code);
                    index1 = index1 + 4;
                    break;
            }

        }
        return index1 - index;
    }


    /**
     * 由F10命令获得
     */
    public void SetpnInt(int[] pn, int pnmax, byte[] returnStr) {
        //组成高低字节
        if (pn[0] % 8 == 0) {
            // The group byte counts from 1 and comes from pn[0] alone. For a multiple of 8, only
            // bit 7 is set and the other entries are ignored; pn 0 gives {0, 0}. For example, pn 8
            // gives {0x80, 0x01}.
            returnStr[1] = (byte) (pn[0] / 8);
            returnStr[0] = (byte) (pn[0] == 0 ? 0 : 1 << 7);
        } else {
            // Otherwise each entry sets bit (pn%8 - 1), or bit 7 when it is a multiple of 8. For
            // example, pn 9 gives {0x01, 0x02}. pnmax must not exceed pn.length.
            returnStr[1] = (byte) (pn[0] / 8 + 1);
            int value = 0;
            int i;
            for (i = 0; i < pnmax; i++) {
                if (pn[i] % 8 != 0) {
                    value |= 1 << (pn[i] % 8 - 1);
                } else {
                    value |= 1 << 7;
                }

            }
            returnStr[0] = (byte) value;
        }
    }

    /**
     * Works like SetpnInt, except that the group byte counts from 0. For example, fn 1 gives
     * {0x01, 0x00}, fn 8 gives {0x80, 0x00}, and fn 0x81 = 129 gives {0x01, 0x10}.
     */
    public void SetFnInt(int[] fn, int fnmax, byte[] returnStr) {
        //组成高低字节
        int value = 0;
        if (fn[0] % 8 == 0) {
            returnStr[1] = (byte) (fn[0] / 8 - 1);
            value |= 1 << 7;
            returnStr[0] = (byte) value;
        } else {
            returnStr[1] = (byte) (fn[0] / 8);
            for (int i = 0; i < fnmax; i++) {
                if (fn[i] % 8 != 0) {
                    value |= 1 << (fn[i] % 8 - 1);
                } else {
                    value |= 1 << 7;
                }
            }
            returnStr[0] = (byte) value;
        }
    }

    /**
     * 组成完整帧
     *
     * @param Add         地址
     * @param caoData     copy数据
     * @param total_index 长度
     * @return 返回帧字节长度
     */

    public static int GW15_ADDFrameStartEnd1(int[] Add, byte[] caoData, int total_index) {

        // Fills the 4 address bytes and byte 11, then writes the checksum at total_index and the
        // end byte after it. It returns total_index + 2, so caoData must have at least that many
        // bytes.
        int cao_index = total_index;

        caoData[7] = (byte) Add[0];// 地址
        caoData[8] = (byte) Add[1];
        caoData[9] = (byte) Add[2];
        caoData[10] = (byte) Add[3];

        caoData[11] = 0x02;//11小软件版本 D0D1为版本10表示集中器

        //累加和
        caoData[cao_index] = 0;
        // The checksum is the byte-wrapped sum of bytes 6..total_index-1.
        for (int i = 0; i < (cao_index - 6); i++) {
            caoData[cao_index] += caoData[i + 6];
        }

        //结束帧
        cao_index++;
        caoData[cao_index++] = (byte) 0x16;

        //帧起始
        int lcarr_total = cao_index - 8;
        caoData[0] = 0x68;
        // L = total_index - 6, the byte count from offset 6 up to the checksum. It is stored as (L
        // << 2 | 0x02) low byte first. For example, L = 40 gives 0xA2 0x00. Bytes 3–4 repeat bytes
        // 1–2.
        caoData[1] = (byte) (lcarr_total << 2 | 0x02);
        caoData[2] = (byte) (lcarr_total >> 6);
        caoData[3] = caoData[1];
        caoData[4] = caoData[2];
        caoData[5] = 0x68;

        return cao_index;
    }

    /**
     * 为上传服务器要添加的封装
     *
     * @param carr_chararray 帧
     * @param strlen         长度
     * @param Indentifie     唯一标识
     * @param mybottombyte   返回封装后的帧
     * @param type           0上传终端状态
     *                       1示数
     *                       2负荷
     *                       3冻结
     *                       4集中器或中继命令信息同步
     * @return 封装后的帧长度
     */
    public int ApptoServer(byte[] carr_chararray, int strlen, long Indentifie, byte[] mybottombyte, byte type) {

        // Wraps the frame as: 0xAA, length (2 bytes, low first), type, identifier (8 bytes, low
        // first), checksum, 0xAA, the frame, 0x16. That adds 15 bytes in total.
        int temp = 0;
        int ncrc = 0;

        // Type 0 always sends an all-zero identifier.
        if (type == 0) Indentifie = 0;
        mybottombyte[0] = (byte) 0xAA;
        mybottombyte[1] = (byte) (strlen & 0x00ff);
        mybottombyte[2] = (byte) ((strlen >> 8) & 0x00ff);
        mybottombyte[3] = type;
        temp = 4;


        mybottombyte[temp++] = (byte) (Indentifie & 0x00ff);
        mybottombyte[temp++] = (byte) ((Indentifie >> 8) & 0x00ff);
        mybottombyte[temp++] = (byte) ((Indentifie >> 16) & 0x00ff);
        mybottombyte[temp++] = (byte) ((Indentifie >> 24) & 0x00ff);
        mybottombyte[temp++] = (byte) ((Indentifie >> 32) & 0x00ff);
        mybottombyte[temp++] = (byte) ((Indentifie >> 40) & 0x00ff);
        mybottombyte[temp++] = (byte) ((Indentifie >> 48) & 0x00ff);
        mybottombyte[temp++] = (byte) ((Indentifie >> 56) & 0x00ff);


        //生成CRC
        ncrc = 0;
        // The checksum covers bytes 1–7: the length, the type and the low four identifier bytes.
        // The sum is wrapped to one byte.
        for (int i = 1; i < 8; i++)
            ncrc += mybottombyte[i];
        mybottombyte[temp++] = (byte) ncrc;
        mybottombyte[temp++] = (byte) 0xAA;


        System.arraycopy(carr_chararray, 0, mybottombyte, temp, strlen);
        temp += strlen;

        mybottombyte[temp++] = 0x16;


        // Returns strlen + 15, the size of the wrapped frame.
        return temp;
    }
}
