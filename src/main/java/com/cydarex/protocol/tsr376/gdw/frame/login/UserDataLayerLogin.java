/*
 * Wraps a name and password in one login data unit; pack() copies both into it, adds it and
 * returns the parent's pack() result, with AFN set to 2 rather than 18.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.DataUnitLogin;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerLogin extends UserDataLayer {
	private String name;
	private String password;
	
	public UserDataLayerLogin( String name, String password ) {		
		this.name = name;
		this.password = password;
		
		AFN = 2;
		FIR = 1;
		FIN = 1;
		TpV = 1;
		CON = 1;
	}
	
	public byte[] pack() {		
		// The casts are needed because int literals are not narrowed to short in argument
		// position.
		DataUnitLogin dataUnitLogin = new DataUnitLogin( new PnFn((short)0,(short)1) );
		dataUnitLogin.setName(name);
		dataUnitLogin.setPassword(password);
		this.addDataUnit( dataUnitLogin );
		
		return super.pack();
	}

}
