/*
 * Parses one response frame. When its control field reports normal communication, the content goes
 * to the parser registered for its data identifier. responseResult keeps that flag from the latest
 * call. Each parser is a single shared instance, so its fields hold the last decoded state.
 */
package com.cydarex.protocol.protocol188.unpack;

import com.cydarex.protocol.protocol188.NbConstant;

import java.util.HashMap;
import java.util.Map;

public class NbUnpackServiceImpl implements NbUnpackProtocol {

    private Map<Integer, NbUnpackProtocol> unpackProtocolHandler
            = new HashMap<Integer, NbUnpackProtocol>();

    private boolean responseResult;

    public NbUnpackServiceImpl(){
        unpackProtocolHandler.put(NbConstant.NB_CONTROL_DATA_ID , new DeviceStateEntity());
    }

    @Override
    public int unpack(byte[] buf, int offset) {
        int cacheOffset = offset;

        NbResponseFrame responseFrame = new NbResponseFrame(buf);
        // The frame is always read from index 0 of buf; offset only shifts the result. For
        // example, offset 0 with 2 content bytes returns 21.
        cacheOffset += responseFrame.unpack();

        // 通讯是否正常
        if (responseFrame.getControllerData().isCommunicationNormal()){
            responseResult = true;
            int dataId = responseFrame.getDataId();
            NbUnpackProtocol unpackProtocol = unpackProtocolHandler.get(dataId);
            if (unpackProtocol != null){
                unpackProtocol.unpack(responseFrame.getContent(),0);
            }
        }else {
            responseResult = false;
        }

        cacheOffset += responseFrame.getContent().length;

        return cacheOffset;
    }

    public boolean isResponseResult() {
        return responseResult;
    }
}
