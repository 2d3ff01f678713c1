/*
 * Declares event code 30 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表停走记录
 */
public class Event30 extends EventBase {

    private static final long serialVersionUID = -6832347971226999681L;

    public Event30() {
        super((byte) 30);
        name = "电能表停走记录";
    }
}
