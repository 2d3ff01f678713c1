/*
 * Decodes a Power09 frame and returns its device switch state as an int. A parse result with no
 * switch-state section raises DataErrorException instead.
 */
package com.cydarex.protocol.tsr376.services;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.power09.response.FrameParse;
import com.cydarex.protocol.power09.response.Power09FrameDecoder;

public class Power09Utils {

    public static int getSwitchStateData(byte[] data){
        Power09FrameDecoder decoder = new Power09FrameDecoder();
        FrameParse ret = decoder.parseFrame(data);
        if(ret.getDeviceSwitchState() == null){
            throw  new DataErrorException();
        }else{
            return ret.getDeviceSwitchState().getSwitchState();
        }
    }
}
