/*
 * Has no setters, so both fields come from the parsed reply; code stays a string rather than a
 * number.
 */
package com.pelvodex.photovoltaic.weather.entity;

import java.util.List;

/**
 * 接口 v7/weather/3d 的应答：code 为 "200" 时 daily 依次为今天起的各天预报。
 */
public class WeatherForecastResponse {

    private String code;

    private List<WeatherForecastData> daily;

    public String getCode() {
        return code;
    }

    public List<WeatherForecastData> getDaily() {
        return daily;
    }
}
