/*
 * Describes a water device: the constructor sets its type and defaults, and the class adds meter
 * codes and a price kept as strings.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

public class Water extends Device {
    private static final long serialVersionUID = -8069516658051567678L;
    private String maxCode;
    private String startCode;

    private String price;

    public Water() {
        super();
        devType = dev_type.t_water;
        this.init();
    }

    /**
     * Both codes start at "0", with user class 1, subclass 0 and sequence 0. communicationProtocol
     * keeps whatever Device set, and price stays null.
     */
    private void init() {
        this.maxCode = "0";
        this.startCode = "0";
        this.userBigClass = 1;
        this.userSmallClass = (byte) 0x00;
        this.protocolSeq = 0x00;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
