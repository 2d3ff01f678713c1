/*
 * Holds a device together with its list of data record codes and an optional name. The constructor
 * sets only the device and the records, so the name stays null until setName is called.
 */
package com.cydarex.code.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;

import java.util.List;

public class KCodeBean {

    private Device device;

    private String name;

    private List<DataRecordCode> dataRecords;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DataRecordCode> getDataRecords() {
        return dataRecords;
    }

    public void setDataRecords(List<DataRecordCode> dataRecords) {
        this.dataRecords = dataRecords;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Neither argument is checked. The caller's list reference is stored as given, so later
     * changes to that list show through getDataRecords.
     */
    public KCodeBean(Device device, List<DataRecordCode> dataRecords) {
        this.device = device;
        this.dataRecords = dataRecords;
    }
}
