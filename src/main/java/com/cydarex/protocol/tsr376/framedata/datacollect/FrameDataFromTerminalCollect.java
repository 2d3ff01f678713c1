/*
 * Builds an APP-type data collection frame passed through a terminal. Unlike the server variant,
 * the terminal is named explicitly by terminalId, and its archived address goes into a new
 * LinkLayer. A UserDataLayerDataCollect built from deviceId and dataIds carries the request, with
 * pfc set on it.
 */
package com.cydarex.protocol.tsr376.framedata.datacollect;

import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.frame0c.down.UserDataLayerDataCollect;
import com.cydarex.protocol.tsr376.gdw.frame.passthrough.PassThroughDataFromTerminalFrame;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

/**
 * Description:通过终端透传数据召测<br>
 */
public class FrameDataFromTerminalCollect extends PassThroughDataFromTerminalFrame {

    public FrameDataFromTerminalCollect(Long deviceId, List<Short> dataIds,Long terminalId, byte pfc, long validateId) {
        super(validateId, pfc);
        frameName = "数据召测";
        frameType = DataFrame.FrameType376.APP;
        header = new Header();
        linkLayer = new LinkLayer();
        // terminalId must resolve to a terminal in ArchiveUtils, because getAddress is called on
        // the result directly.
        linkLayer.setTermAddress(ArchiveUtils.getTerminal(terminalId).getAddress());
        userDataLayer = new UserDataLayerDataCollect(deviceId, dataIds);
        userDataLayer.setPFC(pfc);
    }
}
