/*
 * Event 6 sets only its display name and keeps the base parsing unchanged.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * 事件6
 */
public class Event6 extends
        EventBase {

    public Event6() {
        super((byte) 6);
        name = "功控跳闸记录";
    }
}
