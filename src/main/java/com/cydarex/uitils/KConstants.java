/*
 * Holds shared constants: preference key names, push-setting key prefixes, command codes, model
 * numbers and a table of status colors.
 */
package com.cydarex.uitils;

import android.graphics.Color;

/**
 * @desc 常量类
 */
public class KConstants {
    public final static String PV_EVENT_CONFIG = "PV_EVENT_CONFIG";

    //设置推送消息
    public final static String PUSH_NOTIF_MASTER = "PUSH_NOTIF_MASTER_";
    /**
     * These notification keys, like PUSH_NOTIF_MASTER, end with an underscore, unlike
     * PV_EVENT_CONFIG and DEFAULT_FONT_SIZE_KEY.
     */
    public final static String PUSH_NOTIF_LEVEL_HINT = "PUSH_NOTIF_LEVEL_HINT_";
    public final static String PUSH_NOTIF_LEVEL_WARN = "PUSH_NOTIF_LEVEL_WARN_";
    public final static String PUSH_NOTIF_LEVEL_SEVERE = "PUSH_NOTIF_LEVEL_SEVERE_";
    public final static String PUSH_NOTIF_LEVEL_FATAL = "PUSH_NOTIF_LEVEL_FATAL_";
    public final static String PUSH_NOTIF_DND_ENABLED = "PUSH_NOTIF_DND_ENABLED_";
    public final static String PUSH_NOTIF_DND_START_MIN = "PUSH_NOTIF_DND_START_MIN_";
    public final static String PUSH_NOTIF_DND_END_MIN = "PUSH_NOTIF_DND_END_MIN_";


    public static final long ONLY_SHOW_REMAIN_MONEY_COMPANY_ID = 576460752333438976L;
    public static final String FEI_YI_BRAND = "FEI_YI";

    /**
     * Codes are unique only within a group; for example, PAY_AUTH and COLD_HIGH are both 0x03.
     */
    public static final int TURN_OFF = 0x01;
    public static final int TURN_ON = 0x02;
    public static final int PAY_AUTH = 0x03;
    public static final int PAY_AUTH_NEW = 0x0D;
    public static final int PAY_TYPE_CASH_AUTH_NEW = 0x73;
    public static final int PAY_TYPE_CASH_AUTH = 0x1F;
    //红外温控器
    public static final int COLD_HIGH = 0x03;
    public static final int COLD_MIDDLE = 0x04;
    public static final int COLD_LOWER = 0X05;
    public static final int HOT_HIGH = 0X06;
    public static final int HOT_MIDDLE = 0X07;
    public static final int HOT_LOWER = 0X08;

    /**
     * Three fully opaque colors (alpha 255). The field is neither final nor copied, so any caller
     * can replace it or change its entries.
     */
    public static int[] colors = {Color.argb(255,55,196,113), Color.argb(255,232,188,46), Color.argb(255,229,77,66)};

    public static final String DEFAULT_FONT_SIZE_KEY = "DEFAULT_FONT_SIZE_KEY";
    public static final int INFRARED_MODEL_NUM = 11;
    public static final int AIR_CONTROL_MODEL_NUM = 14;

    /**
     * @modle 光伏逆变器
     */
    public static final int PV_INVERTER_MODEL_NUM = 15;
    public static final int PV_INVERTER_MODEL_STATION_NUM = 0;

    /**
     * @ModelName 推送的内容
     */
    public static String PUSH_CONTENT = "push_content";
}
