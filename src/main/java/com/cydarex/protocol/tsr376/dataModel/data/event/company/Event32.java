/*
 * Terminal-to-master-station traffic over-threshold event record; passes code 0x20 to EventBase
 * with its name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-终端与主站通信流量超门限事件记录
 */
public class Event32 extends EventBase {

    private static final long serialVersionUID = -1958977608985948984L;

    public Event32() {
        super((byte) 0x20);
        this.name = "终端与主站通信流量超门限事件记录";
    }
}
