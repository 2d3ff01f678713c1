/*
 * Declares event code 15 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 谐波越限告警
 */
public class Event15 extends EventBase {

    private static final long serialVersionUID = 2101212035072537115L;

    public Event15() {
        super((byte) 15);
        name = "谐波越限告警";
    }
}
