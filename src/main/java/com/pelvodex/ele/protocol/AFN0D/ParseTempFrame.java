/*
 * Decodes an AFN 0x0D reply whose first Fn is 0x0100 into a table of 3-byte readings formatted by
 * AppendixA.dataFormate1, with one row per reading position and one column per measurement point.
 * parseTemp builds 16 rows through initList before filling them and records the largest per-point
 * reading count in max01[0]; callers get the shared instance from getInstance.
 */
package com.pelvodex.ele.protocol.AFN0D;

import android.content.Context;

import com.cydarex.uitils.AppendixA;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.List;

public class ParseTempFrame extends BaseParseFrame {

    private static ParseTempFrame parseTempFrame = new ParseTempFrame();


    public static ParseTempFrame getInstance() {

        return parseTempFrame;
    }

    public List<List<String>> parseTemp(Context mContext, byte[] mbyte,int[] max01) {
        Mlog.loge("temp", mbyte.length);
        byte[] temFlag = new byte[10];
        // The last 10 bytes are copied only for logging, and a frame shorter than 10 bytes makes
        // arraycopy throw.
        System.arraycopy(mbyte, mbyte.length-10, temFlag, 0, 10);
        Mlog.loge("temp", mbyte.length);
        Mlog.loge("temp", temFlag);

        //提取出的数值
        List<List<String>> list = new ArrayList<>();
        int flag1 = super.parseFrameHeader(mbyte, 13);
        int[] fnInfor;

        if (flag1 > 0){
            int index = flag1;
            super.framePre.getPn(mbyte, index);
            index += 2;
            super.framePre.getFn(mbyte,index);
            index += 2;
            fnInfor = super.framePre.fn.infor;
            if (fnInfor[0] == 0x0100){
                index += 6;// 去除AA A1：测量点号 测量数据的数量
                if (index >= mbyte.length) {
                    return list;
                }
                byte count = mbyte[index++];
                initList(list,count);
                for (int i = 0; i < count; i++) {
                    if (index >= mbyte.length) {
                        break;
                    }
                    // n, a signed byte, is how many readings point i carries, and max01[0] is only
                    // ever raised, so the caller sets its start value; with n 3 at point 0, rows 0
                    // to 2 of column 0 are filled from 9 bytes.
                    int n = mbyte[index++];
                    if (n > max01[0]){
                        max01[0] = n;
                    }
                    if (n == 0){
                        continue;
                    }
                    // Each reading is 3 bytes. Readings past the 16 rows are skipped; with a short
                    // frame, the exception ends reading that point.
                    for (int j = 0; j < n; j++) {
                        if (j >= list.size()) {
                            index += 3;
                            continue;
                        }
                        try {
                            String temp = AppendixA.dataFormate1(mbyte,index);
                            list.get(j).set(i,temp);
                            index += 3;
                        }catch (Exception e){
                            break;
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Each of the 16 rows starts with n entries of "0", so cells of points with fewer readings
     * stay "0", and a negative n leaves every row empty.
     */
    private void initList(List<List<String>> list, byte n) {
        for (int i = 0; i < 16; i++) {
            List<String> list1 = new ArrayList<>();
            for (int j = 0; j < n; j++) {
                list1.add("0");
            }
            list.add(list1);
        }
    }
}
