/*
 * Stores one device's address, model number and model string in a private SharedPreferences file
 * and rebuilds a bean from it; putDeviceInfo writes and getDeviceInfo reads the same three keys.
 */
package com.pelvodex.vqc.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvodex.vqc.bean.VQCDeviceInfoBean;

/**
 * VQC设备信息保存到SharedPreferences
 */
public class VQCDeviceInfoDB {

    /**
     * Name of the preferences file; both methods must open the same file so that reads see what
     * was written.
     */
    private static String shareName = "VQCDeviceInfo";

    public static void putDeviceInfo(Context context,VQCDeviceInfoBean deviceInfoBean){
        SharedPreferences sharedPref = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        int deviceAddress = deviceInfoBean.getDeviceAddress();
        int model = deviceInfoBean.getModel();
        String deviceModel = deviceInfoBean.getDeviceModel();

        editor.putInt("DeviceAddress", deviceAddress);
        editor.putInt("model", model);
        editor.putString("deviceModel", deviceModel);
        // commit writes synchronously on the calling thread, so a getDeviceInfo call made right
        // after it sees the new values.
        editor.commit();
    }

    public static VQCDeviceInfoBean getDeviceInfo(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        // When nothing has been saved, the defaults 0, 0 and an empty string come back, which
        // gives a bean with model 0.
        int DeviceAddress= sharedPref.getInt("DeviceAddress",0);
        int model= sharedPref.getInt("model",0);
        String deviceModel= sharedPref.getString("deviceModel","");

        VQCDeviceInfoBean deviceInfoBean = new VQCDeviceInfoBean();
        deviceInfoBean.setDeviceAddress(DeviceAddress);
        deviceInfoBean.setDeviceModel(deviceModel);
        deviceInfoBean.setModel(model);

        return deviceInfoBean;

    }


}
