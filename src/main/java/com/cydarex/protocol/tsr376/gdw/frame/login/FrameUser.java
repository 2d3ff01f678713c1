/*
 * Assembles a frame requesting one user's information. It uses an AFN 0x03 added header whose
 * validation id is the frame index, and a UserDataLayerUser for userId that takes the same pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 获取用户信息的帧报
 */

public class FrameUser extends DataFrame {

    private long userId;

    public FrameUser(long userId, byte pfc, long index) {
        super(index, pfc);
        frameName = "获取用户信息";
        this.userId = userId;
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(index);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerUser(userId);
        userDataLayer.setPFC(pfc);
    }
}
