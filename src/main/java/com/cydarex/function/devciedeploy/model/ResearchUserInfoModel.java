/*
 * Holds a surveyed customer's account record as a form model: marketing account name and number,
 * electricity address, and the air conditioner, controller and monitoring point totals.
 * validateData requires the three text fields to pass RegexUtils.checkNotBlank and the three
 * totals to be present.
 */
package com.cydarex.function.devciedeploy.model;

import com.baseclass.model.BaseModel;
import com.baseclass.model.FormData;
import com.google.gson.annotations.Expose;
import com.cydarex.kingapputils.utils.RegexUtils;

import java.util.Arrays;

/**
 * 描述：测量用户信息数据字段信息
 */

public class ResearchUserInfoModel extends BaseModel implements FormData {
    private Long id;// 测量用户信息id
    private String companyId;// 公司id

    private String marketingAccountName;// 营销户名
    private String marketingAccountNumber;// 营销户号
    /**
     * The totals are boxed Integers so that "not entered" (null) differs from zero; validateData
     * rejects null but accepts 0.
     */
    private Integer acCount;// 空调总数
    private Integer controllerCount;// 控制器总数
    private String electricityAddress;// 用电地址
    private Integer monitoringPointCount;// 监测点总数
    /**
     * Gson's Expose with serialize = false lets creator and createTime be read from JSON but keeps
     * them out of JSON output when the Gson instance honours Expose annotations.
     */
    @Expose(serialize = false)
    private String creator;// 创建者
    @Expose(serialize = false)
    private String createTime;// 创建时间

    public String getMarketingAccountName() {
        return marketingAccountName;
    }

    public void setMarketingAccountName(String marketingAccountName) {
        this.marketingAccountName = marketingAccountName;
    }

    public String getMarketingAccountNumber() {
        return marketingAccountNumber;
    }

    public void setMarketingAccountNumber(String marketingAccountNumber) {
        this.marketingAccountNumber = marketingAccountNumber;
    }

    public Integer getAcCount() {
        return acCount;
    }

    public void setAcCount(Integer acCount) {
        this.acCount = acCount;
    }

    public Integer getControllerCount() {
        return controllerCount;
    }

    public void setControllerCount(Integer controllerCount) {
        this.controllerCount = controllerCount;
    }

    public String getElectricityAddress() {
        return electricityAddress;
    }

    public void setElectricityAddress(String electricityAddress) {
        this.electricityAddress = electricityAddress;
    }

    public Integer getMonitoringPointCount() {
        return monitoringPointCount;
    }

    public void setMonitoringPointCount(Integer monitoringPointCount) {
        this.monitoringPointCount = monitoringPointCount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * 表单必填项校验
     */
    @Override
    public boolean validateData() {
        // Uses short-circuit &&, so once the text check fails the counts are not examined. For
        // example, filled texts with acCount 0, controllerCount 2 and monitoringPointCount null
        // gives false only because of the null.
        return RegexUtils.checkNotBlank(Arrays.asList(
                marketingAccountName,
                marketingAccountNumber,
                electricityAddress)
        )
                && acCount != null
                && controllerCount != null
                && monitoringPointCount != null;
    }
}
