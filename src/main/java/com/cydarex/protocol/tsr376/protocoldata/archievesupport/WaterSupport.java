/*
 * Adds three string values to the shared device fields: a max code, a unit price and a start code,
 * each stored as passed with no format applied.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class WaterSupport extends DeviceSupport {
    /**
     * The setter does not enforce the format shown in this field's comment; any string is kept.
     */
    private String maxCode; //日刷卡用水阀值：格式：19000.00--190.00
    private String price; //单价
    private String startCode; //启码：格式：00000.00--0

    public String getMaxCode() {
        return maxCode;
    }

    public void setMaxCode(String maxCode) {
        this.maxCode = maxCode;
    }

    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
