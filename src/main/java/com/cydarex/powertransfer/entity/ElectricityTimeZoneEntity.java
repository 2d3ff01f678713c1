/*
 * Holds the tariff schedule that Gson reads from the keys TimeTableList and ZoneTableList. Each
 * time table splits a day's minute range into rate segments, and each zone table picks the zone in
 * effect on a given day and month.
 */
package com.cydarex.powertransfer.entity;

import com.baseclass.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 时区时段
 *
 * @ClassName ElectricityTimeZoneEntity
 */
public class ElectricityTimeZoneEntity extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Each entry's matchTimeTable cuts a minute range into TimeItemsCalculateEntity segments, one
     * per rate span it crosses.
     */
    @SerializedName("TimeTableList")
    private List<TimeTableListDTO> timeTableList;
    @SerializedName("ZoneTableList")
    private List<ZoneTableListDTO> zoneTableList;

    public List<TimeTableListDTO> getTimeTableList() {
        return timeTableList;
    }

    public void setTimeTableList(List<TimeTableListDTO> timeTableList) {
        this.timeTableList = timeTableList;
    }

    public List<ZoneTableListDTO> getZoneTableList() {
        return zoneTableList;
    }

    public void setZoneTableList(List<ZoneTableListDTO> zoneTableList) {
        this.zoneTableList = zoneTableList;
    }


}
