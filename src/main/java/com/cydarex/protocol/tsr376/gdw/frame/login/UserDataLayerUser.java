/*
 * Builds the user data layer carrying a full user record under AFN 0x12, with the same control
 * values as the terminal and transit layers. The constructor keeps only the user id. pack appends
 * eighteen units in a fixed order and delegates encoding to UserDataLayer.pack. The id is set on
 * six of them: ID, AuthFunc, PhoneNumber, IdCard, Expired and WxUserId.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserAuth;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserAuthFunc;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserAuthOp;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserComp;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserEnable;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserExpired;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserID;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserIdCard;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserManager;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserMngOBJS;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserMngType;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserName;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserPassword;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserPhoneNumber;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserSubID;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserType;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserUserInfo;
import com.cydarex.protocol.tsr376.dataunits.dataunituser.DataUnitUserWxUserId;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerUser extends UserDataLayer
{
    /**
     * Sole identifier for this record. Unlike the terminal and transit layers, no company id is
     * carried, so each setUserId call takes only this value.
     */
    private long userId;

    public UserDataLayerUser(long userId)
    {
	this.userId = userId;
	AFN = 0x12;

	FIR = 1;
	FIN = 1;

	TpV = 1;
	CON = 1;

    }

    @Override
    public byte[] pack()
    {
	// Units are added inside pack, so every call appends the whole set again through addDataUnit.
	// The order of the calls here fixes the order passed to super.pack.
	DataUnitUserID userID = new DataUnitUserID();
	userID.setUserId(this.userId);
	addDataUnit(userID);
	addDataUnit(new DataUnitUserName());
	addDataUnit(new DataUnitUserPassword());
	addDataUnit(new DataUnitUserAuth());
	addDataUnit(new DataUnitUserComp());
	addDataUnit(new DataUnitUserEnable());
	addDataUnit(new DataUnitUserType());
	addDataUnit(new DataUnitUserAuthOp());
	// Among the units between the ID and the phone number, only AuthFunc needs the user id; the
	// rest rely on their own defaults.
	DataUnitUserAuthFunc authFunc = new DataUnitUserAuthFunc();
	authFunc.setUserId(userId);
	addDataUnit(authFunc);
	addDataUnit(new DataUnitUserMngType());
	addDataUnit(new DataUnitUserMngOBJS());
	addDataUnit(new DataUnitUserManager());
	addDataUnit(new DataUnitUserUserInfo());
	addDataUnit(new DataUnitUserSubID());
	DataUnitUserPhoneNumber phoneNumber = new DataUnitUserPhoneNumber();
	phoneNumber.setUserId(this.userId);
	addDataUnit(phoneNumber);
	DataUnitUserIdCard idCard = new DataUnitUserIdCard();
	idCard.setUserId(this.userId);
	addDataUnit(idCard);
	DataUnitUserExpired expired = new DataUnitUserExpired();
	expired.setUserId(this.userId);
	addDataUnit(expired);
	DataUnitUserWxUserId wxUserId = new DataUnitUserWxUserId();
	wxUserId.setUserId(this.userId);
	addDataUnit(wxUserId);
	return super.pack();
    }

}
