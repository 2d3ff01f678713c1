/*
 * Message-authentication error event record; passes code 0x14 to EventBase and sets its display
 * name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-消息认证错误记录
 */
public class Event20 extends EventBase {

    private static final long serialVersionUID = 2336175790673412517L;

    public Event20() {
        super((byte) 0x14);
        this.name = "消息认证错误记录";
    }
}
