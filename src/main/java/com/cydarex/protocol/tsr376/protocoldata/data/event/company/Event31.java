/*
 * Declares event code 31 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 终端485抄表失败事件记录
 */
public class Event31 extends EventBase {

    private static final long serialVersionUID = -3472013306501427872L;

    public Event31() {
        super((byte) 31);
        name = "终端485抄表失败事件记录";
    }
}
