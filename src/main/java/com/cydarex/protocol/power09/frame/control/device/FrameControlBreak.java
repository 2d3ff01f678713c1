/*
 * Sends the same frame as FrameControl. Only the frame name differs, and it is replaced after the
 * parent constructor has filled in everything else.
 */
package com.cydarex.protocol.power09.frame.control.device;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

/**
 * 断路器(漏电保护器)的控制命令, 与电表控制命令同一帧格式.
 */
public class FrameControlBreak extends FrameControl {

    public FrameControlBreak(Power device, String auth1, String auth2, int action) {
        super(device, auth1, auth2, action);
        frameName = "断路器控制命令";
    }
}
