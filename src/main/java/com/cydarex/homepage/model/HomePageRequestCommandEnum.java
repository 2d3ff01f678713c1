/*
 * Lists the home-page request commands, each with a numeric id and a display name. getTypeById
 * scans the constants in order and returns null for an unknown id; for example, 1 gives
 * DEVICE_INFO and 2 gives null, so callers must handle null.
 */
package com.cydarex.homepage.model;

public enum HomePageRequestCommandEnum {
    CUSTOM(0, "自定义"),//自定义
    DEVICE_INFO(1, "设备信息"),//设备信息
    ;
    private final int id;
    private final String name;


    HomePageRequestCommandEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }


    public static HomePageRequestCommandEnum getTypeById(int value) {
        for (HomePageRequestCommandEnum appClientEnum : values()) {
            if (appClientEnum.getId() == value) {
                return appClientEnum;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }


}
