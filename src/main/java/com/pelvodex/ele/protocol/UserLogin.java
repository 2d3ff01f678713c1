/*
 * Builds a login request frame that carries a user name and password. Both methods take the same
 * steps: a header from addFnPn, a two-byte little-endian block length, the name with its length
 * byte and a zero terminator, the password with its length byte and a zero terminator, and a final
 * zero. OutsideFrameHelp then wraps the block with mac and protocolType. LoginFrameCreate copies
 * the result into the caller's buffer and returns its length. loginFrameCreate returns a new array
 * of exactly that length.
 */
package com.pelvodex.ele.protocol;

import com.pelvodex.ele.protocol.base.BaseGroupFrame;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class UserLogin extends BaseGroupFrame {
    public int LoginFrameCreate(byte[] buf, String userName, String password, String date, boolean isDirection, int protocolType, byte[] mac) {
        // A fixed 300-byte scratch buffer: the header, name, password, 7 framing bytes and the
        // wrapper's additions must fit.
        byte[] sendBytes = new byte[300];

        byte[] temp = addFnPn(new int[]{0}, new int[]{1}, 0x49, 0x02, 0x60);
        int headLength = temp.length;
        int index = headLength;
        System.arraycopy(temp, 0, sendBytes, 0, index);


        String sendUserNameStr = null;
        String sendPSNStr = null;

        try {
            // Passing the text through ISO-8859-1 keeps each GB2312 byte as one char, so
            // getBytes(ISO_8859_1) below returns the GB2312 encoding; each Chinese character
            // yields 2 bytes.
            sendUserNameStr = new String(userName.getBytes("GB2312"), "ISO-8859-1");
            sendPSNStr = new String(password.getBytes("GB2312"), "ISO-8859-1");
            new String(date.getBytes("GB2312"), "ISO-8859-1");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] sendUserName = sendUserNameStr.getBytes(StandardCharsets.ISO_8859_1);
        // Only the low 8 bits are kept. The name must stay under 128 bytes, or index below moves
        // backwards.
        byte sendUserNameLength = (byte) sendUserName.length;
        // The name length byte counts the trailing zero, so "ab" writes 3.
        sendBytes[index + 2] = (byte) (sendUserNameLength + 1);
        for (int i = 0; i < sendUserName.length; i++) {
            sendBytes[i + index + 3] = sendUserName[i];//用户名称
        }
        sendBytes[index + sendUserName.length + 3] = 0;
        index += (1 + 1 + 1 + sendUserNameLength + 1);

        byte[] sendPSN = sendPSNStr.getBytes(StandardCharsets.ISO_8859_1);
        byte sendPSNLength = (byte) sendPSN.length;
        // Unlike the name, the password length byte excludes the trailing zero, so "123" writes 3.
        sendBytes[index] = sendPSNLength;
        for (int i = 0; i < sendPSN.length; i++) {
            sendBytes[i + index + 1] = sendPSN[i];//用户密码
        }
        sendBytes[index + sendPSN.length + 1] = 0;
        index += (1 + sendPSNLength + 1);

        // The block length includes the two length bytes and the final zero written next. Name
        // "ab" and password "123" give 2+1+2+1+1+3+1+1 = 12.
        int length = index - headLength + 1;
        sendBytes[headLength] = (byte) (length & 0xff);
        sendBytes[headLength + 1] = (byte) ((length >> 8) & 0xff);
        sendBytes[index] = 0;
        index += 1;

        // The returned size replaces index as the frame length after the start and end bytes are
        // added.
        int dataLength = OutsideFrameHelp.GW15_ADDFrameStartEnd1(mac, sendBytes, index);//结束标志
        index = dataLength;
        // Reserves 15 extra bytes for ApptoServer. buf must hold the length it returns.
        int length1 = index + 15;
        byte[] sendBytes1 = new byte[length1];
        index = OutsideFrameHelp.ApptoServer(sendBytes, index, protocolType, sendBytes1, (byte) 0);
        System.arraycopy(sendBytes1, 0, buf, 0, index);

        return index;

    }

    /**
     * Encodes exactly as LoginFrameCreate does, but returns a freshly sized array instead of
     * writing into a caller buffer.
     */
    public byte[] loginFrameCreate(String userName, String password, String date, boolean isDirection, int protocolType, byte[] mac) {
        byte[] sendBytes = new byte[300];

        byte[] temp = addFnPn(new int[]{0}, new int[]{1}, 0x49, 0x02, 0x60);
        int headLength = temp.length;
        int index = headLength;
        System.arraycopy(temp, 0, sendBytes, 0, index);

        String sendUserNameStr = null;
        String sendPSNStr = null;

        try {
            sendUserNameStr = new String(userName.getBytes("GB2312"), "ISO-8859-1");
            sendPSNStr = new String(password.getBytes("GB2312"), "ISO-8859-1");
            new String(date.getBytes("GB2312"), "ISO-8859-1");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] sendUserName = sendUserNameStr.getBytes(StandardCharsets.ISO_8859_1);
        byte sendUserNameLength = (byte) sendUserName.length;
        sendBytes[index + 2] = (byte) (sendUserNameLength + 1);
        for (int i = 0; i < sendUserName.length; i++) {
            sendBytes[i + index + 3] = sendUserName[i];//用户名称
        }
        sendBytes[index + sendUserName.length + 3] = 0;
        index += (1 + 1 + 1 + sendUserNameLength + 1);

        byte[] sendPSN = sendPSNStr.getBytes(StandardCharsets.ISO_8859_1);
        byte sendPSNLength = (byte) sendPSN.length;
        sendBytes[index] = sendPSNLength;
        for (int i = 0; i < sendPSN.length; i++) {
            sendBytes[i + index + 1] = sendPSN[i];//用户密码
        }
        sendBytes[index + sendPSN.length + 1] = 0;
        index += (1 + sendPSNLength + 1);

        int length = index - headLength + 1;
        sendBytes[headLength] = (byte) (length & 0xff);
        sendBytes[headLength + 1] = (byte) ((length >> 8) & 0xff);
        sendBytes[index] = 0;
        index += 1;

        int dataLength = OutsideFrameHelp.GW15_ADDFrameStartEnd1(mac, sendBytes, index);//结束标志
        index = dataLength;
        int length1 = index + 15;
        byte[] sendBytes1 = new byte[length1];
        index = OutsideFrameHelp.ApptoServer(sendBytes, index, protocolType, sendBytes1, (byte) 0);
        // Trimmed to the byte count ApptoServer reported.
        byte[] sendBytes2 = new byte[index];
        System.arraycopy(sendBytes1, 0, sendBytes2, 0, index);

        return sendBytes2;
    }
}
