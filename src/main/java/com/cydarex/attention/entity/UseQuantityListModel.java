/*
 * Plain holder that carries a list of quantity records together with an int named quertType and
 * the Device they belong to, exposed only through getters and setters with no checks or defaults,
 * so every field stays null or zero until its setter is called.
 */
package com.cydarex.attention.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;

import java.util.List;

public class UseQuantityListModel {
    private List<DataRecordQuantity> quantityData;
    private int quertType;
    private Device device;

    public List<DataRecordQuantity> getQuantityData() {
        return quantityData;
    }

    public void setQuantityData(List<DataRecordQuantity> quantityData) {
        this.quantityData = quantityData;
    }

    public int getQuertType() {
        return quertType;
    }

    public void setQuertType(int quertType) {
        this.quertType = quertType;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
