/*
 * Signals that a device is unavailable by setting the inherited msg to the matching Chinese text.
 */
package com.cydarex.protocol.tsr376.api;

public class DeviceUnavailableErrorException extends KSemException {

    public DeviceUnavailableErrorException() {
        msg = "设备不可用";
    }
}
