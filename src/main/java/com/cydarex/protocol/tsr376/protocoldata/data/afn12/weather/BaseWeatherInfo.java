/*
 * Base for decoded weather records, carrying the area code and numeric data id that
 * WeatherInfoProxy reads from the item header and sets before the subtype parses its body.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather;

import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;

public abstract class BaseWeatherInfo extends KCurrentData {
    private String weatherAreaCode;
    private int dataId;

    public String getWeatherAreaCode() {
        return weatherAreaCode;
    }

    public void setWeatherAreaCode(String weatherAreaCode) {
        this.weatherAreaCode = weatherAreaCode;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
