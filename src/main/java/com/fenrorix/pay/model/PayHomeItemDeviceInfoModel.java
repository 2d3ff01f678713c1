/*
 * Row model for the device card: it holds display strings for company, device name, type label,
 * remaining fee and remaining power, plus a flag telling whether the available-days estimate came
 * from power or from fee. The no-argument constructor fills each text field with a dash
 * placeholder. The remaining-fee and remaining-power setters replace empty input with tempValue.
 */
package com.fenrorix.pay.model;

import com.cydarex.kingapputils.utils.str.StringUtils;

public class PayHomeItemDeviceInfoModel extends PayHomeItemBaseModel {

    private String companyName;
    private String deviceName;
    private String remainCost;
    private String remainPower;
    private String devType;
    /**
     * True when the calculate methods derived available days from remaining power, false when they
     * fell back to remaining fee.
     */
    private boolean meterReadDevice;
    /**
     * Fallback stored by setRemainCost and setRemainPower when they receive an empty string.
     */
    private String tempValue = "---";
    /**
     * 机构唯一标识
     */
    private long companyId;

    /**
     * 图片url
     */
    private String imageUrl;

    public PayHomeItemDeviceInfoModel() {
        super();
        companyName = "---";
        deviceName = "---";
        remainCost = "---";
        remainPower = "---";
        devType = "--";
        meterReadDevice = false;
    }

    /**
     * Unlike the no-argument constructor, this leaves devType null, meterReadDevice false and
     * companyId 0.
     */
    public PayHomeItemDeviceInfoModel(String companyName, String deviceName, String remainCost, String remainPower) {
        this.companyName = companyName;
        this.deviceName = deviceName;
        this.remainCost = remainCost;
        this.remainPower = remainPower;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRemainCost() {
        return remainCost;
    }

    public void setRemainCost(String remainCost) {
        if (!StringUtils.isEmpty(remainCost)){
            this.remainCost = remainCost;
        }else {
            this.remainCost = tempValue;
        }
    }

    public String getRemainPower() {
        return remainPower;
    }

    public void setRemainPower(String remainPower) {
        if (!StringUtils.isEmpty(remainPower)){
            this.remainPower = remainPower;
        }else {
            this.remainPower = tempValue;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public boolean isMeterReadDevice() {
        return meterReadDevice;
    }

    public void setMeterReadDevice(boolean meterReadDevice) {
        this.meterReadDevice = meterReadDevice;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_DEVICE_INFO;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
}
