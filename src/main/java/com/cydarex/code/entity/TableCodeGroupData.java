/*
 * A device together with its reading records, plus a flag for whether the group is shown expanded.
 */
package com.cydarex.code.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;

import java.util.List;

/**
 * 表码分组：一个设备及其抄表记录，expand 表示分组是否展开。
 */
public class TableCodeGroupData {

    private Device device;

    /**
     * Null until setChildData is called.
     */
    private List<DataRecordCode> childData;

    /**
     * False on a new instance, so groups start collapsed unless setExpand(true) is called.
     */
    private boolean expand;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public List<DataRecordCode> getChildData() {
        return childData;
    }

    public void setChildData(List<DataRecordCode> childData) {
        this.childData = childData;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
