/*
 * Meter cover-opening event record; passes code 0x25 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表开表盖事件记录
 */
public class Event37 extends EventBase {

    private static final long serialVersionUID = 4449452350649180509L;

    public Event37() {
        super((byte) 0x25);
        this.name = "电能表开表盖事件记录";
    }
}
