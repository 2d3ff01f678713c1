/*
 * Builds an APP-type frame passed through a terminal that reads the current switch state of
 * several devices at once. A new Header and LinkLayer are created, and the link layer is addressed
 * to the archived address of terminalId. A UserDataLayerCurrentDeviceSwitchState over the
 * deviceIds list carries the request, with pfc set on it.
 */
package com.cydarex.protocol.tsr376.framedata.devicestatus;

import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.frame0c.down.UserDataLayerCurrentDeviceSwitchState;
import com.cydarex.protocol.tsr376.gdw.frame.passthrough.PassThroughDataFromTerminalFrame;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

/**
 * Description:通过终端透传获取设备当前开关状态 <br>
 *
 */
public class FromTerminalFrameCurrentDeviceSwitchState extends PassThroughDataFromTerminalFrame {
    public FromTerminalFrameCurrentDeviceSwitchState(List<Long> deviceIds, Long terminalId, byte pfc, long validateId) {
        super(validateId, pfc);
        frameName = "设备当前开关状态";
        frameType  = DataFrame.FrameType376.APP;
        header  = new Header();
        linkLayer = new LinkLayer();
        // terminalId must resolve in ArchiveUtils, since its result is used without a null check.
        linkLayer.setTermAddress(ArchiveUtils.getTerminal(terminalId).getAddress());
        userDataLayer = new UserDataLayerCurrentDeviceSwitchState(deviceIds);
        userDataLayer.setPFC(pfc);

    }

}
