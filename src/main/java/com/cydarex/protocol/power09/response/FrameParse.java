/*
 * Result holder filled by Power09FrameDecoder. controlResult defaults to false, so a frame that
 * fails any check reads as not acknowledged.
 */
package com.cydarex.protocol.power09.response;

import com.cydarex.protocol.power09.entity.DeviceRunState;

/**
 * 电表应答帧的解析结果.
 */
public class FrameParse {

    /**
     * Also set for read replies, where true means the reply was normal.
     */
    private boolean controlResult;
    private DeviceRunState deviceSwitchState;

    /**
     * 控制命令是否被电表正常应答
     */
    public boolean getControlResult() {
        return controlResult;
    }

    public void setControlResult(boolean controlResult) {
        this.controlResult = controlResult;
    }

    /**
     * 读运行状态字的结果, 不是该应答时为 null
     */
    public DeviceRunState getDeviceSwitchState() {
        return deviceSwitchState;
    }

    public void setDeviceSwitchState(DeviceRunState deviceSwitchState) {
        this.deviceSwitchState = deviceSwitchState;
    }
}
