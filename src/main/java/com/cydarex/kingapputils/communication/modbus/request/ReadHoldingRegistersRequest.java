/*
 * Builds a read-holding-registers request whose data is four bytes: the start offset, then the
 * register count, each as a big-endian 16-bit value.
 */
package com.cydarex.kingapputils.communication.modbus.request;

import com.cydarex.kingapputils.communication.modbus.ByteQueue;

/**
 * 03 读保持寄存器：起始地址 + 寄存器个数
 */
public class ReadHoldingRegistersRequest extends ModbusRequest {
    public static final int FUNCTION_CODE = 0x03;
    private final int numberOfRegisters;

    public ReadHoldingRegistersRequest(int slaveId, int startOffset, int numberOfRegisters) {
        super(slaveId, startOffset);
        this.numberOfRegisters = numberOfRegisters;
    }

    @Override
    public int getFunctionCode() {
        return FUNCTION_CODE;
    }

    @Override
    public void writeRequest(ByteQueue queue) {
        // For offset 0x0010 and 3 registers, the data becomes 00 10 00 03.
        queue.pushU2B(offset);
        queue.pushU2B(numberOfRegisters);
    }
}
