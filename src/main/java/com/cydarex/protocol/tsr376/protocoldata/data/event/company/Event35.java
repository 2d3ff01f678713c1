/*
 * Declares event code 35 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 发现未知电能表事件
 */
public class Event35 extends EventBase {

    private static final long serialVersionUID = -431652220386857994L;

    public Event35() {
        super((byte) 35);
        name = "发现未知电能表事件";
    }
}
