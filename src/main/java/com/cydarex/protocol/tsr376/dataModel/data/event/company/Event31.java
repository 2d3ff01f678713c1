/*
 * Terminal 485 meter-reading failure event record; passes code 0x1F to EventBase with its name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-终端485抄表失败事件记录
 */
public class Event31 extends EventBase {

    private static final long serialVersionUID = -3472013306501427872L;

    public Event31() {
        super((byte) 0x1F);
        this.name = "终端485抄表失败事件记录";
    }
}
