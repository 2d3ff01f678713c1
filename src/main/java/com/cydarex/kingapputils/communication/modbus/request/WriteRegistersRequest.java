/*
 * Builds a write-multiple-registers request from raw register bytes, deriving the register count
 * and the byte count from the array length.
 */
package com.cydarex.kingapputils.communication.modbus.request;

import com.cydarex.kingapputils.communication.modbus.ByteQueue;

/**
 * 10 写多个寄存器：起始地址 + 寄存器个数 + 字节数 + 数据（每寄存器 2 字节）
 */
public class WriteRegistersRequest extends ModbusRequest {
    public static final int FUNCTION_CODE = 0x10;
    private final byte[] data;

    public WriteRegistersRequest(int slaveId, int startOffset, byte[] data) {
        super(slaveId, startOffset);
        this.data = data;
    }

    @Override
    public int getFunctionCode() {
        return FUNCTION_CODE;
    }

    @Override
    public void writeRequest(ByteQueue queue) {
        queue.pushU2B(offset);
        // Six data bytes give a register count of 3 and a byte count of 6; the byte count is
        // pushed as one byte, keeping its low eight bits.
        queue.pushU2B(data.length / 2);
        queue.push(data.length);
        queue.push(data);
    }
}
