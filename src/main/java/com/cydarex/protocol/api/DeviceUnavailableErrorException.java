/*
 * Exception for a device that cannot be used; it has a preset message unless the caller passes its
 * own.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class DeviceUnavailableErrorException extends KSemException {
    public DeviceUnavailableErrorException() {
        msg = "设备不可用";
    }

    public DeviceUnavailableErrorException(String msg) {
        this.msg = msg;
    }
}
