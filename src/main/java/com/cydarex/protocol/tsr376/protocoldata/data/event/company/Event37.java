/*
 * Declares event code 37 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表开表盖事件记录
 */
public class Event37 extends EventBase {

    private static final long serialVersionUID = 4449452350649180509L;

    public Event37() {
        super((byte) 37);
        name = "电能表开表盖事件记录";
    }
}
