/*
 * CT abnormality event record, built on EventBase with code 0x22 and a fixed name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-CT异常
 */
public class Event34 extends EventBase {

    private static final long serialVersionUID = -795076314058279174L;

    public Event34() {
        super((byte) 0x22);
        this.name = "CT异常";
    }
}
