/*
 * Base for Modbus requests. It holds the slave id and the starting register offset, and subclasses
 * supply the function code and append their data fields after the address and function code have
 * been written.
 */
package com.cydarex.kingapputils.communication.modbus.request;

import com.cydarex.kingapputils.communication.modbus.ByteQueue;

/**
 * 请求 PDU：从站地址、功能码、起始寄存器地址，子类写出其余数据。
 */
public abstract class ModbusRequest {
    protected final int slaveId;
    protected final int offset;

    protected ModbusRequest(int slaveId, int offset) {
        this.slaveId = slaveId;
        this.offset = offset;
    }

    public int getSlaveId() {
        return slaveId;
    }

    public int getOffset() {
        return offset;
    }

    public abstract int getFunctionCode();

    /**
     * 写出功能码之后的数据
     */
    public abstract void writeRequest(ByteQueue queue);
}
