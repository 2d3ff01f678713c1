/*
 * User-data layer with AFN 0x02 that sends a verification-code request. The constructor only
 * stores the user id and phone number; pack then builds a data unit at point 0, Fn 20, from them,
 * adds it and lets the parent encode the layer.
 */
package com.cydarex.protocol.tsr376.gdw.frame.verification;

import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.dataunits.verification.DataUnitGetVerificationCode;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerGetVerificationCode extends UserDataLayer {

    private final String phoneNumber;
    private final Long userId;

    public UserDataLayerGetVerificationCode(Long userId, String phoneNumber){
        super();
        this.phoneNumber = phoneNumber;
        this.userId = userId;
        AFN = 0x02;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
    }
    @Override
    public byte[] pack() {
        DataUnitGetVerificationCode getVerificationCodeFrame = new DataUnitGetVerificationCode(new PnFn((short) 0, (short) 20));
        getVerificationCodeFrame.setUserId(userId);
        getVerificationCodeFrame.setPhoneNumber(phoneNumber);
        addDataUnit(getVerificationCodeFrame);
        return super.pack();
    }

}
