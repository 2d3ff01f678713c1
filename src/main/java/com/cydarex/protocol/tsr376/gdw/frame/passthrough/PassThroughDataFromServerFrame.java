/*
 * Base for frames sent from the master station down to a terminal. After passing the validate id
 * and pfc to DataFrame, the constructor fills an additional header with AFN 0x03 and the same
 * validate id.
 */
package com.cydarex.protocol.tsr376.gdw.frame.passthrough;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;

/**
 * 从主站下发的到终端的透传数据帧
 * 
 *
 */
public abstract class PassThroughDataFromServerFrame extends DataFrame
{
    protected PassThroughDataFromServerFrame(long validateId, byte pfc)
    {
	super(validateId, pfc);
	
	addHeader = new AddHeader();
	addHeader.setAFN((byte) 0x03);
	addHeader.setValidateId(validateId);
    }
}
