/*
 * Base for frames a terminal reports upward. It differs from the server-bound base only in setting
 * AFN 0x04 on the additional header, alongside the validate id.
 */
package com.cydarex.protocol.tsr376.gdw.frame.passthrough;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;

/**
 * 终端上报的透传数据帧
 * 
 *
 */
public abstract class PassThroughDataFromTerminalFrame extends DataFrame
{
    protected PassThroughDataFromTerminalFrame(long validateId, byte pfc)
    {
	super(validateId, pfc);
	
	addHeader = new AddHeader();
	addHeader.setAFN((byte) 0x04);
	addHeader.setValidateId(validateId);
    }
}
