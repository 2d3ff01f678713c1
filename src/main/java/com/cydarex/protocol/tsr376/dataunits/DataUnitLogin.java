/*
 * Packs a login unit: a two-byte length, then the UTF-8 user name and password. Each string is
 * preceded by a length byte and ended by 0x00, and a client-type byte follows, which is always App
 * here. If the name or password is empty, pack writes nothing after clearing the buffer.
 */
package com.cydarex.protocol.tsr376.dataunits;

import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.nio.charset.StandardCharsets;

/**
 * 登录 数据单元
 */
public class DataUnitLogin extends DataUnit {
    public static final byte CLIENT_TYPE_App = 0;
    public static final byte CLIENT_TYPE_PC = 1;

    private String password;

    private String name;

    public DataUnitLogin(PnFn pfn) {
        super(pfn);
    }

    @Override
    public byte[] pack() {
        super.pack();

        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(password)) {
            return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
        }
        int usernameLength = name.getBytes(StandardCharsets.UTF_8).length;
        // passLength already counts the 0x00 terminator and is written as the password's length
        // byte; a length above 255 keeps only its low eight bits.
        int passLength = password.getBytes(StandardCharsets.UTF_8).length + 1;
        // Counts every byte after the length word. For name "ab" and password "123" the written
        // bytes are 1+2+1 + 1+3+1 + 1 = 10, which equals 2+3+4+1.
        int dataLength = usernameLength + 3 + passLength + 1;

        byte[] bs = ParseUtils.wordToBytes((short) dataLength);
        //变量部分内容长度 2字节
        dataBuff.writeBytes(bs);

        //用户名长度+1
        dataBuff.writeByte((byte) ((usernameLength + 1) & 0xFF));
        //用户名
        dataBuff.writeBytes(name.getBytes(StandardCharsets.UTF_8));
        dataBuff.writeByte(STR_END);
        //密码长度  加 0x00
        dataBuff.writeByte((byte) ((passLength) & 0xFF));
        //密码
        dataBuff.writeBytes(password.getBytes(StandardCharsets.UTF_8));
        dataBuff.writeByte(STR_END);

        //客户端类型
        dataBuff.writeByte(CLIENT_TYPE_App);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
