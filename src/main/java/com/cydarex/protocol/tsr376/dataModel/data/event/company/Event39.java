/*
 * Failed re-read event record: passes code 39 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 补抄失败事件
 */
public class Event39 extends EventBase {
    public Event39() {
        super((byte) 39);
        name = "补抄失败事件记录";
    }
}
