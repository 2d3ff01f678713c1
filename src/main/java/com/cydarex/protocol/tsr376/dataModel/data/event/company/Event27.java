/*
 * Meter-reading decrease event record; passes code 0x1B to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表示度下降记录
 */
public class Event27 extends EventBase {

    private static final long serialVersionUID = -883468137235389968L;

    public Event27() {
        super((byte) 0x1B);
        this.name = "电能表示度下降记录";
    }
}
