/*
 * Declares event code 1 and its display name; all parsing and item output come from EventBase.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

/**
 * 数据初始化和版本变更
 */
public class Event1 extends EventBase {

    private static final long serialVersionUID = -6984404257036615511L;

    public Event1() {
        super((byte) 1);
        name = "数据初始化和版本变更";
    }
}
