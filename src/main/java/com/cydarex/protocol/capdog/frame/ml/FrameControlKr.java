/*
 * Builds an outgoing control frame for one Power, addressed to its terminal and carrying one
 * control data unit built from its data attributes and lanxi.
 */
package com.cydarex.protocol.capdog.frame.ml;

import com.cydarex.protocol.capdog.frame.DataFrame;
import com.cydarex.protocol.capdog.frame.Header;
import com.cydarex.protocol.capdog.frame.LinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

public class FrameControlKr extends DataFrame {

    public FrameControlKr(Power power, int lanxi) {

        frameName = "开入.开出控制";

        header = new Header();
        linkLayer = new LinkLayer();

        linkLayer.setTermAddress(power.getMpAddr());
        // Function code 4 is also one of the two codes CapDogFrameDecoder maps to
        // CapDogResponseDataProt1AFN00 on the reply side.
        linkLayer.setAfn(4);

        userDataLayer = new UserDataLayerControlKR(power.getDataAttributes(), lanxi);
    }
}
