/*
 * Handles push-related messages on a Handler. For what = 1 it logs the client id carried in obj.
 * For what = 2 it reads the "cid" and "data" bundle entries and re-encodes the payload text. Any
 * other what value does nothing.
 */
package com.pelvodex.ele.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * 描述：警告推送消息接收
 */
public class WarningPushHandler extends Handler{
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            //获取clientid
            case 1:
                String cid = (String) msg.obj;
                Log.e("mainactivity-clientid-notification",cid);
                break;

            //获取透传数据
            case 2:
                Bundle bundle = msg.getData();
                // A bundle without a "cid" or "data" entry makes toString throw
                // NullPointerException, here or two lines below.
                String taskid = bundle.get("cid").toString();
                Object object = bundle.get("data");
                String payload = object.toString();
                try {
                    byte[] bytes = payload.getBytes("utf-8");
                    String data = new String(bytes);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

        }
    }


}
