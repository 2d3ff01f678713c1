/*
 * Adds a single maxCode string, stored without parsing, to the shared device fields of
 * DeviceSupport.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class GasSupport extends DeviceSupport {
    private String  maxCode;

    public String getMaxCode() {
        return maxCode;
    }

    public void setMaxCode(String maxCode) {
        this.maxCode = maxCode;
    }
}
