/*
 * Declares event code 28 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能量超差记录
 */
public class Event28 extends EventBase {

    private static final long serialVersionUID = -7785515883909645469L;

    public Event28() {
        super((byte) 28);
        name = "电能量超差记录";
    }
}
