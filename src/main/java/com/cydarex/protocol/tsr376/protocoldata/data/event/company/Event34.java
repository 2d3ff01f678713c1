/*
 * Declares event code 34 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * CT异常
 */
public class Event34 extends EventBase {

    private static final long serialVersionUID = -795076314058279174L;

    public Event34() {
        super((byte) 34);
        name = "CT异常";
    }
}
