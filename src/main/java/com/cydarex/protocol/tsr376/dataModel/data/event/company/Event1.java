/*
 * Event record for data initialisation and version changes; passes code 0x01 to EventBase and sets
 * its name.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/**
 * Dec : 事件记录-数据初始化和版本变更记录
 */
public class Event1 extends EventBase {

    private static final long serialVersionUID = -6984404257036615511L;

    public Event1() {
        super((byte) 0x01);
        this.name = "数据初始化和版本变更";
    }
}
