/*
 * Read-only holder; the temperature is kept as text, so any arithmetic needs parsing first.
 */
package com.pelvodex.photovoltaic.weather.entity;

/**
 * 实时天气(接口 v7/weather/now 的 now)：温度与天气文字。
 */
public class WeatherInTimeData {

    private String temp;

    private String text;

    public String getTemp() {
        return temp;
    }

    public String getText() {
        return text;
    }
}
