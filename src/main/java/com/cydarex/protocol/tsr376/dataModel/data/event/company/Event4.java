/*
 * State change record: passes code 4 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 状态量变位记录
 */
public class Event4 extends EventBase {

    public Event4() {
        super((byte) 4);
        name = "状态量变位记录";
    }
}
