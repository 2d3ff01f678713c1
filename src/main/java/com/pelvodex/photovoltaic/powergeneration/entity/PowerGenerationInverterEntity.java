/*
 * Mutable row model for one inverter. It holds the Device, an id, and text values for real-time
 * power, daily and total energy, station name and rated capacity, plus an event count. Nothing is
 * computed here: each field is filled by its setter. Unset strings read as null and eventCount
 * reads as 0.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

/**
 * Description 逆变器实体数据
 */
public class PowerGenerationInverterEntity extends BaseModel {
    /**
     * Stored separately from inverter, so setId and setInverter do not affect each other.
     */
    private long id;

    private Device inverter;

    private String realTimePower;

    private String dayElectricity;

    private String totalElectricity;

    private String stationName;

    private String rateCapacity;

    /**
     * A plain int with no bounds check.
     */
    private int eventCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Device getInverter() {
        return inverter;
    }

    public void setInverter(Device inverter) {
        this.inverter = inverter;
    }

    public String getDayElectricity() {
        return dayElectricity;
    }

    public void setDayElectricity(String dayElectricity) {
        this.dayElectricity = dayElectricity;
    }

    public String getTotalElectricity() {
        return totalElectricity;
    }

    public void setTotalElectricity(String totalElectricity) {
        this.totalElectricity = totalElectricity;
    }

    public String getRealTimePower() {
        return realTimePower;
    }

    public void setRealTimePower(String realTimePower) {
        this.realTimePower = realTimePower;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getRateCapacity() {
        return rateCapacity;
    }

    public void setRateCapacity(String rateCapacity) {
        this.rateCapacity = rateCapacity;
    }

    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }
}
