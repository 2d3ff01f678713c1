/*
 * Parses a read-holding-registers reply whose first byte is the byte count of the register data
 * that follows.
 */
package com.cydarex.kingapputils.communication.modbus.response;

import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.communication.modbus.request.ReadHoldingRegistersRequest;

import java.util.Arrays;

/**
 * 03 应答：字节数 + 寄存器数据，getData 为寄存器数据
 */
public class ReadHoldingRegistersResponse extends ModbusResponse {
    @Override
    public int getExpectedFunctionCode() {
        return ReadHoldingRegistersRequest.FUNCTION_CODE;
    }

    @Override
    public void readResponse(byte[] pdu) {
        // Rejects a reply with fewer bytes than announced; for a pdu of 04 AA BB CC DD the data is
        // AA BB CC DD, and any bytes beyond the count are ignored.
        if (pdu.length < 1 || pdu.length - 1 < (pdu[0] & 0xFF)) {
            throw new ModbusTransportException("register data incomplete");
        }
        data = Arrays.copyOfRange(pdu, 1, 1 + (pdu[0] & 0xFF));
    }
}
