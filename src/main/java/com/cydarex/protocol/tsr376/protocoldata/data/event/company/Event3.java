/*
 * Declares event code 3 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 参数变更记录
 */
public class Event3 extends EventBase {

    private static final long serialVersionUID = 3928522963370214081L;

    public Event3() {
        super((byte) 3);
        name = "参数变更记录";
    }
}
