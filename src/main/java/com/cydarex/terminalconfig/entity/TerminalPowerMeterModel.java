/*
 * Models the configuration a terminal holds for one power meter, as three sub-models: instrument
 * type, collector settings and base device parameters. The no-argument constructor creates all
 * three and seeds default values. The three-argument constructor takes the sub-models as given.
 * setData then copies the editable fields over from a SystemPowerMeterModel. The fragment compares
 * these sub-models field by field against the system-side meter record to flag differences.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseModel;

public class TerminalPowerMeterModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    public TerminalPowerMeterModel(TerminalInstrumentTypeModel terminalInstrumentTypeModel, TerminalCollectorConfigModel terminalCollectorConfigModel, TerminalDeviceBaseParameterConfigModel terminalDeviceBaseParameterConfigModel) {
        this.terminalInstrumentTypeModel = terminalInstrumentTypeModel;
        this.terminalCollectorConfigModel = terminalCollectorConfigModel;
        this.terminalDeviceBaseParameterConfigModel = terminalDeviceBaseParameterConfigModel;
    }

    /**
     * Creates every sub-model, so a default instance never returns null from its getters, and
     * seeds fixed collector values, a zero communication password, rated values of "0" and method
     * 0. setData leaves these seeded fields unchanged.
     */
    public TerminalPowerMeterModel() {

        terminalInstrumentTypeModel = new TerminalInstrumentTypeModel();

        terminalCollectorConfigModel = new TerminalCollectorConfigModel();
        terminalCollectorConfigModel.setUserBigNumber(1);
        terminalCollectorConfigModel.setUserSmallNumber(2);
        terminalCollectorConfigModel.setFeeCount(4);
        terminalCollectorConfigModel.setIntNumber(6);
        terminalCollectorConfigModel.setDecimalNumber(4);
        terminalCollectorConfigModel.setCommunicationPassword(0L);

        terminalDeviceBaseParameterConfigModel = new TerminalDeviceBaseParameterConfigModel();
        terminalDeviceBaseParameterConfigModel.setRatedVoltage("0");
        terminalDeviceBaseParameterConfigModel.setRatedCurrent("0");
        terminalDeviceBaseParameterConfigModel.setRatedLoad("0");
        terminalDeviceBaseParameterConfigModel.setMethod(0);
    }

    private TerminalInstrumentTypeModel terminalInstrumentTypeModel;
    private TerminalCollectorConfigModel terminalCollectorConfigModel;
    private TerminalDeviceBaseParameterConfigModel terminalDeviceBaseParameterConfigModel;

    /**
     * Overwrites only the type, addressing and CT/PT fields, so any other values already in the
     * sub-models are kept. It requires each sub-model to be non-null, which holds after the
     * no-argument constructor but not after passing nulls to the other constructor or setters. The
     * device number is written both as pn and as the device number.
     */
    public void setData(SystemPowerMeterModel meterModel) {
        terminalInstrumentTypeModel.setBigNumber(meterModel.getBigNumber());
        terminalInstrumentTypeModel.setSmallNumber(meterModel.getSmallNumber());
        terminalInstrumentTypeModel.setDeviceDataProperty(meterModel.getDeviceDataProperty());

        terminalCollectorConfigModel.setPn(meterModel.getDeviceNumber());
        terminalCollectorConfigModel.setDeviceNumber(meterModel.getDeviceNumber());
        terminalCollectorConfigModel.setCommunicationRate(meterModel.getBaudRate());
        // Throws NumberFormatException if the port string is empty or is not a plain integer, and
        // the sub-models are then left partly updated.
        terminalCollectorConfigModel.setPort(Integer.parseInt(meterModel.getPort()));
        terminalCollectorConfigModel.setProtocolType(meterModel.getProtocol());
        terminalCollectorConfigModel.setCommunicationAddress(meterModel.getAddress());
        terminalCollectorConfigModel.setCollectorAddress(meterModel.getCollectorAddress());


        // CT and PT are parsed as floats and cast, which truncates toward zero, so "2.9" becomes 2
        // and "-1.5" becomes -1.
        terminalDeviceBaseParameterConfigModel.setCt((int) Float.parseFloat(meterModel.getCt()));
        terminalDeviceBaseParameterConfigModel.setPt((int) Float.parseFloat(meterModel.getPt()));
    }

    public TerminalInstrumentTypeModel getTerminalInstrumentTypeModel() {
        return terminalInstrumentTypeModel;
    }

    public void setTerminalInstrumentTypeModel(TerminalInstrumentTypeModel terminalInstrumentTypeModel) {
        this.terminalInstrumentTypeModel = terminalInstrumentTypeModel;
    }

    public TerminalCollectorConfigModel getTerminalCollectorConfigModel() {
        return terminalCollectorConfigModel;
    }

    public void setTerminalCollectorConfigModel(TerminalCollectorConfigModel terminalCollectorConfigModel) {
        this.terminalCollectorConfigModel = terminalCollectorConfigModel;
    }

    public TerminalDeviceBaseParameterConfigModel getTerminalDeviceBaseParameterConfigModel() {
        return terminalDeviceBaseParameterConfigModel;
    }

    public void setTerminalDeviceBaseParameterConfigModel(TerminalDeviceBaseParameterConfigModel terminalDeviceBaseParameterConfigModel) {
        this.terminalDeviceBaseParameterConfigModel = terminalDeviceBaseParameterConfigModel;
    }
}
