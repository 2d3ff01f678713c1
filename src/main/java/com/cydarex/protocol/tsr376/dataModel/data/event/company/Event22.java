/*
 * Total active-energy differential over-limit event record; passes code 0x16 to EventBase with its
 * name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-有功总电能量差动越限事件记录
 */
public class Event22 extends EventBase {

    private static final long serialVersionUID = 656914398528736806L;

    public Event22() {
        super((byte) 0x16);
        this.name = "有功总电能量差动越限事件记录";
    }
}
