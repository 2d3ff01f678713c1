package com.cydarex.kingapputils.communication.modbus;

import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.communication.modbus.message.ModbusRequestEntity;
import com.cydarex.kingapputils.communication.modbus.message.ModbusRtuMessage;
import com.cydarex.kingapputils.communication.modbus.request.ModbusRequest;
import com.cydarex.kingapputils.communication.modbus.response.ModbusResponse;

import java.util.Arrays;

/**
 * Modbus RTU 组帧与解析：从站地址 + 功能码 + 数据 + CRC16（低字节在前）。
 */
public final class ModBusRtuManager {

    private ModBusRtuManager() {
    }

    public static ModbusRequestEntity createRtuFrame(ModbusRequest request) {
        ByteQueue queue = new ByteQueue();
        queue.push(request.getSlaveId());
        queue.push(request.getFunctionCode());
        request.writeRequest(queue);
        byte[] body = queue.popAll();
        int crc = crc16(body, 0, body.length);
        byte[] frame = Arrays.copyOf(body, body.length + 2);
        frame[body.length] = (byte) crc;
        frame[body.length + 1] = (byte) (crc >> 8);
        return new ModbusRequestEntity(new ModbusRtuMessage(frame));
    }

    /**
     * 校验 CRC 后按应答类型解析；功能码与应答类型不符（异常应答除外）时抛出 ModbusTransportException
     */
    public static <T extends ModbusResponse> T parseModbusFrame(Class<T> responseClass, byte[] frame) {
        if (frame == null || frame.length < 5) {
            throw new ModbusTransportException("frame too short");
        }
        int len = frame.length;
        int crc = crc16(frame, 0, len - 2);
        if ((frame[len - 2] & 0xFF) != (crc & 0xFF) || (frame[len - 1] & 0xFF) != ((crc >> 8) & 0xFF)) {
            throw new ModbusTransportException("crc error");
        }
        T response;
        try {
            response = responseClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        int functionCode = frame[1] & 0xFF;
        if ((functionCode & 0x7F) != response.getExpectedFunctionCode()) {
            throw new ModbusTransportException("function code " + functionCode);
        }
        response.read(frame[0] & 0xFF, functionCode, Arrays.copyOfRange(frame, 2, len - 2));
        return response;
    }

    /**
     * CRC-16/MODBUS：初值 0xFFFF，多项式 0xA001（反序）
     */
    public static int crc16(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if ((crc & 1) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc >>= 1;
                }
            }
        }
        return crc;
    }
}
