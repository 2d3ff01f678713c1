/*
 * Harmonic over-limit alarm event record; passes code 0x0F to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-谐波越限告警
 */
public class Event15 extends EventBase {

    private static final long serialVersionUID = 2101212035072537115L;

    public Event15() {
        super((byte) 0x0F);
        this.name = "谐波越限告警";
    }
}
