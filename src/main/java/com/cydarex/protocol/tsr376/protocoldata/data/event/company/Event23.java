/*
 * Declares event code 23 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电控告警事件记录
 */
public class Event23 extends EventBase {

    private static final long serialVersionUID = -387119162432466502L;

    public Event23() {
        super((byte) 23);
        name = "电控告警事件记录";
    }
}
