/*
 * Base for data units: pack writes the 16-bit identifier, then the 16-bit serial. Subclasses put
 * these 4 bytes ahead of their own payload.
 */
package com.cydarex.protocol.protocol188.dataunit;

import com.cydarex.protocol.protocol188.NbProtocol;
import com.cydarex.uitils.parse.ParseUtils;

public abstract class DataUnit implements NbProtocol {

    protected short dataId;

    protected short ser;

    public DataUnit(){
        // The serial stays zero unless a subclass changes it.
        ser = 0x00;
    }

    @Override
    public byte[] pack() {
        byte[] dataIdData = ParseUtils.wordToBytes(dataId);
        byte[] serData = ParseUtils.wordToBytes(ser);

        byte[] returnData = new byte[4];
        System.arraycopy(dataIdData,0,returnData,0,2);
        System.arraycopy(serData,0,returnData,2,2);

        return returnData;
    }
}
