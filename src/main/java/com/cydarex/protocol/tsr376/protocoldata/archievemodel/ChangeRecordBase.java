/*
 * Serializable base for change records, holding a token, the change time and the old maximum code
 * as strings, each with a getter and setter.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import java.io.Serializable;

public class ChangeRecordBase implements Serializable {
    private static final long serialVersionUID = 300738055233965263L;
    protected String token;
    protected String changeTime;
    protected String oldMaxCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getOldMaxCode() {
        return oldMaxCode;
    }

    public void setOldMaxCode(String oldMaxCode) {
        this.oldMaxCode = oldMaxCode;
    }

    @Override
    public String toString() {
        // The token is left out of this text, so only the change time and the old maximum code
        // appear.
        return "ChangeRecordBase [changeTime=" + changeTime + ", oldMaxCode=" + oldMaxCode + "]";
    }
}
