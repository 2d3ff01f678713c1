/*
 * Event type 7 (electrical control trip record), built on EventBase with no fields or parsing of
 * its own.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * @Description 7：电控跳闸记录
 */
public class Event7 extends EventBase {

    private static final long serialVersionUID = 944902895807958829L;

    public Event7() {
        super((byte)7);
        this.name = "电控跳闸记录";
    }
}
