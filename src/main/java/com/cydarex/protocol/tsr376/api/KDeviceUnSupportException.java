/*
 * Signals that the device does not support an operation; msg is set to the Chinese text for
 * "device not supported".
 */
package com.cydarex.protocol.tsr376.api;

/**
 * 设备不支持接口
 *
 */
public class KDeviceUnSupportException extends KSemException {

    public KDeviceUnSupportException() {
        msg = "设备不支持";
    }

}
