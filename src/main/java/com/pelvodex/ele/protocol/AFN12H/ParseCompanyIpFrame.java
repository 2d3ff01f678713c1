/*
 * Reads a company's server address change from an AFN 0x12 (18) F3 frame. After ten skipped bytes
 * come a 6-byte A1 time, a 4-byte IP and a 2-byte port, and all three are written to the unit
 * together. Nothing is written when the header check fails or the F code differs.
 */
package com.pelvodex.ele.protocol.AFN12H;

import com.cydarex.uitils.AppendixA;
import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;

public class ParseCompanyIpFrame extends BaseParseFrame {


    public void parseCompanyIpFrame(byte[] data, CompanyUnit unit) {
        int index;

        index = parseFrameHeader(data, 18);

        if (index > 0) {

            framePre.getPn(data, index);

            index += 2;

            framePre.getFn(data, index);// 取得F码
            index += 2;

            //FN=3
            if (framePre.fn.infor[0] == 3) {

                // 跳过变更时间前的 10 字节
                index += 10;

                String changTime = AppendixA.getA1(data, index);

                index += 6;

                String ip = getIp(data, index);

                index += 4;

                int port = getPort(data, index);

                unit.setChangeTime(changTime);
                unit.setCompanyIp(ip);
                unit.setCompanyPort(port);

            }
        }
    }


    /**
     * The port is little-endian: bytes 0x90, 0x1F give 0x1F90, which is 8080.
     */
    private int getPort(byte[] data, int index) {

        int port = 0;

        port = (data[index] & 0xff) + ((data[index + 1] & 0xff) << 8);
        return port;
    }

    private String getIp(byte[] data, int index) {
        String result = "";
        int[] a = new int[4];
        int i = 0;
        while (i < 4) {
            a[i] = data[index++];
            if (a[i] < 0) {
                a[i] += 256;
            }
            if (i == 0)
                result += a[i];
            else
                result = a[i] + "." + result;
            i++;
        }
        return result;
    }
}
