/*
 * Builds a device archive-modify frame from a SystemPowerMeterModel. The parent sets up the
 * headers and the archive user data layer. setData then adds one modify data unit for each meter
 * field it reads, ten in all. These cover the measurement settings, the device's own numbers and
 * address, and the collector's address, port, protocol and baud rate.
 */
package com.cydarex.protocol.tsr376.framedata.archive.device;

import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitCollectorCommunicationAddressModify;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitDevBigNumberModify;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitDevCommuAddrModify;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitDevCtModify;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitDevDataAttributeModify;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitDevPtModify;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitDevSamllNumberModify;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitModifyCommunicationPort;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitModifyCommunicationProtocol;
import com.cydarex.protocol.tsr376.dataunits.datamodify.device.DataUnitModifyCommunicationRate;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;

/**
 * 设备档案配置修改
 */
public class FrameInstrumentConfigArchiveModify extends FrameArchiveModify {
    public FrameInstrumentConfigArchiveModify(long id, long belongId, SystemPowerMeterModel data, byte pfc, long validateId) {
        super(id, belongId, pfc, validateId);
        setData(data);
    }

    private void setData(SystemPowerMeterModel data) {
        // data must be non-null, because every getter below is called on it without a check.
        addDataUnit(new DataUnitDevCtModify(data.getCt()));
        addDataUnit(new DataUnitDevPtModify(data.getPt()));
        // getBigNumber() is narrowed to short, so a value outside -32768..32767 wraps; for
        // example, 40000 becomes -25536.
        addDataUnit(new DataUnitDevBigNumberModify((short) data.getBigNumber()));
        addDataUnit(new DataUnitDevCommuAddrModify(data.getAddress()));
        // The device data property and the small number are narrowed to short the same way.
        addDataUnit(new DataUnitDevDataAttributeModify((short) data.getDeviceDataProperty()));
        addDataUnit(new DataUnitDevSamllNumberModify((short) data.getSmallNumber()));

        addDataUnit(new DataUnitCollectorCommunicationAddressModify(data.getCollectorAddress()));
        // The port arrives as a string and is parsed here. A null or non-numeric value throws
        // NumberFormatException, which aborts construction of the whole frame.
        addDataUnit(new DataUnitModifyCommunicationPort(Integer.parseInt(data.getPort())));
        addDataUnit(new DataUnitModifyCommunicationProtocol(data.getProtocol()));
        addDataUnit(new DataUnitModifyCommunicationRate(data.getBaudRate()));


    }

}
