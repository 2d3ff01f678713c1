/*
 * Packs login credentials as a length word, then the name and the password. Each of the two is
 * preceded by a length byte that counts its zero terminator, and one trailing zero byte ends the
 * unit.
 */
package com.cydarex.protocol.tsr376.dataUnit;

import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.nio.charset.StandardCharsets;

public class DataUnitLogin extends DataUnit {
    public static final byte CLIENT_TYPE_App = 0;
    public static final byte CLIENT_TYPE_PC = 1;
    private String name;
    private String password;

    public DataUnitLogin(PnFn fn) {
        super(fn);
    }

    @Override
    public byte[] pack() {
        super.pack();

        // If either field is null or empty, nothing is written and pack returns an empty array,
        // not null.
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(password)) {
            int userNameLen = name.getBytes(StandardCharsets.UTF_8).length;
            int userPasLen = password.getBytes(StandardCharsets.UTF_8).length;

            //数据长度 用户名长度 用户名 \0 密码长度 密码 \0 0
            short dataLen = (short) (1 + userNameLen + 1 + 1 + userPasLen + 1 + 1);
            // dataLen counts every byte after the word; name "abc" and password "1234" give
            // 1+3+1+1+4+1+1 = 12.
            byte[] bs = ParseUtils.wordToBytes(dataLen);
            dataBuff.writeBytes(bs);
            // Length bytes keep only the low 8 bits, so a 300-byte name plus its terminator is
            // written as 45.
            dataBuff.writeByte((byte) ((byte) (userNameLen + 1) & 0xff));
            dataBuff.writeBytes(name.getBytes(StandardCharsets.UTF_8));
            dataBuff.writeByte(STR_END);
            dataBuff.writeByte((byte) ((userPasLen + 1) & 0xff));
            dataBuff.writeBytes(password.getBytes(StandardCharsets.UTF_8));
            dataBuff.writeByte(STR_END);
            dataBuff.writeByte(0);
        }

        byte[] bs = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bs);
        return bs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
