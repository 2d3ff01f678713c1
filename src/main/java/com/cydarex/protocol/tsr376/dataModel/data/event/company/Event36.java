/*
 * Control-output loop switch-state change event record; passes code 0x24 to EventBase with its
 * name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-控制输出回路开关接入状态量变位记录
 */
public class Event36 extends EventBase {

    private static final long serialVersionUID = 3378232217756959307L;

    public Event36() {
        super((byte) 0x24);
        this.name = "控制输出回路开关接入状态量变位记录";
    }
}
