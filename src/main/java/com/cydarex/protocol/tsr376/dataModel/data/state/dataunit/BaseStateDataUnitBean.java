/*
 * Base for a fixed-layout data item decoded from a byte buffer: a subclass implements parseData
 * and may collect display strings in valueArrays.
 */
package com.cydarex.protocol.tsr376.dataModel.data.state.dataunit;

import com.baseclass.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 最底层的数据实体类
 */
public abstract class BaseStateDataUnitBean extends BaseModel {
    /**
     * Starts as an empty list. setValueArrays replaces the reference rather than copying the
     * elements.
     */
    protected List<String> valueArrays= new ArrayList<String>();

    /**
     * Reads the item starting at index in record_data. The subclass shown returns how many bytes
     * it consumed, so a caller can advance its offset by that amount.
     */
    public abstract int parseData(byte[] record_data,int index);

    public List<String> getValueArrays() {
        return valueArrays;
    }

    public void setValueArrays(List<String> valueArrays) {
        this.valueArrays = valueArrays;
    }
}
