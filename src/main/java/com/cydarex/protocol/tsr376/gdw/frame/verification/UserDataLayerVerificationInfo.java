/*
 * User-data layer with AFN 0x02 that sends a phone number, user id and verification code. The
 * constructor only stores the three values; pack builds a data unit at point 0, Fn 21, fills it
 * from them, adds it, then delegates encoding to the parent.
 */
package com.cydarex.protocol.tsr376.gdw.frame.verification;

import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.dataunits.verification.DataUnitVerificationInfo;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerVerificationInfo extends UserDataLayer {

    private final String phoneNumber;
    private final String verification;
    private final Long userId;

    public UserDataLayerVerificationInfo(Long userId, String phoneNumber, String verification){
        super();
        this.phoneNumber = phoneNumber;
        this.verification = verification;
        this.userId = userId;
        AFN = 0x02;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
    }
    @Override
    public byte[] pack() {
        DataUnitVerificationInfo verificationInfoFrame = new DataUnitVerificationInfo(new PnFn((short) 0, (short) 21));
        verificationInfoFrame.setUserId(userId);
        verificationInfoFrame.setPhoneNumber(phoneNumber);
        verificationInfoFrame.setVerificationCode(verification);
        addDataUnit(verificationInfoFrame);
        return super.pack();
    }

}
