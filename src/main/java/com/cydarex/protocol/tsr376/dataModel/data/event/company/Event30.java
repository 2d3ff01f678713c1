/*
 * Meter-stopped event record; passes code 0x1E to EventBase and sets its fixed display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表停走记录
 */
public class Event30 extends EventBase {

    private static final long serialVersionUID = -6832347971226999681L;

    public Event30() {
        super((byte) 0x1E);
        this.name = "电能表停走记录";
    }
}
