/*
 * Keeps one pending payment order in the "order" preferences and its creation time in the separate
 * "SHARE_KING" preferences reached through SharedPreferenceManagr. setOrder stores the
 * PayStoreBean fields, with ids as strings, and getOrder parses them back into a new bean. A null
 * bean writes blank placeholders and leaves the timestamp untouched. deleteOrder clears only the
 * order file, so getOrderCreateTime still returns the last stamp.
 */
package com.pelvodex.ele.sharePreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydarex.uitils.SharedPreferenceManagr;
import com.cydarex.uitils.StringUtils;
import com.pelvodex.ele.bean.PayStoreBean;
import com.pelvodex.ele.utils.Mlog;

import java.util.Date;

public class PayOrderShare {
    private static final String MTAG = "PayOrderShare";

    public static void setOrder(Context context, PayStoreBean bean) {
        SharedPreferences cinfigPreferences = context.getSharedPreferences("order", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor editor = cinfigPreferences.edit();

        if (bean != null) {
            String orderNumber = bean.getOrder();
            long companyID = bean.getCompanyID();
            long deviceID = bean.getDeviceID();
            String money = bean.getMoney();
            int payType = bean.getPayType();
            // String concatenation stores a null order number or money value as the text "null".
            editor.putString("orderNumber", "" + orderNumber);
            editor.putString("money", money + "");
            // getOrder later parses this with Long.parseLong, so the stored text must be a plain
            // decimal number.
            editor.putString("companyID", StringUtils.formatLong(companyID));
            editor.putString("deviceID", StringUtils.formatLong(deviceID));
            editor.putInt("payType", payType);
            // Uses its own editor and is applied at once, independently of the order fields
            // applied below.
            saveDate(context);
        } else {
            editor.putString("orderNumber", "");
            editor.putString("money", "");
            // "0" rather than an empty string keeps the Long.parseLong calls in getOrder from
            // failing.
            editor.putString("companyID", "0");
            editor.putString("deviceID", "0");
            editor.putInt("payType", 0);
        }
        editor.apply();
    }

    public static void deleteOrder(Context context) {
        SharedPreferences cinfigPreferences = context.getSharedPreferences("order", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor editor = cinfigPreferences.edit();
        editor.clear();
        editor.apply();
    }

    private static String PAY_CREATE_TIME = "K_PAY_CREATE_TIME";

    private static void saveDate(Context context) {
        SharedPreferences sharedPreferences = SharedPreferenceManagr.getSharePreFerences
                ("SHARE_KING", context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Date date = new Date();
        long payCreateDate = date.getTime();
        // Milliseconds since the epoch at the time the order was saved.
        editor.putLong(PAY_CREATE_TIME, payCreateDate);
        editor.apply();
    }

    public static long getOrderCreateTime(Context context) {
        SharedPreferences sharedPreferences = SharedPreferenceManagr.getSharePreFerences
                ("SHARE_KING", context);
        // Returns 0 when no order has ever been saved with a non-null bean.
        long date = sharedPreferences.getLong(PAY_CREATE_TIME, 0);
        return date;
    }

    public static PayStoreBean getOrder(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("order", Context
                .MODE_PRIVATE);
        String orderNumber;
        String money;
        String companyID;
        String deviceID;
        int payType;
        // Catches, for example, ClassCastException when a key holds another type, and returns null
        // in that case.
        try {
            orderNumber = sharedPreferences.getString("orderNumber", "");
            money = sharedPreferences.getString("money", "");
            companyID = sharedPreferences.getString("companyID", "0");
            deviceID = sharedPreferences.getString("deviceID", "0");
            payType = sharedPreferences.getInt("payType", 0);
        } catch (Exception e) {
            Mlog.loge(MTAG, e.getMessage());
            return null;
        }
        // Parsing happens outside the try, so a non-numeric id string throws NumberFormatException
        // to the caller. With nothing saved, the defaults give a bean with empty strings, ids 0
        // and payType 0.
        PayStoreBean bean = new PayStoreBean(orderNumber, money, Long.parseLong(companyID), Long
                .parseLong
                (deviceID), payType);
        return bean;
    }
}
