/*
 * Declares event code 10 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电压回路异常
 */
public class Event10 extends EventBase {

    private static final long serialVersionUID = -7461745332537753076L;

    public Event10() {
        super((byte) 10);
        name = "电压回路异常";
    }
}
