/*
 * Declares event code 11 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 相序异常
 */
public class Event11 extends EventBase {

    private static final long serialVersionUID = -2529972136188206320L;

    public Event11() {
        super((byte) 11);
        name = "相序异常";
    }
}
