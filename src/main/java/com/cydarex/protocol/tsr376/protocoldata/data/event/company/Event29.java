/*
 * Declares event code 29 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 电能表飞走记录
 */
public class Event29 extends EventBase {

    private static final long serialVersionUID = 6098572641798755488L;

    public Event29() {
        super((byte) 29);
        name = "电能表飞走记录";
    }
}
