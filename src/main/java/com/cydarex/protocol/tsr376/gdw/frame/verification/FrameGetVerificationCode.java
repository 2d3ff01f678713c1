/*
 * Assembles a frame requesting a verification code for a user and phone number: an AFN 0x03
 * additional header with the validate id, a fresh header and link layer, and a user-data layer
 * carrying the request.
 */
package com.cydarex.protocol.tsr376.gdw.frame.verification;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameGetVerificationCode extends DataFrame{

    public FrameGetVerificationCode(Long userId, String phoneNumber, byte PFC, long addHeaderValidateId) {
        super(addHeaderValidateId, PFC);
        frameName = "获取验证码";
        frameType = FrameType376.APP;
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(addHeaderValidateId);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerGetVerificationCode(userId, phoneNumber);
        // PFC is passed to the parent and again to the user-data layer.
        userDataLayer.setPFC(PFC);

    }
}
