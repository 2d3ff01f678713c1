package com.pelvodex.photovoltaic.weather.entity;

/**
 * 接口 v7/weather/now 的应答：code 为 "200" 时 now 有效。
 */
public class WeatherInTimeResponse {

    private String code;

    private WeatherInTimeData now;

    public String getCode() {
        return code;
    }

    public WeatherInTimeData getNow() {
        return now;
    }
}
