/*
 * Holds one air-conditioning unit's survey record as a form model. It covers nameplate and rating
 * values, water temperature settings, wiring notes and three image lists, plus four channels of
 * debug readings kept as sixteen flat string fields. validateData decides whether the form is
 * complete by requiring a fixed set of text fields and all three image lists; integer fields and
 * the channel readings take no part in it. The setDebugInfo1–4 and getDebugInfo1–4 pairs move one
 * channel's four flat fields to and from an AcUnitDebuggingInfoModel. A caller working on one
 * channel reads it out with getDebugInfoN and must write changes back with setDebugInfoN.
 */
package com.cydarex.function.devciedeploy.model;

import com.baseclass.model.BaseModel;
import com.baseclass.model.FormData;
import com.google.gson.annotations.Expose;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 描述：Java实体类：空调机组档案表数据字段model实体对象
 */

public class AcUnitResearchInfoModel extends BaseModel implements FormData {

    /**
     * Fixed Java serialization stream identifier; changing it makes previously serialized
     * instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = -6230707015960147506L;
    private String id;// 主键

    private String unitName;// 机组名称

    /**
     * Primitive int, so it reads as 0 until set; validateData does not look at it, so 0 never
     * blocks submission.
     */
    private int unitType;

    private String unitBrand;//机组品牌

    private String unitModel;//机组型号
    /**
     * Power, current, signal and water temperature values are kept as strings, not numbers, and
     * all of them are in the validateData required list, so numeric parsing, if any, happens
     * outside this class.
     */
    private String coolingInputPower;// 制冷输入功率

    private String coolingInputCurrent;// 制冷输入电流

    private String heatingInputPower;// 制热输入功率

    private String heatingInputCurrent;// 制热输入电流

    private String signalStrength;// 信号强度

    private String coolingWaterTemperatureSetting;// 制冷水温设置

    private String heatingWaterTemperatureSetting;// 制热水温设置
    private String wiringDescription;// 空调机组接线描述

    private String originalWiringDescription;// 原接线描述

    /**
     * Each channel has four fields (measured resistance, display temperature, RT table, resistance
     * range) that getDebugInfoN and setDebugInfoN move as a group. None of the sixteen is required
     * by validateData, so any of them may stay null.
     */
    private String measuredResistanceChannel1;// 通道1-实测电阻

    private String measuredResistanceChannel2;// 通道2-实测电阻

    private String measuredResistanceChannel3;// 通道3-实测电阻

    private String measuredResistanceChannel4;// 通道4-实测电阻

    private String acDisplayTemperatureChannel1; // 通道1-空调显示温度

    private String acDisplayTemperatureChannel2; // 通道2-空调显示温度

    private String acDisplayTemperatureChannel3; // 通道3-空调显示温度

    private String acDisplayTemperatureChannel4; // 通道4-空调显示温度

    private String applicableRtTableChannel1; // 通道1-适用RT表

    private String applicableRtTableChannel2; // 通道2-适用RT表

    private String applicableRtTableChannel3; // 通道3-适用RT表

    private String applicableRtTableChannel4; // 通道4-适用RT表

    private String resistanceRangeChannel1; // 通道1-偏差阻值范围

    private String resistanceRangeChannel2; // 通道2-偏差阻值范围

    private String resistanceRangeChannel3; // 通道3-偏差阻值范围

    private String resistanceRangeChannel4; // 通道4-偏差阻值范围

    private String otherInfo;// 其他情况说明
    /**
     * deviceId and companyId are not in the required list checked by validateData.
     */
    private String deviceId;// 设备id
    private String companyId;
    private String monitoringPointId;// 监测点id
    /**
     * workType, unitLocation, controllerType and controllerCircuit are primitives that default to
     * 0 and are not checked by validateData.
     */
    private int workType;// 工作模式

    private int unitLocation;
    private int controllerType;
    private int controllerCircuit;// 控制器回路数
    /**
     * Gson's Expose with serialize = false lets this field be read from JSON but keeps it out of
     * JSON output when the Gson instance honours Expose annotations.
     */
    @Expose(serialize = false)
    private int monitoringPointPos;
    /**
     * Each of the three image lists must pass KArrayUtils.isNotEmpty for validateData to return
     * true.
     */
    private List<String> acNameplateImage;
    private List<String> preConnectImage;
    private List<String> afterConnectImage;

