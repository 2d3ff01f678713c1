/*
 * One fault or alarm entry of the PV event table, holding its type, code, name, remark and active
 * flag. It also carries an id built once from a prefix and the code. The parser creates one per
 * table entry with active set from the payload bit. All fields except id can be changed
 * afterwards.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

public class PvEventItem {

    /**
     * These values match the type numbers 1 to 14 that the parser's table assigns to each block of
     * codes.
     */
    public static final int TYPE_INTERNAL_ALARM = 1;
    public static final int TYPE_INTERNAL_RECOVERABLE_1 = 2;
    public static final int TYPE_INTERNAL_RECOVERABLE_2 = 3;
    public static final int TYPE_INTERNAL_RECOVERABLE_3 = 4;
    public static final int TYPE_INTERNAL_RECOVERABLE_4 = 5;
    public static final int TYPE_INTERNAL_RECOVERABLE_5 = 6;
    public static final int TYPE_INTERNAL_RECOVERABLE_6 = 7;
    public static final int TYPE_INTERNAL_RECOVERABLE_7 = 8;
    public static final int TYPE_INTERNAL_PERMANENT = 9;
    public static final int TYPE_ARMC_REGION = 10;
    public static final int TYPE_INTERNAL_ALARM_2 = 11;
    public static final int TYPE_PV_FUSE_ALARM_1 = 12;
    public static final int TYPE_PV_FUSE_ALARM_2 = 13;
    public static final int TYPE_INTERNAL_RECOVERABLE_8 = 14;

    private int faultType;
    private int faultCode;
    private String faultName;
    private String remark;
    private boolean active;
    private String id;

    /**
     * Creates an inactive entry.
     */
    public PvEventItem(String idPrefix, int faultType, int faultCode, String faultName, String remark) {
        this(idPrefix, faultType, faultCode, faultName, remark, false);
    }

    public PvEventItem(String idPrefix, int faultType, int faultCode, String faultName, String remark, boolean active) {
        this.faultType = faultType;
        this.faultCode = faultCode;
        this.faultName = faultName;
        this.remark = remark;
        this.active = active;
        // Plain concatenation with no separator: prefix "pv_event_1_1" and code 17 give
        // "pv_event_1_117". Different prefix and code pairs can therefore produce the same id.
        this.id = idPrefix + faultCode;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public int getFaultCode() {
        return faultCode;
    }

    /**
     * id is fixed at construction, so changing the code here leaves id as it was.
     */
    public void setFaultCode(int faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getId() {
        return id;
    }
}
