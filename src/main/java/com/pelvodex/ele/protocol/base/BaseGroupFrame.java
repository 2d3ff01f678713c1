/*
 * Assembles outgoing frames in two steps. First, addFnPn lays out the control byte, AFN, SEQ and
 * the Pn/Fn units at fixed offsets and leaves bytes 0-5 and 7-11 zero. Callers then append their
 * data and pass the buffer to addHaadFootPack, which fills in the start bytes, address, checksum
 * and end byte in place and can wrap the frame in the 0xAA envelope.
 */
package com.pelvodex.ele.protocol.base;

import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.PnFnUtils;

public class BaseGroupFrame {

    /**
     *  计算Fn ,Pn
     */
    public byte[] addFnPn(int[] pn, int[] fn) {

        // The layout puts the control byte at 6, AFN at 12, SEQ at 13, Pn at 14-15 and Fn at
        // 16-17, so the returned array is always 18 bytes.
        int i, index = 6;

        byte[] data = new byte[64];
        byte[] _send_data = null;
        data[index] = 0x4b;// 控制码C
        index += 6;
        data[index] = 0x13;// 地址码AFN
        data[index + 1] = 0x60;// 计数器SEQ
        index += 2;
        // A single Pn of 0 is written as two zero bytes instead of going through PnFnUtils; Fn
        // gets the same treatment below.
        if ((pn.length == 1) && (pn[0] == 0)) {
            data[index] = 0;
            data[index + 1] = 0;
        } else {

            byte[] pn_new = PnFnUtils.setPnInt(pn, pn.length);

            data[index] = pn_new[0];
            data[index + 1] = pn_new[1];
        }

        index += 2;
        if ((fn.length == 1) && (fn[0] == 0)) {
            data[index] = 0;
            data[index + 1] = 0;
        } else {

            byte[] fn_new = PnFnUtils.setFnInt(fn, fn.length);

            data[index] = fn_new[0];
            data[index + 1] = fn_new[1];

        }
        _send_data = new byte[index + 2];

        for (i = 0; i < index + 2; i++) {
            _send_data[i] = data[i];
        }

        return _send_data;
    }


    /**
     * @param asendC 控制码c
     * @param A 地址码
     */
    public byte[] addFnPn(int[] pn, int[] fn, int asendC, int A, int SEQ) {
        // Uses the same 18-byte layout as the other overload, but takes the control byte, AFN and
        // SEQ from the arguments.
        int i, index = 6;

        byte[] bSendItem = new byte[128];
        byte[] _send_data = null;
        bSendItem[index] = (byte) asendC;// 控制码C

        index += 6;
        bSendItem[index] = (byte) A;
        bSendItem[index + 1] = (byte) SEQ;
        index += 2;

        if ((pn.length == 1) && (pn[0] == 0)) {
            bSendItem[index] = 0;
            bSendItem[index + 1] = 0;
        } else {

            byte[] pnOut = PnFnUtils.setPnInt(pn, pn.length);
            bSendItem[index] = pnOut[0];
            bSendItem[index + 1] = pnOut[1];

        }
        index += 2;
        if ((fn.length == 1) && (fn[0] == 0)) {
            bSendItem[index] = 0;
            bSendItem[index + 1] = 0;
        } else {


            byte[] setFnByte = PnFnUtils.setFnInt(fn, fn.length);
            bSendItem[index] = setFnByte[0];
            bSendItem[index + 1] = setFnByte[1];

        }
        _send_data = new byte[index + 2];
        for (i = 0; i < index + 2; i++) {
            _send_data[i] = bSendItem[i];
        }
        return _send_data;
    }

    /**
     * 添加包头包尾
     *
     * @param packet     封好的包
     * @param packet_len 包长
     * @param serverCode 服务器响应码
     */
    public static byte[] addHaadFootPack(byte[] packet, int packet_len, byte[] serverCode, boolean isOutServer, long mySen) {
        // packet must have two spare bytes after packet_len, because the checksum and the 0x16 end
        // byte are written there; the returned length includes them.
        int newPacketLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(serverCode, packet, packet_len);
        //如果不是发到采集设备的包,就不不用加上serverCode
        if (isOutServer) {
            byte[] mySenBuff;
            int x = newPacketLen + 15;
            mySenBuff = new byte[x];
            OutsideFrameHelp.ApptoServer(packet, newPacketLen, mySen, mySenBuff, (byte) 3);
            byte[] b = new byte[x];
            System.arraycopy(mySenBuff, 0, b, 0, x);
            return b;
        } else {
            byte[] b = new byte[newPacketLen];
            System.arraycopy(packet, 0, b, 0, newPacketLen);
            return b;
        }

    }
}
