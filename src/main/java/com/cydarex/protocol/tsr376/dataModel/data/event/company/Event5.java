/*
 * Event 5 sets only its display name and keeps the base parsing unchanged.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 事件5
 */
public class Event5 extends
        EventBase {

    public Event5() {
        super((byte) 5);
        name = "遥控跳闸记录";
    }
}
