/*
 * Builds a read request for one meter: a header with the meter address and the read function code,
 * a link layer carrying the run-state-3 identifier, and an empty user-data layer. The data field
 * is therefore just the offset identifier.
 */
package com.cydarex.protocol.power09.frame.state;

import com.cydarex.protocol.power09.Constant;
import com.cydarex.protocol.power09.frame.DataFrame;
import com.cydarex.protocol.power09.frame.Header;
import com.cydarex.protocol.power09.frame.LinkLayer;
import com.cydarex.protocol.power09.frame.UserDataLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

/**
 * 读电表运行状态字3(数据标识 04000503, 其 bit4 为继电器状态), 由终端透传给电表.
 */
public class FrameState extends DataFrame {

    /**
     * Low byte first; LinkLayer adds 0x33 to each byte when packing.
     */
    private static final byte[] DI_RUN_STATE_3 = {0x03, 0x05, 0x00, 0x04};

    public FrameState(Power device) {
        frameName = "读运行状态字3";
        header = new Header();
        header.setDeviceAddress(device.getMpAddr());
        header.setFunCode(Constant.CONTROL_FUNCTION_CODE_READ_DATA);
        linkLayer = new LinkLayer(DI_RUN_STATE_3);
        userDataLayer = new UserDataLayer() {
            @Override
            public byte[] pack() {
                // A read request carries no data beyond the identifier.
                return new byte[0];
            }
        };
    }
}
