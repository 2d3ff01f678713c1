/*
 * Holds one monitoring point's record as a form model: name, install location, meter and
 * collection terminal details, PT and CT ratios, and ownership and pump flags. validateData
 * requires eight text fields through RegexUtils.checkNotBlank. toString gives a readable dump of
 * the main fields.
 */
package com.cydarex.function.devciedeploy.model;

import com.baseclass.model.BaseModel;
import com.baseclass.model.FormData;
import com.google.gson.annotations.Expose;
import com.cydarex.kingapputils.utils.RegexUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 描述：Java实体类：监测点档案数据字段信息
 */

public class MonitoringInfoModel extends BaseModel implements FormData {

    /**
     * Boxed Long, so it can be null for a point that has no id yet; validateData does not check
     * it.
     */
    private Long id;// 监测点id
    private String companyId;
    /**
     * Primitive int defaulting to 0 and not part of validateData, so an unset code passes
     * validation.
     */
    private int monitoringCode;// 监测点编码
    private String monitoringName;// 监测点名称

    @Override
    public String toString() {
        // Output covers the code, name, location, ownership, meter, pump flag, terminal fields,
        // ratios and id, in the form MonitoringInfoModel{monitoringCode='0', ...}; companyId,
        // creator and createTime are not printed.
        return "MonitoringInfoModel{" +
                "monitoringCode='" + monitoringCode + '\'' +
                ", monitoringName='" + monitoringName + '\'' +
                ", installLocation='" + installLocation + '\'' +
                ", assetOwnership=" + assetOwnership +
                ", meterNumber='" + meterNumber + '\'' +
                ", hasLoopPump=" + hasLoopPump +
                ", terminalAddress='" + terminalAddress + '\'' +
                ", terminalModel='" + terminalModel + '\'' +
                ", terminalSignalStrength='" + terminalSignalStrength + '\'' +
                ", ptRatio='" + ptRatio + '\'' +
                ", ctRatio='" + ctRatio + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    private String installLocation;// 安装部位
    /**
     * assetOwnership (int, default 0) and hasLoopPump (boolean, default false) are not checked by
     * validateData, so their defaults always pass.
     */
    private int assetOwnership; // 资产归属
    private String meterNumber;// 表号
    private boolean hasLoopPump;// 是否有循环泵
    private String terminalAddress;// 采集终端地址
    private String terminalModel;// 采集终端型号
    private String terminalSignalStrength;// 采集终端信号强度
    private String ptRatio;// PT变比
    private String ctRatio;// CT变比
    /**
     * Gson's Expose with serialize = false lets creator and createTime be read from JSON but keeps
     * them out of JSON output when the Gson instance honours Expose annotations.
     */
    @Expose(serialize = false)
    private String creator;// 创建者
    @Expose(serialize = false)
    private String createTime;// 创建时间

    public int getMonitoringCode() {
        return monitoringCode;
    }

    public void setMonitoringCode(int monitoringCode) {
        this.monitoringCode = monitoringCode;
    }

    public String getMonitoringName() {
        return monitoringName;
    }

    public void setMonitoringName(String monitoringName) {
        this.monitoringName = monitoringName;
    }

    public String getInstallLocation() {
        return installLocation;
    }

    public void setInstallLocation(String installLocation) {
        this.installLocation = installLocation;
    }

    public int getAssetOwnership() {
        return assetOwnership;
    }

    public void setAssetOwnership(int assetOwnership) {
        this.assetOwnership = assetOwnership;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public boolean isHasLoopPump() {
        return hasLoopPump;
    }

    public void setHasLoopPump(boolean hasLoopPump) {
        this.hasLoopPump = hasLoopPump;
    }

    public String getTerminalAddress() {
        return terminalAddress;
    }

    public void setTerminalAddress(String terminalAddress) {
        this.terminalAddress = terminalAddress;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public String getTerminalSignalStrength() {
        return terminalSignalStrength;
    }

    public void setTerminalSignalStrength(String terminalSignalStrength) {
        this.terminalSignalStrength = terminalSignalStrength;
    }

    public String getPtRatio() {
        return ptRatio;
    }

    public void setPtRatio(String ptRatio) {
        this.ptRatio = ptRatio;
    }

    public String getCtRatio() {
        return ctRatio;
    }

    public void setCtRatio(String ctRatio) {
        this.ctRatio = ctRatio;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * 表单必填项校验
     */
    @Override
    public boolean validateData() {
        // Lists the eight required text fields; Arrays.asList keeps null entries, so unset fields
        // reach the check as nulls. id, companyId, monitoringCode, assetOwnership and hasLoopPump
        // are not included.
        List<String> itemList  =
                Arrays.asList(
        monitoringName,
         installLocation,
         meterNumber,
         terminalAddress,
         terminalModel,
         terminalSignalStrength,
         ptRatio,
         ctRatio
                );
        // The form counts as complete exactly when RegexUtils.checkNotBlank accepts all eight
        // values; there are no image or numeric checks here.
        return RegexUtils.checkNotBlank(itemList);
    }

}
