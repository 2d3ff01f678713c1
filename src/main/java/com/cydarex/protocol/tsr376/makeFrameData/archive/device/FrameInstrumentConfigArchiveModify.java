/*
 * Turns a power meter model into an archive modification frame. It adds one modify data unit for
 * each of ten fields: CT, PT, big and small numbers, communication and collector addresses, data
 * attribute, port, protocol and baud rate.
 */
package com.cydarex.protocol.tsr376.makeFrameData.archive.device;

import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitCollectorCommunicationAddressModify;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitDevBigNumberModify;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitDevCommuAddrModify;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitDevCtModify;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitDevDataAttributeModify;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitDevPtModify;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitDevSamllNumberModify;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitModifyCommunicationPort;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitModifyCommunicationProtocol;
import com.cydarex.protocol.tsr376.dataUnit.datamodify.device.DataUnitModifyCommunicationRate;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;

public class FrameInstrumentConfigArchiveModify extends FrameArchiveModify {

    public FrameInstrumentConfigArchiveModify(long id, long belongId, SystemPowerMeterModel model, byte pfc, long validateId) {
        super(id, belongId, pfc, validateId);
        // This runs only after the parent constructor has built the headers and the archive user
        // data layer that the units are added to.
        this.setData(model);
    }

    private void setData(SystemPowerMeterModel model) {
        this.addDataUnit(new DataUnitDevCtModify(model.getCt()));
        this.addDataUnit(new DataUnitDevPtModify(model.getPt()));
        // The short casts here and on the data attribute and small number keep only the low 16
        // bits, so a value of 70000 would arrive as 4464.
        this.addDataUnit(new DataUnitDevBigNumberModify((short) model.getBigNumber()));
        this.addDataUnit(new DataUnitDevCommuAddrModify(model.getAddress()));
        this.addDataUnit(new DataUnitDevDataAttributeModify((short) model.getDeviceDataProperty()));
        this.addDataUnit(new DataUnitDevSamllNumberModify((short) model.getSmallNumber()));
        this.addDataUnit(new DataUnitCollectorCommunicationAddressModify(model.getCollectorAddress()));
        // The port is held as text and must parse as a decimal integer, so "2" becomes 2. An empty
        // or non-numeric port throws NumberFormatException, and no frame is built.
        this.addDataUnit(new DataUnitModifyCommunicationPort(Integer.parseInt(model.getPort())));
        this.addDataUnit(new DataUnitModifyCommunicationProtocol(model.getProtocol()));
        this.addDataUnit(new DataUnitModifyCommunicationRate(model.getBaudRate()));
    }

}
