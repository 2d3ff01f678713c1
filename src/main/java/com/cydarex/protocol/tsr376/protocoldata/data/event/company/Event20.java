/*
 * Declares event code 20 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 消息认证错误记录
 */
public class Event20 extends EventBase {

    private static final long serialVersionUID = 2336175790673412517L;

    public Event20() {
        super((byte) 20);
        name = "消息认证错误记录";
    }
}
