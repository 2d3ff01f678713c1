/*
 * Base for pass-through frames. It fixes the additional header to AFN 0x04 and the caller's
 * validate ID, and subclasses build the header, link and user data layers.
 */
package com.cydarex.protocol.tsr376.gdw.frame.passthrough;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;

public abstract class PassThroughDataFrame extends DataFrame {

    protected PassThroughDataFrame(long validateId, byte pfc) {
        super(validateId, pfc);
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x04);
        addHeader.setValidateId(validateId);
    }
}
