/*
 * Holds one meter reading as strings: the current value, its unit, and start and end values.
 * Setting the current value also sets the inherited usage. illegalData marks only the value and
 * unit with "EEEE", leaving start and end as they were.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

/**
 * 水气热表数据项合集
 */

public class DataRecordQuantityWaterGasWarm extends DataRecordQuantity {
    private static final long serialVersionUID = 6931751130204102910L;
    /**
     * 当前值
     */
    private String code = "0";
    /**
     * 单位
     */
    private String codeUnit = "";
    /**
     * 起始值
     */
    private String startCode = "0";
    /**
     * 结束值
     */
    private String endCode = "0";
    @Override
    public void illegalData() {
        code = "EEEE";
        codeUnit = "EEEE";
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        //设置用量
        setUsage(code);
    }

    public String getCodeUnit() {
        return codeUnit;
    }

    public void setCodeUnit(String codeUnit) {
        this.codeUnit = codeUnit;
    }

    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getEndCode() {
        return endCode;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }
}
