/*
 * Parameter-loss event record, built on EventBase with code 0x02 and a fixed display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-参数丢失记录
 */
public class Event2 extends EventBase {

    private static final long serialVersionUID = 1846101557600122505L;

    public Event2() {
        super((byte) 0x02);
        this.name = "参数丢失记录";
    }
}
