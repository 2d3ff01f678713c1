/*
 * Saves and restores one login record (username, password, remember-password and auto-login flags)
 * in a private SharedPreferences file; putDate writes the four keys that getDate later reads back
 * into a new UserInfoBean.
 */
package com.pelvodex.ele.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvodex.ele.bean.UserInfoBean;

/**
 * SharedPreferences是Android平台上一个轻量级的存储类，在用于存储的数据很少的情况下可以代替数据库
 * 使用键值对的方式进行保存的
 */
public class LoginUserInfoShare {

    //SharedPreferences名称
    private static String shareName = "SaveLoginServerShare";

    /**
     * 数据存储入SharedPreferences
     *
     * @param con
     * @param user
     */
    public static void putDate(Context con, UserInfoBean user) {
        //使用SharedPreferences创建一个名字为SaveLoginServerShare的参数文件，设置为只能被当前的程序读取。
        SharedPreferences sp = con.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        //实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sp.edit();

        //获取UserInfoBean存储数据
        String username = user.getUsername();
        String password = user.getPassword();
        boolean rememberPassword = user.isRememberPassword();
        boolean autoLogin = user.isAutoLogin();

        //用putString的方法保存数据
        editor.putString("username", username);//用户名
        editor.putString("password", password);//密码
        editor.putBoolean("rememberPassword", rememberPassword);
        editor.putBoolean("autoLogin", autoLogin);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getDate that follows already sees these values.
        editor.apply();
    }

    /**
     * 从SharedPreferences获取存储数据
     */
    public static UserInfoBean getDate(Context con) {
        SharedPreferences sp = con.getSharedPreferences(shareName, Context.MODE_PRIVATE);

        // Missing keys fall back to empty strings and false, so before any putDate the bean holds
        // blank credentials with both flags off.
        String username = sp.getString("username", "");
        String password = sp.getString("password", "");
        boolean rememberPassword = sp.getBoolean("rememberPassword", false);
        boolean autoLogin = sp.getBoolean("autoLogin", false);

        return new UserInfoBean(username, password, rememberPassword, autoLogin);
    }

}
