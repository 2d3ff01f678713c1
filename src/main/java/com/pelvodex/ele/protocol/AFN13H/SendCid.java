/*
 * Builds an outgoing AFN 0x13 request that carries a company code and a name. The 18-byte Fn/Pn
 * head is followed by the 8-byte little-endian company code, a 2-byte length, a type byte of 1, a
 * name-length byte and the name, and addHaadFootPack then frames the result.
 */
package com.pelvodex.ele.protocol.AFN13H;

import com.pelvodex.ele.protocol.base.BaseGroupFrame;
import com.pelvodex.ele.utils.Mlog;

public class SendCid extends BaseGroupFrame {
    private static SendCid userArchive = new SendCid();

    public static SendCid getInstance() {
        return userArchive;
    }

    /**
     * 本用户档案私有密钥+c判断　
     */
    public byte[] askCid(long senCode, long companyCode, String cidName, byte[] serverCode, int[] pn, int[] fn, boolean isOutServer) {
        byte[] mySenBuff = new byte[1024];


        byte[] head = super.addFnPn(pn, fn);
        int lenth = head.length;
        Mlog.loge("lenth=3", lenth);
        System.arraycopy(head, 0, mySenBuff, 0, lenth);

        // 确定私有系列号
        for (int index = 0; index < 8; index++) {
            mySenBuff[index + lenth] = (byte) ((companyCode >> (index * 8)) & 0xFF);
        }

        lenth += 8;


        //确定数据长度：
        int stringLengh = cidName.length();
        // The two extra bytes count the type byte and the name-length byte, so the name "AB" gives
        // length 4 followed by 1, 2, 'A', 'B'.
        int moreLenth = stringLengh + 2;// +2-->语句头码
        mySenBuff[lenth] = (byte) (moreLenth & (0xFF));// 计算长度
        mySenBuff[lenth + 1] = (byte) ((moreLenth >> 8) & (0xFF));

        int index = lenth + 2;
        mySenBuff[index] = 1;
        index++;
        mySenBuff[index] = (byte) (stringLengh);// 写数据域
        index++;

        for (int v = 0; v < cidName.length(); v++) {
            // Only the low 8 bits of each char are kept.
            mySenBuff[index] = (byte) cidName.charAt(v);
            index++;
        }


        return addHaadFootPack(mySenBuff, index, serverCode, isOutServer, senCode);


    }

}
