/*
 * Mutable result bean. success stays false and info stays null until the login flow sets them.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

/**
 * 登录流程的结果: 是否成功及提示信息.
 */
public class LoginResultInfoBean {

    private boolean success;

    private String info;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