    /**
     * 表单必填项校验
     */
    @Override
    public boolean validateData() {
        // Collects the fourteen required text fields in one list. Arrays.asList accepts null
        // elements, so unset fields reach RegexUtils.checkNotBlank as nulls rather than failing
        // here. monitoringPointId is the only identifier in the list; id, deviceId and companyId
        // are left out.
        List<String> itemList = Arrays.asList(
                unitName, unitBrand, unitModel,
                coolingInputPower, coolingInputCurrent,
                heatingInputPower, heatingInputCurrent,
                monitoringPointId,
                signalStrength,
                coolingWaterTemperatureSetting, heatingWaterTemperatureSetting,
                originalWiringDescription, wiringDescription, otherInfo);
        // Uses the non-short-circuit & so all four checks run even after one fails; for booleans
        // the result equals that of &&. For example, all fourteen texts filled, one nameplate
        // image, one pre-connect image and an empty after-connect list gives true & true & true &
        // false = false.
        return RegexUtils.checkNotBlank(itemList) & KArrayUtils.isNotEmpty(acNameplateImage)
                & KArrayUtils.isNotEmpty(preConnectImage) & KArrayUtils.isNotEmpty(afterConnectImage);
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public String getUnitBrand() {
        return unitBrand;
    }

    public void setUnitBrand(String unitBrand) {
        this.unitBrand = unitBrand;
    }

    public String getUnitModel() {
        return unitModel;
    }

    public void setUnitModel(String unitModel) {
        this.unitModel = unitModel;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getUnitLocation() {
        return unitLocation;
    }

    public void setUnitLocation(int unitLocation) {
        this.unitLocation = unitLocation;
    }

    public String getCoolingInputPower() {
        return coolingInputPower;
    }

    public void setCoolingInputPower(String coolingInputPower) {
        this.coolingInputPower = coolingInputPower;
    }

    public String getHeatingInputPower() {
        return heatingInputPower;
    }

    public void setHeatingInputPower(String heatingInputPower) {
        this.heatingInputPower = heatingInputPower;
    }

    public String getCoolingInputCurrent() {
        return coolingInputCurrent;
    }

    public void setCoolingInputCurrent(String coolingInputCurrent) {
        this.coolingInputCurrent = coolingInputCurrent;
    }

    public String getHeatingInputCurrent() {
        return heatingInputCurrent;
    }

    public void setHeatingInputCurrent(String heatingInputCurrent) {
        this.heatingInputCurrent = heatingInputCurrent;
    }

    public int getControllerCircuit() {
        return controllerCircuit;
    }

    public void setControllerCircuit(int controllerCircuit) {
        this.controllerCircuit = controllerCircuit;
    }

    public String getMonitoringPointId() {
        return monitoringPointId;
    }

    public void setMonitoringPointId(String monitoringPointId) {
        this.monitoringPointId = monitoringPointId;
    }

    public int getControllerType() {
        return controllerType;
    }

    public void setControllerType(int controllerType) {
        this.controllerType = controllerType;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getCoolingWaterTemperatureSetting() {
        return coolingWaterTemperatureSetting;
    }

    public void setCoolingWaterTemperatureSetting(String coolingWaterTemperatureSetting) {
        this.coolingWaterTemperatureSetting = coolingWaterTemperatureSetting;
    }

    public String getHeatingWaterTemperatureSetting() {
        return heatingWaterTemperatureSetting;
    }

    public void setHeatingWaterTemperatureSetting(String heatingWaterTemperatureSetting) {
        this.heatingWaterTemperatureSetting = heatingWaterTemperatureSetting;
    }

    public String getAcDisplayTemperatureChannel1() {
        return acDisplayTemperatureChannel1;
    }

    public void setAcDisplayTemperatureChannel1(String acDisplayTemperatureChannel1) {
        this.acDisplayTemperatureChannel1 = acDisplayTemperatureChannel1;
    }

    public String getMeasuredResistanceChannel1() {
        return measuredResistanceChannel1;
    }

    public void setMeasuredResistanceChannel1(String measuredResistanceChannel1) {
        this.measuredResistanceChannel1 = measuredResistanceChannel1;
    }

    public String getApplicableRtTableChannel1() {
        return applicableRtTableChannel1;
    }

    public void setApplicableRtTableChannel1(String applicableRtTableChannel1) {
        this.applicableRtTableChannel1 = applicableRtTableChannel1;
    }

    public String getResistanceRangeChannel1() {
        return resistanceRangeChannel1;
    }

    public void setResistanceRangeChannel1(String resistanceRangeChannel1) {
        this.resistanceRangeChannel1 = resistanceRangeChannel1;
    }

    public String getAcDisplayTemperatureChannel2() {
        return acDisplayTemperatureChannel2;
    }

    public void setAcDisplayTemperatureChannel2(String acDisplayTemperatureChannel2) {
        this.acDisplayTemperatureChannel2 = acDisplayTemperatureChannel2;
    }

    public String getMeasuredResistanceChannel2() {
        return measuredResistanceChannel2;
    }

    public void setMeasuredResistanceChannel2(String measuredResistanceChannel2) {
        this.measuredResistanceChannel2 = measuredResistanceChannel2;
    }

    public String getApplicableRtTableChannel2() {
        return applicableRtTableChannel2;
    }

    public void setApplicableRtTableChannel2(String applicableRtTableChannel2) {
        this.applicableRtTableChannel2 = applicableRtTableChannel2;
    }

    public String getResistanceRangeChannel2() {
        return resistanceRangeChannel2;
    }

    public void setResistanceRangeChannel2(String resistanceRangeChannel2) {
        this.resistanceRangeChannel2 = resistanceRangeChannel2;
    }

    public String getAcDisplayTemperatureChannel3() {
        return acDisplayTemperatureChannel3;
    }

    public void setAcDisplayTemperatureChannel3(String acDisplayTemperatureChannel3) {
        this.acDisplayTemperatureChannel3 = acDisplayTemperatureChannel3;
    }

    public String getMeasuredResistanceChannel3() {
        return measuredResistanceChannel3;
    }

    public void setMeasuredResistanceChannel3(String measuredResistanceChannel3) {
        this.measuredResistanceChannel3 = measuredResistanceChannel3;
    }

    public String getApplicableRtTableChannel3() {
        return applicableRtTableChannel3;
    }

    public void setApplicableRtTableChannel3(String applicableRtTableChannel3) {
        this.applicableRtTableChannel3 = applicableRtTableChannel3;
    }

    public String getResistanceRangeChannel3() {
        return resistanceRangeChannel3;
    }

    public void setResistanceRangeChannel3(String resistanceRangeChannel3) {
        this.resistanceRangeChannel3 = resistanceRangeChannel3;
    }

    public String getAcDisplayTemperatureChannel4() {
        return acDisplayTemperatureChannel4;
    }

    public void setAcDisplayTemperatureChannel4(String acDisplayTemperatureChannel4) {
        this.acDisplayTemperatureChannel4 = acDisplayTemperatureChannel4;
    }

    public String getMeasuredResistanceChannel4() {
        return measuredResistanceChannel4;
    }

    public void setMeasuredResistanceChannel4(String measuredResistanceChannel4) {
        this.measuredResistanceChannel4 = measuredResistanceChannel4;
    }

    public String getApplicableRtTableChannel4() {
        return applicableRtTableChannel4;
    }

    public void setApplicableRtTableChannel4(String applicableRtTableChannel4) {
        this.applicableRtTableChannel4 = applicableRtTableChannel4;
    }

    public String getResistanceRangeChannel4() {
        return resistanceRangeChannel4;
    }

    public void setResistanceRangeChannel4(String resistanceRangeChannel4) {
        this.resistanceRangeChannel4 = resistanceRangeChannel4;
    }

    public String getOriginalWiringDescription() {
        return originalWiringDescription;
    }

    public void setOriginalWiringDescription(String originalWiringDescription) {
        this.originalWiringDescription = originalWiringDescription;
    }

    public String getWiringDescription() {
        return wiringDescription;
    }

    public void setWiringDescription(String wiringDescription) {
        this.wiringDescription = wiringDescription;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public int getMonitoringPointPos() {
        return monitoringPointPos;
    }

    public void setMonitoringPointPos(int monitoringPointPos) {
        this.monitoringPointPos = monitoringPointPos;
    }

    /**
     * Returns the stored list itself, so changes made through it by the caller change this model.
     */
    public List<String> getAcNameplateImage() {
        return acNameplateImage;
    }

    /**
     * Stores the given reference as is; the caller and the model share the same list afterwards.
     */
    public void setAcNameplateImage(List<String> acNameplateImage) {
        this.acNameplateImage = acNameplateImage;
    }

    public List<String> getPreConnectImage() {
        return preConnectImage;
    }

    public void setPreConnectImage(List<String> preConnectImage) {
        this.preConnectImage = preConnectImage;
    }

    public List<String> getAfterConnectImage() {
        return afterConnectImage;
    }

    public void setAfterConnectImage(List<String> afterConnectImage) {
        this.afterConnectImage = afterConnectImage;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    //-----------------------------各通道调试信息与字段之间的转换-----------------------------

    public void setDebugInfo1(AcUnitDebuggingInfoModel debugInfo1) {
        // A null argument leaves channel 1's four fields as they were instead of clearing them.
        if (debugInfo1 != null) {
            // Copies the four values into channel 1; for example, a debug model with measured
            // resistance "10.2" sets measuredResistanceChannel1 to "10.2" and getDebugInfo1 later
            // returns it in a new object.
            this.acDisplayTemperatureChannel1 = debugInfo1.getAcDisplayTemperature();
            this.measuredResistanceChannel1 = debugInfo1.getMeasuredResistance();
            this.applicableRtTableChannel1 = debugInfo1.getApplicableRtTable();
            this.resistanceRangeChannel1 = debugInfo1.getResistanceRange();
        }
    }
    /**
     * Same as setDebugInfo1 but writes channel 2; null leaves channel 2 unchanged.
     */
    public void setDebugInfo2(AcUnitDebuggingInfoModel debugInfo2) {
        if (debugInfo2 != null) {
            this.acDisplayTemperatureChannel2 = debugInfo2.getAcDisplayTemperature();
            this.measuredResistanceChannel2 = debugInfo2.getMeasuredResistance();
            this.applicableRtTableChannel2 = debugInfo2.getApplicableRtTable();
            this.resistanceRangeChannel2 = debugInfo2.getResistanceRange();
        }
    }
    /**
     * Same as setDebugInfo1 but writes channel 3; null leaves channel 3 unchanged.
     */
    public void setDebugInfo3(AcUnitDebuggingInfoModel debugInfo3) {
        if (debugInfo3 != null) {
            this.acDisplayTemperatureChannel3 = debugInfo3.getAcDisplayTemperature();
            this.measuredResistanceChannel3 = debugInfo3.getMeasuredResistance();
            this.applicableRtTableChannel3 = debugInfo3.getApplicableRtTable();
            this.resistanceRangeChannel3 = debugInfo3.getResistanceRange();
        }
    }
    /**
     * Same as setDebugInfo1 but writes channel 4; null leaves channel 4 unchanged.
     */
    public void setDebugInfo4(AcUnitDebuggingInfoModel debugInfo4) {
        if (debugInfo4 != null) {
            this.acDisplayTemperatureChannel4 = debugInfo4.getAcDisplayTemperature();
            this.measuredResistanceChannel4 = debugInfo4.getMeasuredResistance();
            this.applicableRtTableChannel4 = debugInfo4.getApplicableRtTable();
            this.resistanceRangeChannel4 = debugInfo4.getResistanceRange();
        }
    }

    /**
     * Builds a new AcUnitDebuggingInfoModel on every call from channel 1's fields; edits to the
     * returned object do not reach this model until passed back through setDebugInfo1.
     */
    public AcUnitDebuggingInfoModel getDebugInfo1() {
        AcUnitDebuggingInfoModel debugInfo1 = new AcUnitDebuggingInfoModel();
        debugInfo1.setAcDisplayTemperature(this.acDisplayTemperatureChannel1);
        debugInfo1.setMeasuredResistance(this.measuredResistanceChannel1);
        debugInfo1.setApplicableRtTable(this.applicableRtTableChannel1);
        debugInfo1.setResistanceRange(this.resistanceRangeChannel1);
        return debugInfo1;
    }
    /**
     * Builds a new object from channel 2's fields on every call; write edits back with
     * setDebugInfo2.
     */
    public AcUnitDebuggingInfoModel getDebugInfo2() {
        AcUnitDebuggingInfoModel debugInfo2 = new AcUnitDebuggingInfoModel();
        debugInfo2.setAcDisplayTemperature(this.acDisplayTemperatureChannel2);
        debugInfo2.setMeasuredResistance(this.measuredResistanceChannel2);
        debugInfo2.setApplicableRtTable(this.applicableRtTableChannel2);
        debugInfo2.setResistanceRange(this.resistanceRangeChannel2);
        return debugInfo2;
    }
    /**
     * Builds a new object from channel 3's fields on every call; write edits back with
     * setDebugInfo3.
     */
    public AcUnitDebuggingInfoModel getDebugInfo3() {
        AcUnitDebuggingInfoModel debugInfo3 = new AcUnitDebuggingInfoModel();
        debugInfo3.setAcDisplayTemperature(this.acDisplayTemperatureChannel3);
        debugInfo3.setMeasuredResistance(this.measuredResistanceChannel3);
        debugInfo3.setApplicableRtTable(this.applicableRtTableChannel3);
        debugInfo3.setResistanceRange(this.resistanceRangeChannel3);
        return debugInfo3;
    }
    /**
     * Builds a new object from channel 4's fields on every call; write edits back with
     * setDebugInfo4.
     */
    public AcUnitDebuggingInfoModel getDebugInfo4() {
        AcUnitDebuggingInfoModel debugInfo4 = new AcUnitDebuggingInfoModel();
        debugInfo4.setAcDisplayTemperature(this.acDisplayTemperatureChannel4);
        debugInfo4.setMeasuredResistance(this.measuredResistanceChannel4);
        debugInfo4.setApplicableRtTable(this.applicableRtTableChannel4);
        debugInfo4.setResistanceRange(this.resistanceRangeChannel4);
        return debugInfo4;
    }

}
