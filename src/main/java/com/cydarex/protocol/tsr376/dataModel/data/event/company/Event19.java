/*
 * Purchase-parameter setting event record; passes code 0x13 to EventBase and sets its display
 * name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-购电参数设置记录
 */
public class Event19 extends EventBase {

    private static final long serialVersionUID = 7954093720732128196L;

    public Event19() {
        super((byte) 0x13);
        this.name = "购电参数设置记录";
    }
}
