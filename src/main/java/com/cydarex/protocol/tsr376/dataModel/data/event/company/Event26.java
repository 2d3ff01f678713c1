/*
 * Apparent-power over-limit event record; passes code 0x1A to EventBase and sets its display name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-视在功率越限记录
 */
public class Event26 extends EventBase {

    private static final long serialVersionUID = -8053534227499844926L;

    public Event26() {
        super((byte) 0x1A);
        this.name = "视在功率越限记录";
    }
}
