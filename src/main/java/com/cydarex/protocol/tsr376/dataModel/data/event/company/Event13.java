/*
 * Meter fault-information event record; passes code 0x0D to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表故障信息
 */
public class Event13 extends EventBase {

    private static final long serialVersionUID = -3962491637091240807L;

    public Event13() {
        super((byte) 0x0D);
        this.name = "电能表故障信息";
    }
}
