/*
 * Parameter-change event record, built on EventBase with code 0x03 and a fixed display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-参数变更记录
 */
public class Event3 extends EventBase {

    private static final long serialVersionUID = 3928522963370214081L;

    public Event3() {
        super((byte) 0x03);
        this.name = "参数变更记录";
    }
}
