/*
 * Base for parsed Modbus replies. read stores the address and function code, then either records
 * an exception code or lets the subclass parse the data bytes.
 */
package com.cydarex.kingapputils.communication.modbus.response;

/**
 * 应答 PDU。功能码最高位置 1 时为异常应答，其后一个字节是异常码。
 */
public abstract class ModbusResponse {
    protected int slaveId;
    protected int functionCode;
    /**
     * -1 means a normal reply; any other value marks an exception reply.
     */
    protected int exceptionCode = -1;
    protected byte[] data = new byte[0];

    public int getSlaveId() {
        return slaveId;
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public boolean isException() {
        return exceptionCode != -1;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * 本应答对应的功能码
     */
    public abstract int getExpectedFunctionCode();

    /**
     * 读出功能码之后、CRC 之前的数据，pdu 为该段字节
     */
    public abstract void readResponse(byte[] pdu);

    /**
     * 由 ModBusRtuManager 在校验 CRC 后调用
     */
    public void read(int slaveId, int functionCode, byte[] pdu) {
        this.slaveId = slaveId;
        this.functionCode = functionCode;
        if ((functionCode & 0x80) != 0) {
            // An exception reply skips readResponse, so data stays empty; with no data byte, the
            // code is 0.
            exceptionCode = pdu.length > 0 ? pdu[0] & 0xFF : 0;
        } else {
            readResponse(pdu);
        }
    }
}
