/*
 * Decodes a CapDog reply frame and reports whether it is a positive acknowledgement. A frame that
 * parses to an AFN00 response yields its result's isOk flag, and any other parsed type raises
 * DataErrorException.
 */
package com.cydarex.protocol.tsr376.services;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.capdog.response.CapDogFrameDecoder;
import com.cydarex.protocol.capdog.response.CapDogResponseDataProt1;
import com.cydarex.protocol.capdog.response.CapDogResponseDataProt1AFN00;

public class CapDogUtils {
    public static boolean unpackAckData(byte[] data){
        CapDogFrameDecoder decoder = new CapDogFrameDecoder();
        CapDogResponseDataProt1 ret = decoder.parseFrame(data);
        if(ret instanceof CapDogResponseDataProt1AFN00){
            CapDogResponseDataProt1AFN00 res = (CapDogResponseDataProt1AFN00)ret;
            return res.getResult().isOk();
        }else{
            throw new DataErrorException();
        }
    }

}
