/*
 * Packs a user verification request. After the base pack step, it writes the 8-byte user ID, then
 * the phone number, then the verification code. Each string is preceded by a length byte and
 * followed by a zero byte.
 */
package com.cydarex.protocol.tsr376.dataUnit.verification;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.nio.charset.StandardCharsets;

/**
 * 验证用户
 */
public class DataUnitVerificationInfo extends DataUnit {

    private String phoneNumber;

    private Long userId;

    private String verificationCode;

    public DataUnitVerificationInfo(PnFn fn) {
        super(fn);
    }

    @Override
    public byte[] pack() {
        // Both string setters must be called before this, because getBytes on a null string throws
        // before anything is written.
        super.pack();
        // 转义标识用户账号长度
        int phoneNumberLength = phoneNumber.getBytes().length + 1;
        // 转义标识验证码内容长度
        int codeLength = verificationCode.getBytes().length + 1;
        // 写入用户ID 8个字节
        dataBuff.writeBytes(ParseUtils.uint64ToBytes(userId));
        // 写入登录用户帐号 转义标识+数字或字符串
        dataBuff.writeByte((int) (phoneNumberLength & 0xff));
        dataBuff.writeBytes(phoneNumber.getBytes(StandardCharsets.UTF_8));
        // 结束转义
        dataBuff.writeByte(0);
        // 写入验证码
        dataBuff.writeByte((int) (codeLength & 0xff));
        dataBuff.writeBytes(verificationCode.getBytes(StandardCharsets.UTF_8));
        // 结束转义
        dataBuff.writeByte(0);

        // The buffer is drained into the returned array. After whatever the base step wrote, it
        // holds the user ID (8 bytes), then 1 + phone bytes + 1, then 1 + code bytes + 1.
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

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
