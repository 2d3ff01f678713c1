/*
 * Unknown-meter-discovered event record; passes code 0x23 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-发现未知电能表事件
 */
public class Event35 extends EventBase {

    private static final long serialVersionUID = -431652220386857994L;

    public Event35() {
        super((byte) 0x23);
        this.name = "发现未知电能表事件";
    }
}
