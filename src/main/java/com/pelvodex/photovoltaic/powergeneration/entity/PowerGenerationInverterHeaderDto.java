/*
 * Gathers the data behind an inverter header into one carrier. It holds four SystemHistoryDto
 * lists, a map of InverterEventHistoryData keyed by Long, a list of current-state readings and
 * weather info. Unlike most sibling entities it does not extend BaseModel. It performs no checks
 * or copying, so every field stays null until its setter runs, and lists and maps are held by
 * reference.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather.WeatherData0Info;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InverterEventHistoryData;

import java.util.List;
import java.util.Map;

public class PowerGenerationInverterHeaderDto {

    private List<SystemHistoryDto> dayQuantityPower;

    private List<SystemHistoryDto> monthQuantityPower;

    private List<SystemHistoryDto> chartsQuantityPower;

    private List<SystemHistoryDto> chartsActivePower;

    /**
     * The map is stored as passed, so changes the caller later makes to it are visible through the
     * getter.
     */
    private Map<Long, InverterEventHistoryData> deviceProtectStateMap;

    private List<F47DeviceCurrentStateData> powerData;

    private WeatherData0Info weather;

    public List<F47DeviceCurrentStateData> getPowerData() {
        return powerData;
    }

    public void setPowerData(List<F47DeviceCurrentStateData> powerData) {
        this.powerData = powerData;
    }

    public List<SystemHistoryDto> getDayQuantityPower() {
        return dayQuantityPower;
    }

    public void setDayQuantityPower(List<SystemHistoryDto> dayQuantityPower) {
        this.dayQuantityPower = dayQuantityPower;
    }

    public List<SystemHistoryDto> getMonthQuantityPower() {
        return monthQuantityPower;
    }

    public void setMonthQuantityPower(List<SystemHistoryDto> monthQuantityPower) {
        this.monthQuantityPower = monthQuantityPower;
    }

    public List<SystemHistoryDto> getChartsQuantityPower() {
        return chartsQuantityPower;
    }

    public void setChartsQuantityPower(List<SystemHistoryDto> chartsQuantityPower) {
        this.chartsQuantityPower = chartsQuantityPower;
    }

    public List<SystemHistoryDto> getChartsActivePower() {
        return chartsActivePower;
    }

    public void setChartsActivePower(List<SystemHistoryDto> chartsActivePower) {
        this.chartsActivePower = chartsActivePower;
    }

    public Map<Long, InverterEventHistoryData> getDeviceProtectStateMap() {
        return deviceProtectStateMap;
    }

    public void setDeviceProtectStateMap(
            Map<Long, InverterEventHistoryData> deviceProtectStateMap) {
        this.deviceProtectStateMap = deviceProtectStateMap;
    }

	/**
	 * The setter is named setWeatherData while the getter is getWeather. Code that pairs accessors
	 * by property name therefore sees weatherData as write-only and weather as read-only.
	 */
	public void setWeatherData(WeatherData0Info weather) {
		this.weather = weather;
	}

	public WeatherData0Info getWeather() {
		return weather;
	}
}
