/*
 * Plain data holder for the smart-pay information screen.
 * SmartPayInformationRepo.querySmartPayInformationData builds one instance, fills it through the
 * setters and emits it in a DataResult. It holds no logic and no shared state: each getter returns
 * the stored reference as is, and a field stays null until its setter is called.
 */
package com.cydarex.function.information.model;

import android.util.SparseArray;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;

import java.util.List;
import java.util.Map;

public class SmartPayInformationModel {
    /**
     * Events from the company's event history query; set to an empty list when that query returns
     * no container.
     */
    private List<EventBase> eventBases;
    /**
     * Two-decimal sum taken from the second entry of the merged two-day usage map, or "---"; stays
     * null unless that map holds exactly two dates.
     */
    private String currentPeriodEnergyStatistics;
    /**
     * Comes from the first entry of the same merged map, with the same "---" and null rules as the
     * current value.
     */
    private String lastPeriodEnergyStatistics;
    /**
     * Today's usage keyed by DateUtils.getHour of each sample time, with values formatted to two
     * decimals.
     */
    private SparseArray<String> todayElectricityUsage;
    /**
     * Today's summed power across the sub devices, keyed by hour the same way as
     * todayElectricityUsage.
     */
    private SparseArray<String> realTimePower;
    /**
     * Yesterday's summed power per hour, filled the same way, for comparison with realTimePower.
     */
    private SparseArray<String> lastRealTimePower;
    private List<Device> totalMeterList;
    private List<Device> subMeterList;
    /**
     * Maps each terminal id of the company to the state the data service reported for it.
     */
    private Map<Long, Boolean> terminalStatusMap;


    public List<EventBase> getEventBases() {
        return eventBases;
    }

    public void setEventBases(List<EventBase> eventBases) {
        this.eventBases = eventBases;
    }

    public String getCurrentPeriodEnergyStatistics() {
        return currentPeriodEnergyStatistics;
    }

    public void setCurrentPeriodEnergyStatistics(String currentPeriodEnergyStatistics) {
        this.currentPeriodEnergyStatistics = currentPeriodEnergyStatistics;
    }

    public String getLastPeriodEnergyStatistics() {
        return lastPeriodEnergyStatistics;
    }

    public void setLastPeriodEnergyStatistics(String lastPeriodEnergyStatistics) {
        this.lastPeriodEnergyStatistics = lastPeriodEnergyStatistics;
    }

    public SparseArray<String> getTodayElectricityUsage() {
        return todayElectricityUsage;
    }

    public void setTodayElectricityUsage(SparseArray<String> todayElectricityUsage) {
        this.todayElectricityUsage = todayElectricityUsage;
    }

    public SparseArray<String> getRealTimePower() {
        return realTimePower;
    }

    public void setRealTimePower(SparseArray<String> realTimePower) {
        this.realTimePower = realTimePower;
    }

    public List<Device> getTotalMeterList() {
        return totalMeterList;
    }

    public void setTotalMeterList(List<Device> totalMeterList) {
        this.totalMeterList = totalMeterList;
    }

    public List<Device> getSubMeterList() {
        return subMeterList;
    }

    public void setSubMeterList(List<Device> subMeterList) {
        this.subMeterList = subMeterList;
    }

    public SparseArray<String> getLastRealTimePower() {
        return lastRealTimePower;
    }

    public void setLastRealTimePower(SparseArray<String> lastRealTimePower) {
        this.lastRealTimePower = lastRealTimePower;
    }

    public Map<Long, Boolean> getTerminalStatusMap() {
        return terminalStatusMap;
    }

    public void setTerminalStatusMap(Map<Long, Boolean> terminalStatusMap) {
        this.terminalStatusMap = terminalStatusMap;
    }
}
