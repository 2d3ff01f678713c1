/*
 * Extends the shared device record with heat billing values: a max code, a start code, a price
 * type, three price strings and an area. Apart from priceType, all are strings stored as given.
 * Nothing here chooses between the prices based on the type.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class WarmSupport extends DeviceSupport {
    private String maxCode; //余热量
    private String startCode; // 热启码
    /**
     * A primitive byte that starts at 0, so an object whose type was never set reads as the first
     * choice in the comment, area-based pricing.
     */
    private byte priceType; //收费类型： 0--按面积热价；1--按热量热表
    /**
     * price, priceBasic and priceMetering are stored side by side whatever priceType holds.
     */
    private String price; //热价
    private String priceBasic; //基本热价
    private String priceMetering; //计量热价
    private String area; //面积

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

    public byte getPriceType() {
        return priceType;
    }

    public void setPriceType(byte priceType) {
        this.priceType = priceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceBasic() {
        return priceBasic;
    }

    public void setPriceBasic(String priceBasic) {
        this.priceBasic = priceBasic;
    }

    public String getPriceMetering() {
        return priceMetering;
    }

    public void setPriceMetering(String priceMetering) {
        this.priceMetering = priceMetering;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
