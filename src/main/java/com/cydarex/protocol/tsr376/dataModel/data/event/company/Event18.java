/*
 * Capacitor switching self-lock event record; passes code 0x12 to EventBase and sets its display
 * name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-电容器投切自锁记录
 */
public class Event18 extends EventBase {

    private static final long serialVersionUID = 6104363551571337235L;

    public Event18() {
        super((byte) 0x12);
        this.name = "电容器投切自锁记录";
    }
}
