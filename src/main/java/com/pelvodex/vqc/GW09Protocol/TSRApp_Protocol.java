/*
 * Wraps a payload in a server-to-server frame: 0xAA, a little-endian 16-bit length, a style byte,
 * a little-endian 32-bit UpdateID (forced to 0 when Style is 0), a check byte, 0xAA, the payload
 * and 0x16. It returns dataLenth+11, the space bOut must have.
 */
package com.pelvodex.vqc.GW09Protocol;

public class TSRApp_Protocol {


    /**
     *
     * @param bData
     * @param dataLenth
     * @param UpdateID
     * @param bOut
     * @param Style
     *
     * 服务器间协议帧封装
     * 返回字节数组的总字节数
     */

    public static int ApptoServer(byte[] bData, int dataLenth, int UpdateID,  byte[] bOut, byte Style)
    {
        int i = 0;
        if(Style==0x00)UpdateID=0;
        bOut[i++] = (byte)0xAA;
        bOut[i++] = (byte)(dataLenth & 0xff);
        bOut[i++] = (byte)((dataLenth >> 8) & 0xff);
        bOut[i++] = Style;
        bOut[i++] = (byte)(UpdateID & 0xff);
        bOut[i++] = (byte)((UpdateID >> 8) & 0xff);
        bOut[i++] = (byte)((UpdateID >> 16) & 0xff);
        bOut[i++] = (byte)((UpdateID >> 24) & 0xff);
        // The check byte is the byte-wrapped sum of the seven header bytes after the first 0xAA.
        byte check = 0x00;
        for (int j=1;j<8;j++)
        {
            check +=bOut[j];
        }
        bOut[i++] = check;
        bOut[i++] = (byte)0xAA;
        System.arraycopy(bData, 0, bOut, i, dataLenth);
        i += dataLenth;
        bOut[i++] = (byte)0x16;
        return i;

    }
}
