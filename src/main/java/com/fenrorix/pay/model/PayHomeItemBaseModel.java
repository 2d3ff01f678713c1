/*
 * Parent of the home-page row models; subclasses override getItemType with one of these constants
 * so mixed rows can be told apart.
 */
package com.fenrorix.pay.model;

import com.baseclass.model.BaseModel;

public class PayHomeItemBaseModel extends BaseModel {
    /**
     * 设备信息
     */
    public static final int ITEM_TYPE_DEVICE_INFO = 0x01;
    /**
     * 功能信息
     */
    public static final int ITEM_TYPE_FUNCTION_INFO = 0x02;
    /**
     * 用电管理
     */
    public static final int ITEM_TYPE_POWER_INFO = 0x03;

    private static final long serialVersionUID = 265521040704519211L;
    protected String itemName;


    /**
     * The base value 0 matches no type constant.
     */
    public int getItemType() {
        return 0;
    }
}
