/*
 * Phase-sequence abnormality event record, built on EventBase with code 0x0B and a fixed name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-相序异常
 */
public class Event11 extends EventBase {

    private static final long serialVersionUID = -2529972136188206320L;

    public Event11() {
        super((byte) 0x0B);
        this.name = "相序异常";
    }
}
