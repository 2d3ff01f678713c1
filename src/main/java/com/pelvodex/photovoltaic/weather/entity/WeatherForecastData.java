/*
 * Read-only holder; both times stay as the reply's strings and are not parsed here.
 */
package com.pelvodex.photovoltaic.weather.entity;

/**
 * 一天的天气预报(接口 v7/weather/3d 的 daily 项)：日出与日落时间。
 */
public class WeatherForecastData {

    private String sunrise;

    private String sunset;

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
