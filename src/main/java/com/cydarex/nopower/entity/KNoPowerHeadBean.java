/*
 * Holds one device's reactive-power header values as display strings: day and month power factors,
 * active and reactive energy, adjust and save costs, and usage. The constructor fills every String
 * field with the placeholder "----", and KNoPowerHeadRepo overwrites only the values it can
 * obtain. The two put methods record keyed readings, and each keeps its matching energy field at
 * the last numeric value put.
 */
package com.cydarex.nopower.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

import java.util.TreeMap;

/**
 * @Description : 无功头部实体类
 */
public class KNoPowerHeadBean extends BaseModel {
    private static final long serialVersionUID = 1051681559812072995L;

    /**
     * 日-上一次采集功率因数
     */
    private String powerFactorDay;
    /**
     * 月-上一次采集功率因数
     */
    private String powerFactorMonth;

    /**
     * 有功数据
     */
    private TreeMap<String,String> activePowerData = new TreeMap<>();
    /**
     * 无功数据
     */
    private TreeMap<String,String> reactivePowerData = new TreeMap<>();

    /**
     * 有功电量
     */
    private String activePower;
    /**
     * 无功电量
     */
    private String reactivePower;

    /**
     * 调整费用
     */
    private String adjustCost;

    /**
     * 节省费用(负数时置为0)
     */
    private String saveCost;


    /**
     * 日至上一次采集的电量
     */
    private String usage;

    /**
     *对应的deviceId
     */
    private Long deviceId;

    public KNoPowerHeadBean() {
        setSaveCost("----");
        setAdjustCost("----");
        setPowerFactorDay("----");
        setPowerFactorMonth("----");
        setActivePower("----");
        setReactivePower("----");
        setUsage("----");
    }

    /**
     * Calls with an empty key or value are ignored. The map is a TreeMap, so its entries are
     * ordered by key string, while activePower follows call order: putting "2" under "b" and then
     * "1" under "a" leaves activePower at "1", when RegexUtils.checkNumber accepts both values.
     */
    public void putActivePowerData(String key, String value) {
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return;
        }
        activePowerData.put(key, value);
        if (RegexUtils.checkNumber(value)) {
            activePower = value;
        }
    }

    /**
     * Same rules as putActivePowerData, applied to the reactive map and to reactivePower.
     */
    public void putReactivePowerData(String key, String value) {
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return;
        }
        reactivePowerData.put(key, value);
        if (RegexUtils.checkNumber(value)) {
            reactivePower = value;
        }
    }

    public String getPowerFactorDay() {
        return powerFactorDay;
    }

    public void setPowerFactorDay(String powerFactorDay) {
        this.powerFactorDay = powerFactorDay;
    }

    public String getPowerFactorMonth() {
        return powerFactorMonth;
    }

    public void setPowerFactorMonth(String powerFactorMonth) {
        this.powerFactorMonth = powerFactorMonth;
    }

    public String getActivePower() {
        return activePower;
    }

    public void setActivePower(String activePower) {
        this.activePower = activePower;
    }

    public String getReactivePower() {
        return reactivePower;
    }

    public void setReactivePower(String reactivePower) {
        this.reactivePower = reactivePower;
    }

    /**
     * Returns the live map rather than a copy, so a caller's edits change this bean.
     */
    public TreeMap<String, String> getActivePowerData() {
        return activePowerData;
    }

    public void setActivePowerData(TreeMap<String, String> activePowerData) {
        this.activePowerData = activePowerData;
    }

    public TreeMap<String, String> getReactivePowerData() {
        return reactivePowerData;
    }

    public void setReactivePowerData(TreeMap<String, String> reactivePowerData) {
        this.reactivePowerData = reactivePowerData;
    }

    public String getAdjustCost() {
        return adjustCost;
    }

    public void setAdjustCost(String adjustCost) {
        this.adjustCost = adjustCost;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getSaveCost() {
        return saveCost;
    }

    public void setSaveCost(String saveCost) {
        // A negative numeric value is clamped, so "-12.30" becomes "0". Values the numeric check
        // rejects are stored unchanged. The check runs first so that Float.parseFloat only sees
        // values it accepts.
        if (RegexUtils.checkNumber(saveCost) && Float.parseFloat(saveCost) < 0) {
            saveCost = "0";
        }
        this.saveCost = saveCost;
    }
}
