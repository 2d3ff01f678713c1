/*
 * Declares event code 16 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 直流模拟量越限记录
 */
public class Event16 extends EventBase {

    private static final long serialVersionUID = 8585352425895722947L;

    public Event16() {
        super((byte) 16);
        name = "直流模拟量越限记录";
    }
}
