/*
 * Exception for an unsupported device, carrying only a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class KDeviceUnSupportException extends KSemException {
    public KDeviceUnSupportException() {
        msg = "设备不支持";
    }
}
