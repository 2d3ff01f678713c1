package com.cydarex.protocol.tsr376.protocoldata.data.state;

import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;

/**
 * @Description: 单个字段的实时数据基类
 */

public abstract class BaseDataRecordState extends DataRecord {

}
