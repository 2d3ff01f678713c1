/*
 * Builds the login-verification payload. After the parent's pack() readies dataBuff, it writes the
 * user id as 64 bits, then the phone number and the verification code. Each string goes out as a
 * one-byte length, its UTF-8 bytes and a zero terminator. userId, phoneNumber and verificationCode
 * must all be set before pack() runs.
 */
package com.cydarex.protocol.tsr376.dataunits.verification;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.nio.charset.StandardCharsets;

/**
 * 验证登录
 * 验证登录信息的协议
 */
public class DataUnitVerificationInfo extends DataUnit {
    //用户id
    private Long userId;
    //手机号码
    private String phoneNumber;
    //登录验证码
    private String verificationCode;

    public DataUnitVerificationInfo(PnFn pnFn) {
        super(pnFn);
    }

    @Override
    public byte[] pack() {
        super.pack();
        // Each length includes its terminator, so an 11-digit phone and a 6-digit code give 12 and
        // 7. The lengths are counted with the default charset, while the bytes are written as
        // UTF-8.
        int len1 = phoneNumber.getBytes().length + 1;
        int len2 = verificationCode.getBytes().length + 1;
        dataBuff.writeBytes(ParseUtils.uint64ToBytes(userId));
        dataBuff.writeByte((byte) (len1 & 0xFF));
        dataBuff.writeBytes(phoneNumber.getBytes(StandardCharsets.UTF_8));
        dataBuff.writeByte((byte) 0);
        // The code's length byte keeps only the low 8 bits, like the phone's.
        dataBuff.writeByte((byte) (len2 & 0xFF));
        dataBuff.writeBytes(verificationCode.getBytes(StandardCharsets.UTF_8));
        dataBuff.writeByte((byte) 0);
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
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
