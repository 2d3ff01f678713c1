/*
 * Meter terminal-box opening event record; passes code 0x26 to EventBase and sets its name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电能表开端钮盒事件记录
 */
public class Event38 extends EventBase {

    private static final long serialVersionUID = 1343030926168357184L;

    public Event38() {
        super((byte) 0x26);
        this.name = "电能表开端钮盒事件记录";
    }
}
