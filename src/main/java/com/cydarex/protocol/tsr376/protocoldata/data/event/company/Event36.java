/*
 * Declares event code 36 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 控制输出回路开关接入状态量变位记录
 */
public class Event36 extends EventBase {

    private static final long serialVersionUID = 3378232217756959307L;

    public Event36() {
        super((byte) 36);
        name = "控制输出回路开关接入状态量变位记录";
    }
}
