/*
 * Common parent for the historical state user data layers; it passes the query info to
 * UserDataLayerHisData unchanged.
 */
package com.cydarex.protocol.tsr376.makeFrameData.state;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.UserDataLayerHisData;

public class UserDataLayerHisState extends UserDataLayerHisData {
    public UserDataLayerHisState(DataGetInfo info) {
        super(info);
    }
}
