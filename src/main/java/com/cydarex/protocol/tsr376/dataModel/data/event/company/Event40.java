/*
 * Magnetic field anomaly record: passes code 40 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 磁场异常事件记录
 */
public class Event40 extends EventBase {
    public Event40() {
        super((byte) 40);
        name = "磁场异常事件记录";
    }
}
