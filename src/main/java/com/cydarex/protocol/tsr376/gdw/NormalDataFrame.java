/*
 * Starts an APP frame with an add header carrying AFN 0x03 and the validation id; the header, link
 * and user layers must still be assigned before pack.
 */
package com.cydarex.protocol.tsr376.gdw;

public class NormalDataFrame extends DataFrame {
    public NormalDataFrame(long validateId, byte PFC){
        super(validateId, PFC);
        /*附加帧头*/
        addHeader = new AddHeader();
        addHeader.setAFN((byte)0x03);
        addHeader.setValidateId(validateId);
    }
}
