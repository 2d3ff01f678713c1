/*
 * Declares event code 19 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 购电参数设置记录
 */
public class Event19 extends EventBase {

    private static final long serialVersionUID = 7954093720732128196L;

    public Event19() {
        super((byte) 19);
        name = "购电参数设置记录";
    }
}
