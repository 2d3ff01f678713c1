/*
 * Holds one register value as text plus the rate and raw-value filters that subclasses apply when
 * converting it from and to bytes. Subclasses set the width through getRegisterCount and the byte
 * count that unpackData returns, and packData reads back the same text.
 */
package com.cydarex.protocol.actc;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseModBusDataUnit {
    private int dataId;
    private String value;
    /**
     * Raw values are divided by rate when read and multiplied when written; 1 leaves them
     * unchanged.
     */
    private float rate = 1;
    /**
     * Keys are raw values before scaling; adding the same key again replaces its earlier text.
     */
    private final Map<Long, String> filterMap = new HashMap<>();

    public BaseModBusDataUnit(int dataId) {
        this.dataId = dataId;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public float getRate() {
        return rate;
    }

    /**
     * Truncates rate to an int, so 10 gives 10 and 0.5 gives 0.
     */
    public int getScale(){
        return (int)rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public abstract int getRegisterCount();

    public abstract int unpackData(byte[] bytes, int len);

    public abstract byte[] packData();

    public void addFilter(long s, String desc) {
        filterMap.put(s, desc);
    }

    protected String checkFilter(long s) {
        if (filterMap.containsKey(s)) {
            return filterMap.get(s);
        }
        return null;
    }
}
