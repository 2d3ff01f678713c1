/*
 * Meter running-status-word change event record; passes code 0x21 to EventBase and sets its name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表运行状态字变位记录
 */
public class Event33 extends EventBase {

    private static final long serialVersionUID = 3680415384657640183L;

    public Event33() {
        super((byte) 0x21);
        this.name = "电能表运行状态字变位";
    }
}
