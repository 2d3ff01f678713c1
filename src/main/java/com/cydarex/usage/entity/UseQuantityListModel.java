/*
 * Plain holder that groups one device's quantity records with the query type they were fetched for
 * and an expand flag. It does no work of its own: each getter returns what its setter last stored,
 * and the list and device are null until set.
 */
package com.cydarex.usage.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;

import java.util.List;

public class UseQuantityListModel {
    /**
     * 数据
     */
    private List<DataRecordQuantity> quantityData;
    /**
     * 显示类型
     */
    private int queryType;
    /**
     * 设备
     */
    private Device device;
    /**
     * Defaults to false, so a new model starts with the flag off until setExpand(true) is called.
     */
    private boolean expand;

    public List<DataRecordQuantity> getQuantityData() {
        return quantityData;
    }

    public void setQuantityData(List<DataRecordQuantity> quantityData) {
        this.quantityData = quantityData;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
