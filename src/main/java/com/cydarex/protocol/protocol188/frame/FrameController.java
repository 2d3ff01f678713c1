/*
 * Builds a write frame that opens or closes the valve at the given address; calling the inherited
 * pack produces the bytes. Both flags are true, so bits 7 and 6 stay clear and the control byte is
 * 0x04. The data unit is 5 bytes, so the length field is 5.
 */
package com.cydarex.protocol.protocol188.frame;

import com.cydarex.protocol.protocol188.ControllerData;
import com.cydarex.protocol.protocol188.DataFrame;
import com.cydarex.protocol.protocol188.Header;
import com.cydarex.protocol.protocol188.NbConstant;
import com.cydarex.protocol.protocol188.dataunit.ControllerDataUnit;

/**
 *
 * 控制
 *
 * 命令标识： 写数据
 * 数据标识为电子可控阀门的数据标识
 */
public class FrameController extends DataFrame {

    public FrameController(String address, boolean isOpen){
        header = new Header();
        header.setAddress(address);

        controllerData = new ControllerData();
        controllerData.setFromMaster(true);
        controllerData.setCommunicationNormal(true);
        controllerData.setCommand((byte) NbConstant.NB_CONTROLLER_COMMAND_WRITE);

        ControllerDataUnit controllerDataUnit = new ControllerDataUnit();
        controllerDataUnit.setOpen(isOpen);
        dataUnit = controllerDataUnit;
    }
}
