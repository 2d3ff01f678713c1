/*
 * Declares event code 21 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 终端故障记录
 */
public class Event21 extends EventBase {

    private static final long serialVersionUID = 3196028186964842988L;

    public Event21() {
        super((byte) 21);
        name = "终端故障记录";
    }
}
