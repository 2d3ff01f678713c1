/*
 * Shared parent of the typed history user data layers; it only passes the request info on to
 * UserDataLayerHisData and adds no data units itself.
 */
package com.cydarex.protocol.tsr376.framedata.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.UserDataLayerHisData;

/**
 * 历史状态用户数据
 */
public class UserDataLayerHisState extends UserDataLayerHisData {
    public UserDataLayerHisState(DataGetInfo data)
    {
        super(data);
    }
}
