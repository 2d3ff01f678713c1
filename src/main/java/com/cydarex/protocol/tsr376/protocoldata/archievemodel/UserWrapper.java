/*
 * Wraps a user so that its type byte can be shown as a text label.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

/**
 * 用户包装类，提供用户类型名称
 */
public class UserWrapper<T extends UserBase> {


    private T userBase;

    public UserWrapper(T userBase) {
        this.userBase = userBase;
    }

    public String getUserType() {
        // Each of the four type constants maps to a fixed label, and any other value gives an
        // empty string.
        switch (userBase.getType()) {
            case UserBase.USER_TYPE_PAY:
                return "缴费用户";
            case UserBase.USER_TYPE_MANAGER:
                return "管理员用户";
            case UserBase.USER_TYPE_NORMAL:
                return "普通用户";
            case UserBase.USER_TYPE_SUPER:
                return "炒鸡用户";
            default:
                return "";
        }
    }

    public T getUserBase() {
        return userBase;
    }

    public void setUserBase(T userBase) {
        this.userBase = userBase;
    }
}
