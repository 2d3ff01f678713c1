/*
 * Declares event code 26 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 视在功率越限记录
 */
public class Event26 extends EventBase {

    private static final long serialVersionUID = -8053534227499844926L;

    public Event26() {
        super((byte) 26);
        name = "视在功率越限记录";
    }
}
