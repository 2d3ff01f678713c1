/*
 * Declares event code 33 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表运行状态字变位
 */
public class Event33 extends EventBase {

    private static final long serialVersionUID = 3680415384657640183L;

    public Event33() {
        super((byte) 33);
        name = "电能表运行状态字变位";
    }
}
