/*
 * Meter run-away event record; passes code 0x1D to EventBase and sets its fixed display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表飞走记录
 */
public class Event29 extends EventBase {

    private static final long serialVersionUID = 6098572641798755488L;

    public Event29() {
        super((byte) 0x1D);
        this.name = "电能表飞走记录";
    }
}
