/*
 * Holds one selected device for the state query: its id and name, the chosen function beans in
 * priority order, two TimeModel values and an int queryWay. The bean list is sorted whenever it is
 * set, including through the constructor, so readers can rely on ascending priority.
 */
package com.cydarex.state.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele.bean.TimeModel;

import java.util.Collections;
import java.util.List;

public class StateSelectedModel extends BaseModel {
    private static final long serialVersionUID = -7999512596055340199L;
    private String deviceID;
    private String name;
    private List<StateFunctionModel.FunctionBean> functionBeanList; // 已经排好序的了
    private TimeModel eTimeModel;
    private TimeModel sTimeModel;
    private int queryWay;


    public StateSelectedModel(String deviceID, String name, List<StateFunctionModel.FunctionBean> functionBeanList) {
        this.setDeviceID(deviceID);
        this.setName(name);
        this.setFunctionBeanList(functionBeanList);
    }

    /**
     * Sorts in place by ascending priority; for example priorities 3, 1, 2 become 1, 2, 3. Empty
     * lists are skipped.
     */
    private void sortFunctions(List<StateFunctionModel.FunctionBean> functionBeanList) {
        if (!ArrayUtils.isEmpty(functionBeanList)) {
            Collections.sort(functionBeanList, (bean, bean1) -> bean.getPriority() - bean1.getPriority());
        }
    }


    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StateFunctionModel.FunctionBean> getFunctionBeanList() {
        return functionBeanList;
    }

    public void setFunctionBeanList(List<StateFunctionModel.FunctionBean> functionBeanList) {
        // The caller's list is stored and then reordered in place, so the caller sees the new
        // order as well.
        this.functionBeanList = functionBeanList;
        // 设置时进行一次排序
        sortFunctions(functionBeanList);
    }

    public TimeModel geteTimeModel() {
        return eTimeModel;
    }

    public void seteTimeModel(TimeModel eTimeModel) {
        this.eTimeModel = eTimeModel;
    }

    public TimeModel getsTimeModel() {
        return sTimeModel;
    }

    public void setsTimeModel(TimeModel sTimeModel) {
        this.sTimeModel = sTimeModel;
    }

    public int getQueryWay() {
        return queryWay;
    }

    public void setQueryWay(int queryWay) {
        this.queryWay = queryWay;
    }
}
