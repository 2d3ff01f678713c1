/*
 * Declares event code 18 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电容器投切自锁记录
 */
public class Event18 extends EventBase {

    private static final long serialVersionUID = 6104363551571337235L;

    public Event18() {
        super((byte) 18);
        name = "电容器投切自锁记录";
    }
}
