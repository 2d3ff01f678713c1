/*
 * Declares event code 12 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表时间超差
 */
public class Event12 extends EventBase {

    private static final long serialVersionUID = 33732377422684765L;

    public Event12() {
        super((byte) 12);
        name = "电能表时间超差";
    }

}
