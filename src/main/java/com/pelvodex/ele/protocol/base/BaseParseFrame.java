/*
 * Validates an incoming frame and walks its fixed header through the shared FramePreprocess. That
 * object's fields, such as funAFN and fn, hold the decoded values, and the subclass reads them
 * after the call.
 */
package com.pelvodex.ele.protocol.base;

import android.content.Intent;

import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.protocol.FramePreprocess;
import com.pelvodex.ele.utils.Mlog;

public class BaseParseFrame {

    public FramePreprocess framePre = new FramePreprocess();


    /**
     *
     * @param data 原始报文数组
     * @param AFN  功能码
     */
    public int parseFrameHeader(byte[] data, int AFN) {
        int index = 0;

        // A null frame yields 0; the callers shown only go on when the result is above 0.
        if (data == null) return 0;
        int datalen = data.length;

        int j = 0;
        index = framePre.CheckValidFrame(data, datalen, j);

        if (index > -1) {
            index += 6;// 跳过头

            index += framePre.getCtrlByte(data, index);// 取c
            index += framePre.getCityNum(data, index);// 取行政区号
            index += framePre.getTeminalAddress(data, index);// 取终端地址

            index += framePre.getGroupAddress(data, index);// 取组地址
            index += framePre.getFunAFN(data, index);// 取功能码AFN
            index += framePre.getSEQ(data, index);// 取帧序列

            // AFN 0 is checked before the AFN match, so a confirm/deny frame with an F code other
            // than 2 or 4 returns the position of its Pn unit, whatever AFN the caller asked for.
            if (framePre.funAFN == 0) {
                framePre.getPn(data, index);
                framePre.getFn(data, index + 2);    // 取F码（确认否认）
                int value = framePre.fn.infor[0];
                Mlog.loge("fn", value);
                if (value == 4){
                    // F4 验证码到期
                    Mlog.loge("id","验证码过期");
                    //发出广播 “账号过期”
                    Intent intent = new Intent("com.pelvodex.broadcast.LoginOverdueBroastcast");
                    BroadCastReceiverUtils.sendBroadcastLocal(App.getInstance(), intent);
                    return -1;
                }else if (value == 2){
                    return -404;
                }
            } else if (framePre.funAFN != AFN) {
                return -1;
            }
            // The returned position points at the Pn unit, which the subclass reads next.
            return index;
        } else {
            return -1;
        }
    }

}
