/*
 * Builds a login request frame and parses the server's confirm reply. LoginFrameCreate lays out
 * fixed header bytes, an FN code and the GB2312 user name and password in a 300-byte buffer. It
 * then passes the used length to OutsideFrameHelp for wrapping and returns an exact-sized copy.
 * The two static parsers walk a received frame with a fresh FramePreprocess and read three values
 * from an FN 0x09 body into longSpan; they differ only in that body's layout.
 */
package com.pelvodex.ele.protocol.login;

import android.util.Log;

import com.pelvodex.ele.protocol.FramePreprocess;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.utils.Mlog;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class UserlLoginFrame {

    public byte[] LoginFrameCreate(String userName, String userPassword, String terminal, boolean haveQueueddata, int seq, byte[] des_addr) {
        byte[] frame = new byte[300];
        int[] CData1 = {1};
        frame[6] = 0x49;
        frame[12] = 0x02;
        frame[13] = 0x60;
        frame[14] = 0x00;
        frame[15] = 0x00;
        byte[] FN = PnFnUtils.setFnInt(CData1, 1);
        frame[16] = FN[0];
        frame[17] = FN[1];
        String nameGb2312 = null, pwdGb2312 = null;
        int a;
        try {
            // Encoding to GB2312 and decoding as ISO-8859-1 maps each byte to one char, so the
            // later ISO-8859-1 getBytes returns the same GB2312 bytes.
            nameGb2312 = new String(userName.getBytes("GB2312"), "ISO-8859-1");
            pwdGb2312 = new String(userPassword.getBytes("GB2312"), "ISO-8859-1");
            new String(terminal.getBytes("GB2312"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //用户名：长度（含结束符0）+ 内容 + 0
        byte[] nameBytes = nameGb2312.getBytes(Charset.forName("ISO-8859-1"));
        Mlog.loge("LoginActivity", nameBytes.length);
        byte nameLength = (byte) nameBytes.length;
        // Name bytes start at offset 21, after the two data-length bytes at 18-19 and this count.
        frame[20] = (byte) (nameLength + 1);
        for (int i = 0; i < nameBytes.length; i++) {
            frame[18 + i + 2 + 1] = nameBytes[i];
        }
        frame[21 + nameBytes.length] = 0;
        // a = n+4 puts the password count at 18+a = 22+n, directly after the name terminator at
        // 21+n.
        a = nameLength + 2 + 2;

        //密码：长度 + 内容 + 0
        byte[] pwdBytes = pwdGb2312.getBytes(Charset.forName("ISO-8859-1"));
        Mlog.loge("LoginActivity", pwdBytes.length);
        byte pwdLength = (byte) pwdBytes.length;
        frame[18 + a] = pwdLength;
        for (int i = 0; i < pwdBytes.length; i++) {
            frame[18 + i + a + 1] = pwdBytes[i];
        }
        frame[18 + a + 1 + pwdBytes.length] = 0;

        // For name "ab" and password "123": name at 21-22, zero at 23, count at 24, password at
        // 25-27, zero at 28. dataEnd is 11, so a second zero goes at 29, and dataLenght 12 covers
        // offsets 18 through 29, stored low byte first.
        int dataEnd = a + (pwdLength + 2);
        int dataLenght = dataEnd + 1;
        frame[18] = (byte) ((dataLenght) & 0xff);
        frame[19] = (byte) (((dataLenght) >> 8) & 0xff);
        frame[18 + dataEnd] = 0;

        int frameLength = OutsideFrameHelp.GW15_ADDFrameStartEnd1(des_addr, frame, 18 + dataEnd + 1);//加包头包尾
        byte[] probufSendToServer = new byte[frameLength + 15];
        int probufSendLength = OutsideFrameHelp.ApptoServer(frame, frameLength, seq, probufSendToServer, (byte) 0);
        byte[] dataToServer;
        dataToServer = new byte[probufSendLength];
        // The copy trims the buffer so the caller gets exactly probufSendLength bytes.
        System.arraycopy(probufSendToServer, 0, dataToServer, 0, probufSendLength);
        return dataToServer;
    }

    /**
     * Returns 1 with longSpan filled, 0 for FN 0x02, 2 when AFN is not 0x00, and -1 for an invalid
     * frame, any other FN or a short body. longSpan needs at least three elements.
     */
    public static byte LoginACK217(byte[] btDataRM, int intRealDataLen, int intLen, long[] longSpan) {
        FramePreprocess framePreprocess = new FramePreprocess();
        int len = framePreprocess.CheckValidFrame(btDataRM, intRealDataLen, intLen);//返回的合理帧首地址
        if (len > -1) {
            // Each getter reads at len and returns its field width, so the calls must stay in
            // frame order, and funAFN is only set once getFunAFN has run.
            len = len + 6;   //控制码字节
            len = len + framePreprocess.getCtrlByte(btDataRM, len);   //行政区划码
            len = len + framePreprocess.getCityNum(btDataRM, len);   //终端地址
            len = len + framePreprocess.getTeminalAddress(btDataRM, len);//主站地址
            len = len + framePreprocess.getGroupAddress(btDataRM, len);   //AFN
            len = len + framePreprocess.getFunAFN(btDataRM, len);   //SEQ
            len = len + framePreprocess.getSEQ(btDataRM, len);   //PN
            if (framePreprocess.funAFN == 0x00) {//确认 否认
                // The return values of getPn and getFn are ignored and each field is taken as 2
                // bytes. getFn fills the fn read by the switch.
                framePreprocess.getPn(btDataRM, len);   //PN
                len = len + 2;
                framePreprocess.getFn(btDataRM, len);   //FN
                len = len + 2;
                switch (framePreprocess.fn.infor[0]) {
                    case 0x09:
                        // The check is against btDataRM.length and covers the 8-byte value, one
                        // byte and the entry count.
                        if (len + 10 > btDataRM.length) {
                            return -1;
                        }
                        for (int i = len; i < len + 8; i++) {
                            Log.d("jieshoushuju", Integer.toHexString(btDataRM[i]));
                        }
                        //8字节，低字节在前
                        longSpan[0] = (btDataRM[len] & 0xFFL) | ((btDataRM[len + 1] & 0xFFL) << 8)
                                | ((btDataRM[len + 2] & 0xFFL) << 16) | ((btDataRM[len + 3] & 0xFFL) << 24) | ((btDataRM[len + 4] & 0xFFL) << 32)
                                | ((btDataRM[len + 5] & 0xFFL) << 40) | ((btDataRM[len + 6] & 0xFFL) << 48) | ((btDataRM[len + 7] & 0xFFL) << 56);
                        // This byte is sign-extended, so 0xFF stores -1.
                        longSpan[1] = btDataRM[len + 8];
                        int nhtj = btDataRM[len + 9] & 0xFF;//其后跳过的8字节条目数
                        len = len + 10;
                        // Each counted entry moves len by 8, so with a count of 2 longSpan[2]
                        // starts 26 bytes after the body start.
                        for (int i = 0; i < nhtj; i++) {
                            len += 8;
                        }
                        // This second check is needed because the skipped entries can push the
                        // read past what the first check covered.
                        if (len + 8 > btDataRM.length) {
                            return -1;
                        }
                        longSpan[2] = (btDataRM[len] & 0xFFL) | ((btDataRM[len + 1] & 0xFFL) << 8)
                                | ((btDataRM[len + 2] & 0xFFL) << 16) | ((btDataRM[len + 3] & 0xFFL) << 24) | ((btDataRM[len + 4] & 0xFFL) << 32)
                                | ((btDataRM[len + 5] & 0xFFL) << 40) | ((btDataRM[len + 6] & 0xFFL) << 48) | ((btDataRM[len + 7] & 0xFFL) << 56);
                        return 1;
                    case 0x02:
                        return 0x00;
                }
            } else {
                return 2;
            }
        }
        return -1;  //失败
    }

    public static byte LoginACK(byte[] btDataRM, int intRealDataLen, int intLen, long[] longSpan) {
        FramePreprocess framePreprocess = new FramePreprocess();
        int len = framePreprocess.CheckValidFrame(btDataRM, intRealDataLen, intLen);//返回的合理帧首地址
        if (len > -1) {
            len = len + 6;   //控制码字节
            len = len + framePreprocess.getCtrlByte(btDataRM, len);   //行政区划码
            len = len + framePreprocess.getCityNum(btDataRM, len);   //终端地址
            len = len + framePreprocess.getTeminalAddress(btDataRM, len);//主站地址
            len = len + framePreprocess.getGroupAddress(btDataRM, len);   //AFN
            len = len + framePreprocess.getFunAFN(btDataRM, len);   //SEQ
            len = len + framePreprocess.getSEQ(btDataRM, len);   //PN
            if (framePreprocess.funAFN == 0x00) {//确认 否认
                framePreprocess.getPn(btDataRM, len);   //PN
                len = len + 2;
                framePreprocess.getFn(btDataRM, len);   //FN
                len = len + 2;
                switch (framePreprocess.fn.infor[0]) {
                    case 0x09:
                        // 19 = 2 skipped bytes + 8-byte value + 1 byte + 8-byte value; with no
                        // variable part, this one check covers every read.
                        if (len + 19 > btDataRM.length) {
                            return -1;
                        }
                        for (int i = len; i < len + 8; i++) {
                            Log.d("jieshoushuju", Integer.toHexString(btDataRM[i]));
                        }
                        //跳过前2字节，其后8字节低字节在前
                        len = len + 2;
                        longSpan[0] = (btDataRM[len] & 0xFFL) | ((btDataRM[len + 1] & 0xFFL) << 8)
                                | ((btDataRM[len + 2] & 0xFFL) << 16) | ((btDataRM[len + 3] & 0xFFL) << 24) | ((btDataRM[len + 4] & 0xFFL) << 32)
                                | ((btDataRM[len + 5] & 0xFFL) << 40) | ((btDataRM[len + 6] & 0xFFL) << 48) | ((btDataRM[len + 7] & 0xFFL) << 56);
                        // Sign-extended as in LoginACK217; longSpan[2] then starts at body offset
                        // 11.
                        longSpan[1] = btDataRM[len + 8];
                        len = len + 9;
                        longSpan[2] = (btDataRM[len] & 0xFFL) | ((btDataRM[len + 1] & 0xFFL) << 8)
                                | ((btDataRM[len + 2] & 0xFFL) << 16) | ((btDataRM[len + 3] & 0xFFL) << 24) | ((btDataRM[len + 4] & 0xFFL) << 32)
                                | ((btDataRM[len + 5] & 0xFFL) << 40) | ((btDataRM[len + 6] & 0xFFL) << 48) | ((btDataRM[len + 7] & 0xFFL) << 56);
                        return 1;
                    case 0x02:
                        return 0x00;
                }
            } else {
                return 2;
            }
        }
        return -1;
    }
}
