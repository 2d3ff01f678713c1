/*
 * Describes a heating device: a Device whose constructor sets the device type and then fills
 * protocol and billing defaults. It keeps meter codes, a price type, three prices and the floor
 * area, all as strings except the price type, so callers parse them.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

public class Warm extends Device {
    private static final long serialVersionUID = -1158074101168940126L;
    private String maxCode;
    private String startCode;
    // 计费方式
    private byte priceType;
    private String price;
    private String priceBasic;
    private String priceMetering;
    //房屋建筑面积
    private String area;

    public Warm() {
        super();
        devType = dev_type.t_warm;
        // init runs after super(), so these defaults replace whatever Device set for the same
        // fields.
        this.init();
    }

    private void init() {
        // Defaults are user class 2 with subclass 0, protocol 0x20 with sequence 0, price type 1,
        // and prices "30", "18" and "0.16". maxCode and startCode stay null.
        this.userBigClass = 2;
        this.userSmallClass = (byte) 0x00;
        this.communicationProtocol = 0x20;
        this.protocolSeq = 0x00;
        this.priceType = 1;
        this.price = "30";
        this.priceBasic="18";
        this.priceMetering="0.16";
    }

    /**
     * Overrides Device's getMaxCode to return this class's own maxCode field.
     */
    @Override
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
