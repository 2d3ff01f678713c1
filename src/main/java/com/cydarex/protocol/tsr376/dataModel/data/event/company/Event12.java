/*
 * Meter clock-deviation event record; passes code 0x0C to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表时间超差
 */
public class Event12 extends EventBase {

    private static final long serialVersionUID = 33732377422684765L;

    public Event12() {
        super((byte) 0x0C);
        this.name = "电能表时间超差";
    }
}
