/*
 * Maps numeric home-page type codes to constants with Chinese descriptions. Code 2 is unused, so
 * getEnumByType(2) returns null, as it does for any unknown code. type and desc are private and
 * have no accessors, so only getEnumByType reads type.
 */
package com.cydarex.homepage.model;

public enum HomePageTypeEnum {
    RADAR_HOE_PAGE(0, "带有雷达图的原生首页"),

    /**
     * 关口表首页
     */
    GATE_BOARD_HOME_PAGE(1, "关口表首页"),

    /**
     * 通用web首页-数据源自网页js获取
     */
    COMMON_WEB_HOME_PAGE(3, "通用web首页-数据源自网页js获取"),
    CUSTOM_HOME_PAGE(4, "自定义首页"),
    PV_HOME_PAGE(5, "光伏首页"),
    ;
    private int type;
    private String desc;

    public static HomePageTypeEnum getEnumByType(int type) {
        for (HomePageTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }

    HomePageTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;

    }
}
