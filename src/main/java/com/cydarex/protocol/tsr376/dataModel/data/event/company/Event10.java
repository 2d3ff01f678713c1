/*
 * Voltage-circuit abnormality event record; passes code 0x0A to EventBase and sets its display
 * name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电压回路异常
 */
public class Event10 extends EventBase {

    private static final long serialVersionUID = -7461745332537753076L;

    public Event10() {
        super((byte) 0x0A);
        this.name = "电压回路异常";
    }
}
