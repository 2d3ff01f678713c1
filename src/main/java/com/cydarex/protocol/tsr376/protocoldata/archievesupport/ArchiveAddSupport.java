/*
 * Holds three optional values on top of ArchiveSupport for adding an archive entry: a type, a main
 * IP string and a user ID, each null until its setter runs.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class ArchiveAddSupport extends ArchiveSupport {
    private Short type;
    private String mainIP;
    private Long userID;

    public Short getType() {
        return type;
    }

    /**
     * Takes a primitive short that is boxed into the Short field, so null can't be passed here,
     * yet getType still returns null before the first call.
     */
    public void setType(short type) {
        this.type = type;
    }

    public String getMainIP() {
        return mainIP;
    }

    public void setMainIP(String mainIP) {
        this.mainIP = mainIP;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
