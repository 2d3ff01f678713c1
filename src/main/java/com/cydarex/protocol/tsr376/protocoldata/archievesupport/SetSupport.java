/*
 * Holds a pump position and a pump number as two strings on top of ArchiveSupport, each null until
 * set and returned unchanged.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class SetSupport extends ArchiveSupport {
    /**
     * Both values are text, so a pump number keeps any leading zeros exactly as given.
     */
    private String pumpPosition;
    private String pumpNumber;

    public String getPumpNumber() {
        return pumpNumber;
    }

    public void setPumpNumber(String pumpNumber) {
        this.pumpNumber = pumpNumber;
    }

    public String getPumpPosition() {
        return pumpPosition;
    }

    public void setPumpPosition(String pumpPosition) {
        this.pumpPosition = pumpPosition;
    }
}
