/*
 * Holds the decoded record for weather data id 0, the only id WeatherInfoProxy registers. The
 * proxy sets the base area code and id, then calls parseData on this object, which is the
 * KCurrentData version since no override is declared here.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather;

/**
 * Plain holder: every setter just stores its argument and every getter returns the stored value,
 * so callers filling it by hand can set fields in any order.
 */
public class WeatherData0Info extends BaseWeatherInfo {
    /**
     * Each reading is kept as a String exactly as supplied, so nothing here converts, range-checks
     * or validates it, and any field stays null until its setter runs.
     */
    private String temperature;
    private String feelsLike;
    private String description;
    /**
     * windDeg and windDir are separate strings, and neither is derived from the other here.
     */
    private String windDeg;
    private String windDir;
    private String windLevel;
    private String windSpeedKph;
    private String humidityPercent;
    private String precipitationLast1hMm;
    private String pressure;
    private String visibilityKm;
    private String cloudinessPercent;
    private String dewPoint;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getFeelsLike() {
        return feelsLike;
    }

    public void setFeelsLike(String feelsLike) {
        this.feelsLike = feelsLike;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWindDeg() {
        return windDeg;
    }

    public void setWindDeg(String windDeg) {
        this.windDeg = windDeg;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    public String getWindSpeedKph() {
        return windSpeedKph;
    }

    public void setWindSpeedKph(String windSpeedKph) {
        this.windSpeedKph = windSpeedKph;
    }

    public String getHumidityPercent() {
        return humidityPercent;
    }

    public void setHumidityPercent(String humidityPercent) {
        this.humidityPercent = humidityPercent;
    }

    public String getPrecipitationLast1hMm() {
        return precipitationLast1hMm;
    }

    public void setPrecipitationLast1hMm(String precipitationLast1hMm) {
        this.precipitationLast1hMm = precipitationLast1hMm;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getVisibilityKm() {
        return visibilityKm;
    }

    public void setVisibilityKm(String visibilityKm) {
        this.visibilityKm = visibilityKm;
    }

    public String getCloudinessPercent() {
        return cloudinessPercent;
    }

    public void setCloudinessPercent(String cloudinessPercent) {
        this.cloudinessPercent = cloudinessPercent;
    }

    public String getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(String dewPoint) {
        this.dewPoint = dewPoint;
    }

    /**
     * Only description, windDir and windLevel are wrapped in single quotes, while the other fields
     * print bare and a null prints as null. The inherited area code and data id are left out of
     * the text.
     */
    @Override
    public String toString() {
        return "WeatherData0Info{" +
                "temperature=" + temperature +
                ", feelsLike=" + feelsLike +
                ", description='" + description + '\'' +
                ", windDeg=" + windDeg +
                ", windDir='" + windDir + '\'' +
                ", windLevel='" + windLevel + '\'' +
                ", windSpeedKph=" + windSpeedKph +
                ", humidityPercent=" + humidityPercent +
                ", precipitationLast1hMm=" + precipitationLast1hMm +
                ", pressure=" + pressure +
                ", visibilityKm=" + visibilityKm +
                ", cloudinessPercent=" + cloudinessPercent +
                ", dewPoint=" + dewPoint +
                '}';
    }
}
