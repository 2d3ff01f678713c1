/*
 * Holds user account data on top of ArchiveSupport: a password, status and type bytes, two
 * authority values, a rank, object IDs, a manager ID and a sub ID. All fields are wrapper or
 * string types, so each reads null until set.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class UserSupport extends ArchiveSupport {
    private String password;
    /**
     * A Byte wrapper rather than a primitive flag, so a caller unboxing it must handle null for a
     * user that was never given a value.
     */
    private Byte enable;
    private Byte type;
    /**
     * Two separate 64-bit Long values; this class does not combine or interpret them.
     */
    private Long operateAuth;
    private Long functionAuth;
    private Byte manageRank;
    /**
     * The object IDs sit in one String, which this class neither splits nor validates.
     */
    private String objIds;
    /**
     * A Long, so it can be left null, unlike the primitive customerId in DeviceSupport, which
     * falls back to 0.
     */
    private Long managerId;
    private String subID;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Byte getEnable() {
        return enable;
    }

    public void setEnable(Byte enable) {
        this.enable = enable;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Long getOperateAuth() {
        return operateAuth;
    }

    public void setOperateAuth(Long operateAuth) {
        this.operateAuth = operateAuth;
    }

    public Long getFunctionAuth() {
        return functionAuth;
    }

    public void setFunctionAuth(Long functionAuth) {
        this.functionAuth = functionAuth;
    }

    public Byte getManageRank() {
        return manageRank;
    }

    public void setManageRank(Byte manageRank) {
        this.manageRank = manageRank;
    }

    public String getObjIds() {
        return objIds;
    }

    public void setObjIds(String objIds) {
        this.objIds = objIds;
    }

    public Long getManagerId() {
        return managerId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }
}
