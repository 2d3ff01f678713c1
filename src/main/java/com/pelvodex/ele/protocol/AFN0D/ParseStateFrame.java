/*
 * Decodes AFN 0x0D replies to GroupUserState requests into one flat list of formatted strings.
 * analysisStateInfo walks the Pn/Fn headers after the frame header, and for each Fn other than 4
 * calls swichFn, which appends that Fn's values and returns how many bytes its block spans so the
 * walk can step over it to the next one.
 */
package com.pelvodex.ele.protocol.AFN0D;

import com.cydarex.uitils.AppendixA;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;

import java.util.ArrayList;
import java.util.List;

public class ParseStateFrame extends BaseParseFrame{


    public List<String> analysisStateInfo( byte[] mbyte, int length, MarkUnit unit,int N){

        List<String> list = new ArrayList<>();
        int index = 0;
        int pn_length =0;
        int flag = super.parseFrameHeader(mbyte,13);
        if (flag > 0) {
            index = flag;
            // The walk goes on while index is more than 5 bytes below the caller-given length and
            // a 4-byte Pn/Fn header still fits in the array.
            while (index < length -5 && index + 4 <= mbyte.length) {
                // 解析出测量点
                super.framePre.getPn(mbyte, index);
                index += 2;
                //解析出数据类标识的个数
                pn_length = super.framePre.getFn(mbyte, index);
                index += 2;
                for (int i = 0; i < pn_length; i++) {
                    int fnID = framePre.fn.infor[i];
                    if (fnID != 4) {
                        index += swichFn(fnID, list, mbyte, index);
                    }
                }
            }
        }
        return list;
    }
    /**
     * A block is 6 skipped bytes, a 1-byte unsigned value count, then the values; the return is 7
     * plus value width times count, so Fn 89 with count 4 spans 7 + 2·4 = 15 bytes, and an Fn
     * without a case returns 7.
     */
    private int swichFn(int fnID,List<String> list, byte[] mbyte, int offset) {
        int i = 0;
        int length = 1 + 5;
         offset+=length;
         length += 1;
        // When the count byte lies past the end of the array, only the 7 leading bytes are
        // reported.
        if (offset >= mbyte.length) {
            return length;
        }
        int table_count = mbyte[offset++] & 0xff;
        switch (fnID){
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 249:{
                byte[] data_temp = new byte[3];
                for (i = 0; i < table_count; i++) {
                    if (offset + 3 > mbyte.length) {
                        break;
                    }
                    data_temp[0] = (byte) (mbyte[offset++] & 0xff);
                    data_temp[1] = (byte) (mbyte[offset++] & 0xff);
                    data_temp[2] = (byte) (mbyte[offset++] & 0xff);
                    list.add(AppendixA.dataFormateA9(data_temp,0));
                }
                return length += 3*table_count;
            }

            case 89:
            case 90:
            case 91:{
                byte[] data_temp = new byte[2];
                for (i = 0; i < table_count; i++) {
                    if (offset + 2 > mbyte.length) {
                        break;
                    }
                    data_temp[0] = (byte) (mbyte[offset++] & 0xff);
                    data_temp[1] = (byte) (mbyte[offset++] & 0xff);
                    list.add(AppendixA.dataFormateA7(data_temp,0));
                }
                return length += 2*table_count;
            }

            case 92:
            case 93:
            case 94:{
                byte[] data_temp = new byte[3];
                for (i = 0; i < table_count; i++) {
                    if (offset + 3 > mbyte.length) {
                        break;
                    }
                    data_temp[0] = (byte) (mbyte[offset++] & 0xff);
                    data_temp[1] = (byte) (mbyte[offset++] & 0xff);
                    data_temp[2] = (byte) (mbyte[offset++] & 0xff);
                    list.add(AppendixA.dataFormateA25(data_temp,0));
                }
                return length += 3*table_count;
            }

        }
        return length;
    }



}
