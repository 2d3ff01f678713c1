/*
 * Declares event code 27 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表示度下降记录
 */
public class Event27 extends EventBase {

    private static final long serialVersionUID = -883468137235389968L;

    public Event27() {
        super((byte) 27);
        name = "电能表示度下降记录";
    }
}
