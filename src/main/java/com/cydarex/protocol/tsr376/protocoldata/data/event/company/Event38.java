/*
 * Declares event code 38 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表开端钮盒事件记录
 */
public class Event38 extends EventBase {

    private static final long serialVersionUID = 1343030926168357184L;

    public Event38() {
        super((byte) 38);
        name = "电能表开端钮盒事件记录";
    }
}
