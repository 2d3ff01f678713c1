/*
 * Packs a request for a phone verification code. After the base pack step, it writes the 8-byte
 * user ID, then the phone number framed by a length byte before it and a zero byte after it.
 */
package com.cydarex.protocol.tsr376.dataUnit.verification;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.nio.charset.StandardCharsets;

/**
 * 获取手机验证码
 */
public class DataUnitGetVerificationCode extends DataUnit {
    private String phoneNumber;

    private Long userId;

    public DataUnitGetVerificationCode(PnFn fn) {
        super(fn);
    }

    @Override
    public byte[] pack() {
        super.pack();
        // 转义标识用户账号长度
        int phoneNumberLength = phoneNumber.getBytes().length + 1;
        // 写入用户ID 8个字节
        dataBuff.writeBytes(ParseUtils.uint64ToBytes(userId));
        // 写入登录用户帐号 转义标识+数字或字符串
        dataBuff.writeByte((int) (phoneNumberLength & 0xff));
        dataBuff.writeBytes(phoneNumber.getBytes(StandardCharsets.UTF_8));
        // 结束转义
        dataBuff.writeByte(0);

        byte[] bytes = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bytes);
        return bytes;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
