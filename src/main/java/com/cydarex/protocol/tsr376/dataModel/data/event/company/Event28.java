/*
 * Energy over-tolerance event record; passes code 0x1C to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能量超差记录
 */
public class Event28 extends EventBase {

    private static final long serialVersionUID = -7785515883909645469L;

    public Event28() {
        super((byte) 0x1C);
        this.name = "电能量超差记录";
    }
}
