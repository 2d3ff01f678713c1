/*
 * Declares event code 32 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 终端与主站通信流量超门限事件记录
 */
public class Event32 extends EventBase {

    private static final long serialVersionUID = -1958977608985948984L;

    public Event32() {
        super((byte) 32);
        name = "终端与主站通信流量超门限事件记录";
    }
}
