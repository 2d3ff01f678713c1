/*
 * Reads a variable-length block: a control byte whose set bits decide how many flag bytes follow.
 * unpack rebuilds taskFlags on each call, stores the control byte unsigned, and returns the number
 * of bytes consumed.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseProtocolDo;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

/**
 * 终端设备任务开关量模型
 */
public class TerminalDeviceTaskOpenConfigModel extends BaseProtocolDo {

    private static final long serialVersionUID = 1L;
    private int taskControlWord;
    private List<Byte> taskFlags;

    @Override
    public byte[] pack() {
        ByteBuf b = Unpooled.buffer();
        byte[] bytes = NettyByteBufUtil.readByteBufDataOnce(b);
        return bytes;
    }

    @Override
    public int unpack(byte[] buf, int pos) {
        int startPos = pos;
        taskFlags = new ArrayList<>();
        byte b = buf[pos++];
        setTaskControlWord(b & 0xFF);
        // Bits are tested from 0 to 7 and one byte is taken per set bit, in bit order; control
        // byte 0x81 takes two flag bytes and returns 3, while 0x00 takes none and returns 1.
        for (int i = 0; i < 8; i++) {
            if ((1 << i & b) != 0) {
                taskFlags.add(buf[pos++]);
            }
        }
        return pos - startPos;
    }

    public int getTaskControlWord() {
        return taskControlWord;
    }

    public void setTaskControlWord(int taskControlWord) {
        this.taskControlWord = taskControlWord;
    }

    public List<Byte> getTaskFlags() {
        return taskFlags;
    }

    public void setTaskFlags(List<Byte> taskFlags) {
        this.taskFlags = taskFlags;
    }
}
