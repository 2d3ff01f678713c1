/*
 * Holds the frame bytes as given; getMessageData returns that same array, not a copy.
 */
package com.cydarex.kingapputils.communication.modbus.message;

/**
 * 一帧完整的 RTU 报文（含 CRC）。
 */
public class ModbusRtuMessage {
    private final byte[] messageData;

    public ModbusRtuMessage(byte[] messageData) {
        this.messageData = messageData;
    }

    public byte[] getMessageData() {
        return messageData;
    }
}
