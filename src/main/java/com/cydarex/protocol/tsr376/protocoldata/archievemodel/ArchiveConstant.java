/*
 * Integer device-status codes shared as constants: -1 unknown, 1 online, 0 offline.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

public class ArchiveConstant {
    public static final int DEVICE_STATUS_UNKNOWN = -1;
    public static final int DEVICE_STATUS_ONLINE = 1;
    public static final int DEVICE_STATUS_OFFLINE = 0;
}
