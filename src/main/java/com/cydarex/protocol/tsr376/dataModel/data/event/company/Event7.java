/*
 * An EventBase with ERC 7 and a display name, parsed only by the base class.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

public class Event7 extends EventBase {
    private static final long serialVersionUID = 944902895807958829L;
    public Event7() {
        super((byte) 7);
        name = "电控跳闸记录";
    }
}
