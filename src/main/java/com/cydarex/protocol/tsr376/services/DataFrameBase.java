/*
 * Base for outgoing frames that holds the identifying code given at construction; getFrameId
 * returns null at this level.
 */
package com.cydarex.protocol.tsr376.services;

import com.cydarex.protocol.tsr376.gdw.FrameId;

public class DataFrameBase {

    protected long identifyingCode;

    public DataFrameBase(long identifyingCode) {
        this.identifyingCode = identifyingCode;
    }

    public FrameId getFrameId() {
        return null;
    }
}
