/*
 * Abstract base for state data units decoded from a byte array: subclasses implement parseData to
 * read from a start offset and return the bytes consumed, and valueArrays holds string values.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit;

import com.baseclass.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStateDataUnitBean extends BaseModel {

    protected List<String> valueArrays = new ArrayList<>();

    public List<String> getValueArrays() {
        return valueArrays;
    }

    public void setValueArrays(List<String> valueArrays) {
        this.valueArrays = valueArrays;
    }

    /**
     * 解析数据，返回解析的字节数
     */
    public abstract int parseData(byte[] multiByte, int start);
}
