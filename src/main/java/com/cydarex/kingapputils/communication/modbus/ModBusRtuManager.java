/*
 * Turns a ModbusRequest into a complete RTU frame, and turns a received frame back into a typed
 * ModbusResponse. Building appends the CRC of the address, function code and request data. Parsing
 * checks the length and the CRC, creates the response by reflection, matches the function code,
 * and hands over the bytes between the function code and the CRC.
 */
package com.cydarex.kingapputils.communication.modbus;

import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.communication.modbus.message.ModbusRequestEntity;
import com.cydarex.kingapputils.communication.modbus.message.ModbusRtuMessage;
import com.cydarex.kingapputils.communication.modbus.request.ModbusRequest;
import com.cydarex.kingapputils.communication.modbus.response.ModbusResponse;
import com.cydarex.kingapputils.utils.datastore.Crc16Utils;

import java.util.Arrays;

/**
 * Modbus RTU 组帧与解析：从站地址 + 功能码 + 数据 + CRC16（Crc16Utils，低字节在前）。
 */
public final class ModBusRtuManager {

    private ModBusRtuManager() {
    }

    public static ModbusRequestEntity createRtuFrame(ModbusRequest request) {
        ByteQueue queue = new ByteQueue();
        queue.push(request.getSlaveId());
        queue.push(request.getFunctionCode());
        request.writeRequest(queue);
        // The body is popped to compute its CRC and then pushed back, so the final pop holds the
        // body followed by the CRC; reading 2 registers from offset 0 on slave 1 gives the body 01
        // 03 00 00 00 02.
        byte[] body = queue.popAll();
        queue.push(body);
        queue.push(Crc16Utils.crc16(body));
        return new ModbusRequestEntity(new ModbusRtuMessage(queue.popAll()));
    }

    /**
     * 校验 CRC 后按应答类型解析；功能码与应答类型不符（异常应答除外）时抛出 ModbusTransportException
     */
    public static <T extends ModbusResponse> T parseModbusFrame(Class<T> responseClass, byte[] frame) {
        // Five bytes is the smallest frame accepted: address, function code, one data byte and a
        // two-byte CRC.
        if (frame == null || frame.length < 5) {
            throw new ModbusTransportException("frame too short");
        }
        if (!Crc16Utils.crc16Check(frame)) {
            throw new ModbusTransportException("crc error");
        }
        int len = frame.length;
        T response;
        try {
            // The response class needs an accessible no-argument constructor; a reflection failure
            // becomes an IllegalArgumentException.
            response = responseClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        int functionCode = frame[1] & 0xFF;
        // Masking with 0x7F drops the exception bit, so 0x83 still matches a
        // read-holding-registers response.
        if ((functionCode & 0x7F) != response.getExpectedFunctionCode()) {
            throw new ModbusTransportException("function code " + functionCode);
        }
        response.read(frame[0] & 0xFF, functionCode, Arrays.copyOfRange(frame, 2, len - 2));
        return response;
    }
}
