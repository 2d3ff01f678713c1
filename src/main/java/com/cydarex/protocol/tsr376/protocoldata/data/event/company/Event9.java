/*
 * Event type 9 (current circuit abnormality); it only sets its ERC and display name and inherits
 * all parsing.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * @Description 9：电流回路异常
 */
public class Event9 extends EventBase {

    private static final long serialVersionUID = -6931941649909995618L;

    public Event9() {
        super((byte)9);
        this.name = "电流回路异常";
    }
}
