/*
 * Groups air-conditioner constants: three control-unit numbers, a type enum and a brand enum. Each
 * group is numbered independently of the others.
 */
package com.cydarex.remote.entity;

/**
 * 空调枚举
 */
public class AirConditionEnum {

    // 电子控制器
    public static final int ELECTRONIC_CONTROL_UNIT = 8;
    // actc 水冷空调控制单元
    public static final int ACTC_WATER_COLD_CONTROL_UNIT = 5;
    // actc 风冷空调控制单元
    public static final int ACTC_WIND_COLD_CONTROL_UNIT = 7;

    /**
     * Each type carries the int returned by getValue, numbered 0 to 4 in declaration order.
     */
    public enum AirConditionType {
        INFRARED_CONTROL(0), MULTI_CONTROL(1), INFRARED_CONTROL_2(2), ELECTRONIC_CONTROL(3), ACTC_WATER_COLD_CONTROL(4);

        private final int value;

        AirConditionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each brand holds a code from 1 to 6 and a display name. Both fields are private and have no
     * accessors here, so only the constants themselves can be used elsewhere.
     */
    public enum AirConditionBrand {

        CANATAL_KN_10(1, "KN10佳力图"), SAMRT_SPIRIT(2, "智精灵"),
        UACC_B_XX(3, "UACC-B-XX"), UACC_B_XX_2(4, "UACC-B-XX-2"),
        YORK(5, "约克机组"), GREE(6, "格力机组");

        private int code;
        private String name;

        AirConditionBrand(int code, String name) {
            this.code = code;
            this.name = name;
        }

    }
}
