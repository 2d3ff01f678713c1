/*
 * Unchecked, so parse failures propagate without a throws clause.
 */
package com.cydarex.kingapputils.communication.modbus.exception;

/**
 * Modbus 报文无法解析：长度不足、CRC 错误、从站地址或功能码不匹配。
 */
public class ModbusTransportException extends RuntimeException {
    public ModbusTransportException(String message) {
        super(message);
    }
}
