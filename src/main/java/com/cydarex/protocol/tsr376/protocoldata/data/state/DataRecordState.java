/*
 * Base state record holding a temperature list, inlet and outlet water temperatures, and a list of
 * data units. Subclasses fill that list in createRecords, which does nothing here.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state;

import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.StateDataUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 实时数据基类
 */

public class DataRecordState extends BaseDataRecordState {
    private static final long serialVersionUID = 2271665862385625490L;
    /**
     * Has no initializer, so it stays null until set; subclasses pass it straight into a data
     * unit.
     */
    protected List<String> temperature;
    protected String outWaterTemperature; //出水温度
    protected String inWaterTemperature; //进水温度
    /**
     * Starts empty. setDataRecord replaces it, and later createRecords calls append to whichever
     * list is held at that time.
     */
    protected List<StateDataUnit> dataRecord = new ArrayList<>();

    public List<String> getTemperature() {
        return temperature;
    }

    public void setTemperature(List<String> temperature) {
        this.temperature = temperature;
    }

    public void setDataRecord(List<StateDataUnit> dataRecord) {
        this.dataRecord = dataRecord;
    }

    public List<StateDataUnit> getDataRecord() {
        return dataRecord;
    }

    public void createRecords() {

    }

    public String getInWaterTemperature() {
        return inWaterTemperature;
    }

    public void setInWaterTemperature(String inWaterTemperature) {
        this.inWaterTemperature = inWaterTemperature;
    }

    public String getOutWaterTemperature() {
        return outWaterTemperature;
    }

    public void setOutWaterTemperature(String outWaterTemperature) {
        this.outWaterTemperature = outWaterTemperature;
    }
}
