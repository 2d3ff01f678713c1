/*
 * One entry of a daily time table, read by Gson: a rate number and the half-hour slot where that
 * rate starts.
 */
package com.cydarex.powertransfer.entity;

import com.baseclass.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class TimeItemsDTO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @SerializedName("rateNo")
    private Integer rateNo;
    /**
     * A count of half hours; matchTimeTable multiplies it by 30, so 16 means minute 480, which is
     * 08:00.
     */
    @SerializedName("timeStartNo")
    private Integer timeStartNo;

    public Integer getRateNo() {
        return rateNo;
    }

    public void setRateNo(Integer rateNo) {
        this.rateNo = rateNo;
    }

    public Integer getTimeStartNo() {
        return timeStartNo;
    }

    public void setTimeStartNo(Integer timeStartNo) {
        this.timeStartNo = timeStartNo;
    }

}
