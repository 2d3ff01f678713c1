/*
 * Builds the user data layer for a payment order request from a device, under AFN 0x13 with TpV
 * and CON both 0. Its single apply unit is added once in the constructor, so the inherited pack is
 * used unchanged.
 */
package com.cydarex.protocol.tsr376.gdw.frame.pay;

import com.cydarex.protocol.tsr376.dataunits.pay.DataUnitUpApplyPayOder;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

public class UserDataLayerPayOrderApply extends UserDataLayer {

	public UserDataLayerPayOrderApply(Device dev) {
		AFN = 0x13;

		FIR = 1;
		FIN = 1;

		TpV = 0;
		CON = 0;
		addDataUnit(new DataUnitUpApplyPayOder(dev));
	}
}
