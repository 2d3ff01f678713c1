/*
 * Clock synchronization record: passes code 41 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 对时事件记录
 */
public class Event41 extends EventBase {
    public Event41() {
        super((byte) 41);
        name = "对时事件记录";
    }
}
