/*
 * Gson-mapped zone entry with getters only, so its values come from deserialization.
 */
package com.cydarex.powertransfer.entity;

import com.baseclass.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 时区表中的一个时区: 自某月某日起使用编号为 timeTableNo 的日时段表.
 */
public class ZonesDTO extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so a missing JSON key leaves null rather than 0; check for null before
     * unboxing any of these fields.
     */
    @SerializedName("startMonth")
    private Integer startMonth;
    @SerializedName("startDay")
    private Integer startDay;
    @SerializedName("timeTableNo")
    private Integer timeTableNo;

    public Integer getStartMonth() {
        return startMonth;
    }

    public Integer getStartDay() {
        return startDay;
    }

    public Integer getTimeTableNo() {
        return timeTableNo;
    }
}
