/*
 * Writes the two wrappers for outgoing frames: the 0x68 frame head, address and checksum tail
 * around a payload, and the 0xAA envelope that carries a sender code.
 * BaseGroupFrame.addHaadFootPack calls the first and, when isOutServer is set, also the second.
 */
package com.pelvodex.ele.protocol.help;

public class OutsideFrameHelp {


    /**
     * Builds the same envelope as FrameHelper.ApptoServer: 15 extra bytes, a check byte over
     * Out[1..7] and a sender code zeroed when re is 0. Out needs datalen + 15 bytes.
     */
    public static int ApptoServer(byte[] data, int datalen, long mySenCode,
                                  byte[] Out, byte re) {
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
        for (int k = 1; k < 8; k++)
            com += Out[k];
        Out[12] = com;//核对码
        Out[13] = (byte) 0xaa;

        System.arraycopy(data, 0, Out, 14, datalen);
        Out[14 + datalen] = 0x16;

        return (datalen + 15);
    }

    /**
     * Uses the same layout as FrameHelper's int[] version but copies the four address bytes
     * directly. data needs two bytes past datalen for the checksum and the 0x16 end byte.
     */
    public static int GW15_ADDFrameStartEnd1(byte[] head, byte[] data, int datalen) {
        data[7] = head[0];
        data[8] = head[1];
        data[9] = head[2];
        data[10] = head[3];
        data[11] = (byte) 0x02;//C

        data[datalen] = 0;
        for (int k = 0; k < datalen - 6; k++) {
            data[datalen] += data[k + 6];
        }
        data[datalen + 1] = 0x16;

        data[0] = (byte) 0x68;
        data[1] = (byte) ((datalen - 6) << 2 | 0x02);
        data[2] = (byte) ((datalen - 6) >> 6);
        data[3] = data[1];
        data[4] = data[2];
        data[5] = (byte) 0x68;
        datalen = datalen + 2;
        return datalen;

    }
}
