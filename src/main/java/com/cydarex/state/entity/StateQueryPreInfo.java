/*
 * Holds query parameters, filled step by step through setters. Until set, the lists, dates and
 * function are null and type is 0.
 */
package com.cydarex.state.entity;

import java.util.Date;
import java.util.List;

/**
 * 一次历史状态查询的条件：设备、起止日期、查询方式(抄读密度)、数据项编码及其所属功能。
 */
public class StateQueryPreInfo {

    private List<Long> devicedIds;

    /**
     * Plain int. Its value is not checked here.
     */
    private int type;

    /**
     * Both dates are stored by reference, so a caller changing them later changes this query.
     */
    private Date startDate;

    private Date endDate;

    /**
     * Set separately from function. Nothing here keeps these codes in step with
     * function.getCode().
     */
    private List<Integer> functionList;

    private StateFunctionModel.FunctionBean function;

    public List<Long> getDevicedIds() {
        return devicedIds;
    }

    public void setDevicedIds(List<Long> devicedIds) {
        this.devicedIds = devicedIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<Integer> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<Integer> functionList) {
        this.functionList = functionList;
    }

    public StateFunctionModel.FunctionBean getFunction() {
        return function;
    }

    public void setFunction(StateFunctionModel.FunctionBean function) {
        this.function = function;
    }
}
