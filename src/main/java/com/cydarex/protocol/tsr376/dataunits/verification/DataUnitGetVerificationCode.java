/*
 * Builds the payload an app sends to ask for a verification code. After the parent's pack()
 * readies dataBuff, it writes the user id as 64 bits, a one-byte length, the UTF-8 phone number
 * and a zero byte.
 */
package com.cydarex.protocol.tsr376.dataunits.verification;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.nio.charset.StandardCharsets;

/**
 * 获取验证码
 * app请求获取验证码的协议
 */
public class DataUnitGetVerificationCode extends DataUnit {
    //用户id
    private Long userId;
    //手机号码
    private String phoneNumber;

    public DataUnitGetVerificationCode(PnFn pnFn) {
        super(pnFn);
    }

    @Override
    public byte[] pack() {
        super.pack();
        // len counts the phone bytes plus the zero terminator, so an 11-digit number gives 11 + 1
        // = 12.
        int len = phoneNumber.getBytes().length + 1;
        dataBuff.writeBytes(ParseUtils.uint64ToBytes(userId));
        // Only the low 8 bits of len are kept, so a length above 255 wraps.
        dataBuff.writeByte((byte) (len & 0xFF));
        dataBuff.writeBytes(phoneNumber.getBytes(StandardCharsets.UTF_8));
        dataBuff.writeByte((byte) 0); //添加 0x0 结尾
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
}
