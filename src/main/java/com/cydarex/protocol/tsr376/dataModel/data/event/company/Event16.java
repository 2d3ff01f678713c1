/*
 * DC analog over-limit event record; passes code 0x10 to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-直流模拟量越限记录
 */
public class Event16 extends EventBase {

    private static final long serialVersionUID = 8585352425895722947L;

    public Event16() {
        super((byte) 0x10);
        this.name = "直流模拟量越限记录";
    }
}
