/*
 * Pairs an integer value with a connector flag, which XStream writes as the VALUE and CONNECTOR
 * elements; it is also Serializable for standard Java serialization.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class ItemId implements Serializable {

    @XStreamAlias("VALUE")
    int value;

    @XStreamAlias("CONNECTOR")
    boolean connector;

    public int getValue() {
        return value;
    }

    /**
     * This is the only constructor, so both the value and the flag must be supplied together when
     * building an instance in code.
     */
    public ItemId(int value, boolean connector) {
        this.value = value;
        this.connector = connector;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isConnector() {
        return connector;
    }

    public void setConnector(boolean connector) {
        this.connector = connector;
    }

    @Override
    public String toString() {
        return "ItemId{" +
                "value=" + value +
                ", connector=" + connector +
                '}';
    }
}
