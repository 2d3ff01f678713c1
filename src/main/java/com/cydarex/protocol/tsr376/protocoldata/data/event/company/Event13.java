/*
 * Declares event code 13 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表故障信息
 */
public class Event13 extends EventBase {

    private static final long serialVersionUID = -3962491637091240807L;

    public Event13() {
        super((byte) 13);
        name = "电能表故障信息";
    }
}
