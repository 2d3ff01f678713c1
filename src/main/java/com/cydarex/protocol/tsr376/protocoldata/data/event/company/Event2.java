/*
 * Declares event code 2 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 参数丢失记录
 */
public class Event2 extends EventBase {

    private static final long serialVersionUID = 1846101557600122505L;

    public Event2() {
        super((byte) 2);
        name = "参数丢失记录";
    }
}
