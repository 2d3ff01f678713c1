/*
 * Builds the AFN 0x13 user data layer that uploads a paid order for a device. The serial, order
 * number, pay time and pay type go straight into one DataUnitUpPayOder added in the constructor.
 * TpV and CON are both 0, as in the order request layer.
 */
package com.cydarex.protocol.tsr376.gdw.frame.pay;

import com.cydarex.protocol.tsr376.dataunits.pay.DataUnitUpPayOder;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

public class UserDataLayerPayOrderUpLoad extends UserDataLayer {

	public UserDataLayerPayOrderUpLoad(Device dev,long serial, String orderNo, String payTime, int PayType) {
		AFN = 0x13;

		FIR = 1;
		FIN = 1;

		TpV = 0;
		CON = 0;
		addDataUnit(new DataUnitUpPayOder(dev,serial, orderNo, payTime, PayType));
	}
}
