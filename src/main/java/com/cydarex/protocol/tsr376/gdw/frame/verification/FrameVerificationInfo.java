/*
 * Assembles a frame that binds a phone number using a verification code: an AFN 0x03 additional
 * header stamped with the validate id, a fresh header and link layer, and a user-data layer
 * holding the user id, phone number and code.
 */
package com.cydarex.protocol.tsr376.gdw.frame.verification;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameVerificationInfo extends DataFrame {

    public FrameVerificationInfo(Long userId, String phoneNumber, String verificationCode, byte PFC, long addHeaderValidateId) {
        super(addHeaderValidateId, PFC);
        frameName = "绑定手机号";
        frameType = FrameType376.APP;
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x03);
        addHeader.setValidateId(addHeaderValidateId);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerVerificationInfo(userId, phoneNumber, verificationCode);
        userDataLayer.setPFC(PFC);
    }

}
