/*
 * Holds a device's switch state, either decoded from one byte of a power09 response or set
 * directly through the constructor or setter.
 */
package com.cydarex.protocol.power09.entity;

import com.baseclass.model.BaseModel;

public class DeviceRunState extends BaseModel implements Power09DataProtocol {

    private static final long serialVersionUID = -537195773844027142L;

    private int switchState;

    public DeviceRunState(int switchState) {
        this.switchState = switchState;
    }

    public DeviceRunState() {
    }

    // bit 4 of the byte after removing the 0x33 offset
    @Override
    public int unpack(byte[] data, int position) {
        // Example: byte 0x43 minus 0x33 is 0x10, and shifting right by 4 gives switch state 1. The
        // return value of 1 is the number of bytes consumed.
        this.switchState = (data[position] - 0x33)>>4 & 0x01;
        return 1;
    }

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}
