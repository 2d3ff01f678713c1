/*
 * Declares event code 22 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 有功总电能量差动越限事件记录
 */
public class Event22 extends EventBase {

    private static final long serialVersionUID = 656914398528736806L;

    public Event22() {
        super((byte) 22);
        name = "有功总电能量差动越限事件记录";
    }
}
