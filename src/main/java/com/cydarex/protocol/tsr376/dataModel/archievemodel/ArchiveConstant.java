/*
 * Integer codes for a device's connection state, where the unknown state uses -1 outside the 0/1
 * pair.
 */
package com.cydarex.protocol.tsr376.dataModel.archievemodel;

public class ArchiveConstant {
    // 离线
    public static final int DEVICE_STATUS_OFFLINE = 0;
    // 在线
    public static final int DEVICE_STATUS_ONLINE = 1;
    // 未知
    public static final int DEVICE_STATUS_UNKNOWN = -1;

}
