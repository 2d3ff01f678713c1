/*
 * Builds the frame a terminal sends to push a meter's current running state to the home page. The
 * constructor fills in the base frame fields. It addresses the link layer to the meter's parent
 * terminal when there is one, then wraps the meter in a user data layer that carries the given
 * PFC.
 */
package com.cydarex.protocol.tsr376.framedata.intime;

import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.frame.frame0c.down.UserDataLayerHomePageCurrentPowerRunInfo;
import com.cydarex.protocol.tsr376.gdw.frame.passthrough.PassThroughDataFromTerminalFrame;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;

/**
 * 主动上报电表实时状态
 */
public class FromTerminalFrameHomePageCurrentPowerRunState extends PassThroughDataFromTerminalFrame {
    public FromTerminalFrameHomePageCurrentPowerRunState(Power power, byte pfc,long validateId) {
        super(validateId,pfc);
        frameName = "首页电表信息";
        frameType = DataFrame.FrameType376.APP;
        header = new Header();
        linkLayer = new LinkLayer();
        Terminal parentTerm= power.getParentTerm();
        // When a meter has no parent terminal, the link layer address stays at whatever a new
        // LinkLayer holds.
        if(parentTerm!=null)
        {
            linkLayer.setTermAddress(parentTerm.getAddress() );
        }
        userDataLayer = new UserDataLayerHomePageCurrentPowerRunInfo(power);
        userDataLayer.setPFC(pfc);

    }
}
