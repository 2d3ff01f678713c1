/*
 * Holds AC unit debugging readings as display strings: the shown temperature, the measured
 * resistance, the applicable RT table and a resistance range, each with a plain getter and setter.
 */
package com.cydarex.function.devciedeploy.model;

import com.baseclass.model.BaseModel;

public class AcUnitDebuggingInfoModel extends BaseModel {
    /**
     * A fixed serial version id keeps serialized instances loadable while it is unchanged;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -688507218825076254L;

    /**
     * AC温度显示值
     */
    private String acDisplayTemperature;
    /**
     * 测量电阻值
     */
    private String measuredResistance;
    /**
     * 适用RT表
     */
    private String applicableRtTable;
    private String resistanceRange;

    public String getAcDisplayTemperature() {
        return acDisplayTemperature;
    }

    public void setAcDisplayTemperature(String acDisplayTemperature) {
        this.acDisplayTemperature = acDisplayTemperature;
    }

    public String getMeasuredResistance() {
        return measuredResistance;
    }

    public void setMeasuredResistance(String measuredResistance) {
        this.measuredResistance = measuredResistance;
    }

    public String getApplicableRtTable() {
        return applicableRtTable;
    }

    public void setApplicableRtTable(String applicableRtTable) {
        this.applicableRtTable = applicableRtTable;
    }

    public String getResistanceRange() {
        return resistanceRange;
    }

    public void setResistanceRange(String resistanceRange) {
        this.resistanceRange = resistanceRange;
    }
}
