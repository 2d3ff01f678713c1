/*
 * Pairs a finished RTU frame with a request object. The message is fixed at construction, while
 * the request stays null until setRequest is called.
 */
package com.cydarex.kingapputils.communication.modbus.message;

import com.cydarex.kingapputils.communication.modbus.request.ModbusRequest;

/**
 * 组好的请求报文及其请求对象，解析应答时用请求的起始地址和功能码。
 */
public class ModbusRequestEntity {
    private final ModbusRtuMessage message;
    private ModbusRequest request;

    public ModbusRequestEntity(ModbusRtuMessage message) {
        this.message = message;
    }

    public ModbusRtuMessage getMessage() {
        return message;
    }

    public ModbusRequest getRequest() {
        return request;
    }

    public void setRequest(ModbusRequest request) {
        this.request = request;
    }
}
