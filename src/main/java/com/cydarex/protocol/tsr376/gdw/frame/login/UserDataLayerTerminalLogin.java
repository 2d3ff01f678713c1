/*
 * Builds the user data layer for the terminal login frame under AFN 0x02, with no time label (TpV
 * 0) but with confirmation requested. pack adds one login unit addressed with pn 0 and fn 1 and
 * then delegates to UserDataLayer.pack.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.DataUnitLogin;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerTerminalLogin extends UserDataLayer
{
    public UserDataLayerTerminalLogin()
    {
	AFN = 0x02;
	
	FIR = 1;
	FIN = 1;
	
	TpV = 0;
	CON = 1;
    }
    
    @Override
    public byte[] pack()
    {
	addDataUnit(new DataUnitLogin(new PnFn((short) 0, (short) 1)));
	
	return super.pack();
    }
}
