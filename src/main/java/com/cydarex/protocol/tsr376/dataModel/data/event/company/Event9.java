/*
 * An EventBase with ERC 9 and a display name, parsed only by the base class.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

public class Event9 extends EventBase {
    private static final long serialVersionUID = -6931941649909995618L;
    public Event9() {
        super((byte) 9);
        name = "电流回路异常";
    }
}
