/*
 * Turns one data item of an S2V4 frame into text, choosing the decoding by the item's type code.
 * The offset points at the item's length byte, which follows the two type bytes, and fixed-size
 * values sit four bytes past it. Callers store the returned string or parse it back to a number.
 * Types listed without a decoder give an empty string, and so do unknown types.
 */
package com.cydarex.protocol.s2v4.analysis;

import com.cydarex.protocol.s2v4.S2V4Tools;

public class S2V4ASDUAnalysis {
    public static String analysisASDU(byte[] datas, int offsite, int asdu_type)
    {
        String res = "";
        int len;
        switch (asdu_type)
        {
            case 0x1011:
            case 0x1012:
            case 0x1013: //字符串，首字节为长度
                // The length byte counts itself, so a length byte of 6 decodes the next 5 bytes as
                // text.
                len = datas[offsite++] - 1;
                res = S2V4Tools.ASCIIToString(datas, offsite, len);
                break;

            case 0x1014: //int
                // A 32-bit unsigned little-endian value right after the length byte, written out
                // in decimal.
                res += S2V4Tools.byte4UToInt(datas, offsite + 1);
                break;

            case 0x4110:
            case 0x4111:
            case 0x4210:
            case 0x4211:
            case 0x4310:
            case 0x4311:
            case 0x5150:
            case 0x5151:
            case 0x5152:
                // These types are accepted but not decoded, so res stays empty.
                break;

            case 0x6101:
                // One byte four past the length byte, taken as signed, so 0xFF gives "-1".
                res += datas[offsite + 4];
                break;
            case 0x6102:
                res += datas[offsite + 4];
                break;
            case 0x6100:
            case 0x6103: case 0x6104: case 0x6105: case 0x6106:
            case 0x6107: case 0x6108: case 0x6109: case 0x610A:
            case 0x610B: case 0x610C: case 0x610D: case 0x610E:
            case 0x610F:
                break;

            case 0x6111: case 0x6112: case 0x6113: case 0x6114:
            case 0x6115: case 0x6116: case 0x6117: case 0x6118:
            case 0x6119: case 0x611A: case 0x611B: case 0x611C:
            case 0x611D: case 0x611E: case 0x611F:
                break;

            case 0x6210:
                res += datas[offsite + 4];
                break;
            case 0x6213:
                res += datas[offsite + 4];
                break;
            case 0x6200: case 0x6201: case 0x6202: case 0x6203:
            case 0x6204: case 0x6205: case 0x6206: case 0x6207:
            case 0x6208: case 0x6209: case 0x620A: case 0x620B:
            case 0x620C: case 0x620D: case 0x620E: case 0x620F:
            case 0x6211: case 0x6212:
            case 0x6214: case 0x6215: case 0x6216: case 0x6217:
                break;

            case 0x6220: case 0x6221: case 0x6222: case 0x6223:
            case 0x6224: case 0x6225: case 0x6226: case 0x6227:
                break;

            case 0x6301: case 0x6302: case 0x6303:
            case 0x6304: case 0x6305: case 0x6306:
                break;

            case 0x6401: case 0x6402: case 0x6403:
            case 0x6404: case 0x6405:
                break;

            case 0x6501: case 0x6502: case 0x6503:
                break;

            case 0x6911: case 0x6912: case 0x6913: case 0x6914:
            case 0x6915: case 0x6916: case 0x6917:
                break;

            //实时数据，4字节有符号数
            case 0x2110:
            case 0x2120:
            case 0x2210:
            case 0x2220:
            case 0x2310:
            case 0x2410:
            case 0x2420:
            case 0x2510:
            case 0x2520:
                // Skips the length byte and three header bytes; the value is sign-magnitude, so 05
                // 00 00 80 gives "-5".
                res += S2V4Tools.byte4SToInt(datas, offsite + 4);
                break;

            case 0x3110:
                // Masked with 0xff so the byte reads as 0 to 255; for example 0xC8 gives "200".
                res += datas[offsite + 4] & 0xff;
                break;
            case 0x3120:
                // A 16-bit unsigned little-endian value; for example 34 12 gives "4660".
                res += S2V4Tools.byte2UToInt(datas, offsite + 4);
                break;
            case 0x3130:
            case 0x5110: //控制器状态，1字节
                res += datas[offsite + 4] & 0xff;
                break;

            default:
                break;
        }
        return res;
    }
}
