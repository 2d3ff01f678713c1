/*
 * Holds a login reply: a success flag, user id and type, a connection credential, a result code fn
 * and an expiry code. setExpiredCode(0) also marks the login successful, and errorInfo turns fn
 * into a localized message through ResUtils.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

/**
 * <p>
 * 登陆结果类
 * </p>
 */
public class LoginResult extends DataEntityBase {

    private static final long serialVersionUID = -8225961613505515526L;

    /**
     * 过期code：未过期
     */
    private static final int EXPIRED_CODE_SUCCESS = 0;

    /**
     * 过期code
     */
    private int expiredCode = -1;


    /**
     * 是否登录成功
     */
    private Boolean isOk;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 用户类型
     */
    private byte userType;

    /**
     * 网络连接凭证
     */
    private long idNum;

    /**
     * 登录结果值
     */
    private short fn;



    /**
     * 是否登录成功
     *
     * @return 登录结果
     */
    public Boolean getOk() {
        // Returns null unless setOk or setExpiredCode(0) has run, so unboxing the result into a
        // boolean can throw.
        return isOk;
    }

    public void setOk(Boolean isOk) {
        this.isOk = isOk;
    }

    /**
     * 获取用户id
     */
    public long getUserId() {
        return userId;
    }

    /**
     * 设置用户id
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 获取用户类型
     *
     * @return 用户类型
     */
    public byte getUserType() {
        return userType;
    }

    public void setUserType(byte userType) {
        this.userType = userType;
    }

    /**
     * 获取网路链接凭证
     *
     * @return 网络链接凭证
     */
    public long getIdNum() {
        return idNum;
    }

    public void setIdNum(long idNum) {
        this.idNum = idNum;
    }

    public short getFn() {
        return fn;
    }

    public void setFn(short fn) {
        this.fn = fn;
    }

    public int getExpiredCode() {
        return expiredCode;
    }

    public void setExpiredCode(int expiredCode) {
        this.expiredCode = expiredCode;
        // Only code 0 changes isOk, and only to true. Any other code leaves the earlier value in
        // place.
        if (expiredCode == EXPIRED_CODE_SUCCESS){
            this.isOk = true;
        }
    }

    /**
     * 提示信息
     *
     * @return 错误描述信息
     */
    public String errorInfo(){
        // Chooses the message by fn: 2 is wrong user or password, 4 is an invalid check id, 1993
        // and 1994 are connection timeout and connection failure, and any other value gives the
        // generic login failure.
        switch (getFn()){
            case 9:
                // With fn 9 (the login reply), an expired code other than 0, including the initial
                // -1, gives the expired message. Code 0 gives an empty string.
                if (expiredCode != 0)
                    return ResUtils.getString(R.string.user_expired);
                return "";
            case 2:
                return ResUtils.getString(R.string.user_or_password_error);
            case 4:
                return ResUtils.getString(R.string.checkid_invalid);
            case 1993:
                return ResUtils.getString(R.string.connect_timeout);
            case 1994:
                return ResUtils.getString(R.string.connect_failed);
            default:
                return ResUtils.getString(R.string.login_failed);
        }

    }
}
