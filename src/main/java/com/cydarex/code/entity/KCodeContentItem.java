/*
 * One line of a meter-code detail, with a title and a display value. It can also carry a full
 * reading record.
 */
package com.cydarex.code.entity;

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;

/**
 * 表码详情的一行：标题与显示值；电表行另带整条抄表记录(code)。
 */
public class KCodeContentItem {

    private String title;

    private String value;

    /**
     * The constructor leaves this null; it is set only through setCode.
     */
    private DataRecordCode code;

    public KCodeContentItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public DataRecordCode getCode() {
        return code;
    }

    public void setCode(DataRecordCode code) {
        this.code = code;
    }
}
