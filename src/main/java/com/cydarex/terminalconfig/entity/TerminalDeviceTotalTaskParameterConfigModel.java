/*
 * Reads a single on/off byte for the terminal's overall collection task: the flag is true only
 * when that byte is exactly 0x55, any other value gives false, and unpack always reports one byte
 * consumed.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseProtocolDo;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 终端总任务采集
 */
public class TerminalDeviceTotalTaskParameterConfigModel extends BaseProtocolDo {

    private static final long serialVersionUID = 1L;
    private boolean taskStartStopFlag;


    @Override
    public byte[] pack() {
        ByteBuf b = Unpooled.buffer();
        byte[] bytes = NettyByteBufUtil.readByteBufDataOnce(b);
        return bytes;
    }

    @Override
    public int unpack(byte[] buf, int pos) {
        int startPos = pos;
        setTaskStartStopFlag(buf[pos++] == 0x55);
        return pos - startPos;
    }

    public boolean isTaskStartStopFlag() {
        return taskStartStopFlag;
    }

    public void setTaskStartStopFlag(boolean taskStartStopFlag) {
        this.taskStartStopFlag = taskStartStopFlag;
    }
}
