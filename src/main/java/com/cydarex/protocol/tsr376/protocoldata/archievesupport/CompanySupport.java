/*
 * Carries company archive data as wrapper and string fields on top of ArchiveSupport, through
 * plain get/set pairs with no checks. Any field left unset reads back as null, so callers must
 * test for null before unboxing the Byte and Short values.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class CompanySupport extends ArchiveSupport {
    private Byte calcDay;
    private Byte lossShare;
    private Byte payType;
    private String mainIP;
    /**
     * Short holds -32768 to 32767, so a port above 32767, such as 50000, cannot be stored here as
     * its own number.
     */
    private Short mainPort;
    /**
     * The update time is stored as text exactly as given, with no parsing or format check in this
     * class.
     */
    private String updTime;
    /**
     * Longitude, latitude and height are kept as strings, so any numeric conversion or range check
     * is left to the code that reads them.
     */
    private String longitude;
    private String latitude;
    private String height;
    private String aliPayAccount;
    private String weChatOpenId;

    private String externSerialNum;

    public Byte getCalcDay() {
        return calcDay;
    }

    public void setCalcDay(Byte calcDay) {
        this.calcDay = calcDay;
    }

    public Byte getLossShare() {
        return lossShare;
    }

    public void setLossShare(Byte lossShare) {
        this.lossShare = lossShare;
    }

    public Byte getPayType() {
        return payType;
    }

    public void setPayType(Byte payType) {
        this.payType = payType;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }

    public String getMainIP() {
        return mainIP;
    }

    public void setMainIP(String mainIP) {
        this.mainIP = mainIP;
    }

    public Short getMainPort() {
        return mainPort;
    }

    public void setMainPort(Short mainPort) {
        this.mainPort = mainPort;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public String getWeChatOpenId() {
        return weChatOpenId;
    }

    public void setWeChatOpenId(String weChatOpenId) {
        this.weChatOpenId = weChatOpenId;
    }

    public String getExternSerialNum() {
        return externSerialNum;
    }

    public void setExternSerialNum(String externSerialNum) {
        this.externSerialNum = externSerialNum;
    }
}
