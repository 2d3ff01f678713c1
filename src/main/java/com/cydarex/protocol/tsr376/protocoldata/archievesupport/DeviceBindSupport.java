/*
 * Pairs a terminal ID with a device ID list and a token, all three null at the start. Unlike the
 * other classes in this package, it stands alone and does not extend ArchiveSupport.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class DeviceBindSupport {
    private Long termID;
    /**
     * The list is a single String, and this class does no splitting or separator handling on it.
     */
    private String deviceIDList;
    private String token;

    public Long getTermID() {
        return termID;
    }

    public void setTermID(Long termID) {
        this.termID = termID;
    }

    public String getDeviceIDList() {
        return deviceIDList;
    }

    public void setDeviceIDList(String deviceIDList) {
        this.deviceIDList = deviceIDList;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
