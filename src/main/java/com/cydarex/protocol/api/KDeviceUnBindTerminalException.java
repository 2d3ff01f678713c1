/*
 * Exception for a device with no terminal bound, carrying a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class KDeviceUnBindTerminalException extends KSemException {
    public KDeviceUnBindTerminalException() {
        msg = "设备未绑定终端";
    }
}
