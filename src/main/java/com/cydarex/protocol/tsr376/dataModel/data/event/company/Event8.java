/*
 * An EventBase with ERC 8 and a display name, parsed only by the base class.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

public class Event8 extends EventBase {
    private static final long serialVersionUID = 4874009256368440569L;
    public Event8() {
        super((byte) 8);
        name = "电能表参数变更";
    }
}
