/*
 * Terminal-fault event record; passes code 0x15 to EventBase and sets its fixed display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-终端故障记录
 */
public class Event21 extends EventBase {

    private static final long serialVersionUID = 3196028186964842988L;

    public Event21() {
        super((byte) 0x15);
        this.name = "终端故障记录";
    }
}
