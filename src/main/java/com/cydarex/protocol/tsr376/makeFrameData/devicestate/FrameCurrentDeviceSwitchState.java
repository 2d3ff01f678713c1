/*
 * Builds a pass-through APP frame that asks one terminal for the current switch state of a list of
 * devices. The link layer is addressed to the terminal found by termId, and the user layer is
 * built from the device ids and tagged with pfc.
 */
package com.cydarex.protocol.tsr376.makeFrameData.devicestate;

import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.frame0c.down.UserDataLayerCurrentDeviceSwitchState;
import com.cydarex.protocol.tsr376.gdw.frame.passthrough.PassThroughDataFrame;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

/**
 * 获取设备当前开关量状态
 */
public class FrameCurrentDeviceSwitchState extends PassThroughDataFrame {
    public FrameCurrentDeviceSwitchState(List<Long> devIds, Long termId, byte pfc, long msgSeq) {
        super(msgSeq, pfc);
        this.frameName = "设备当前开关状态";
        this.frameType = DataFrame.FrameType376.APP;
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // getAddress is called directly on the result of ArchiveUtils.getTerminal(termId), so
        // termId must resolve to a terminal archive.
        this.linkLayer.setTermAddress(ArchiveUtils.getTerminal(termId).getAddress());
        this.userDataLayer = new UserDataLayerCurrentDeviceSwitchState(devIds);
        this.userDataLayer.setPFC(pfc);
    }
}
