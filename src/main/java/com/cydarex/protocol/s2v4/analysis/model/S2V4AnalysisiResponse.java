/*
 * Holds the control byte and integer address of a parsed response as two mutable fields on top of
 * the empty response base type.
 */
package com.cydarex.protocol.s2v4.analysis.model;

public class S2V4AnalysisiResponse extends S2V4ResponseBaseModel{
    private byte controller;
    private int address;
    public byte getController() {
        return controller;
    }

    public void setController(byte controller) {
        this.controller = controller;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }
}
