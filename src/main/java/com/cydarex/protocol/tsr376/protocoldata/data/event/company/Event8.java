/*
 * Event type 8 (meter parameter change), which uses EventBase's timestamp parsing and base item
 * list unchanged.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * @Description 8：电能表参数变更
 */
public class Event8 extends EventBase {

    private static final long serialVersionUID = 4874009256368440569L;

    public Event8() {
        super((byte)8);
        this.name = "电能表参数变更";
    }
}
