/*
 * Electricity-control alarm event record; passes code 0x17 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电控告警事件记录
 */
public class Event23 extends EventBase {

    private static final long serialVersionUID = -387119162432466502L;

    public Event23() {
        super((byte) 0x17);
        this.name = "电控告警事件记录";
    }
}
