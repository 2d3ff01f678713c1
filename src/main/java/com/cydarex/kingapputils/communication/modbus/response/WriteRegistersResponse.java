/*
 * Parses a write-multiple-registers reply by keeping its first four data bytes: the echoed start
 * address and register count.
 */
package com.cydarex.kingapputils.communication.modbus.response;

import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.communication.modbus.request.WriteRegistersRequest;

import java.util.Arrays;

/**
 * 10 应答：回送起始地址与寄存器个数（4 字节），getData 为这 4 字节
 */
public class WriteRegistersResponse extends ModbusResponse {
    @Override
    public int getExpectedFunctionCode() {
        return WriteRegistersRequest.FUNCTION_CODE;
    }

    @Override
    public void readResponse(byte[] pdu) {
        // Shorter replies throw; bytes after the fourth are dropped.
        if (pdu.length < 4) {
            throw new ModbusTransportException("write response incomplete");
        }
        data = Arrays.copyOf(pdu, 4);
    }
}
