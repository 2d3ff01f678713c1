/*
 * Carries the id of the device to query; it may be null.
 */
package com.cydarex.homepage.model;

/**
 * 雷达图页的查询参数：要显示的设备 id。
 */
public class RadarRequestInfo {

    private final Long deviceId;

    public RadarRequestInfo(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Long getDeviceId() {
        return deviceId;
    }
}
