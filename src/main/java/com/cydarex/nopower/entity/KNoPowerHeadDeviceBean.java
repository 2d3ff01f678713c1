/*
 * Immutable pair of boxed ids for one header page, given once in the constructor and only read
 * afterward.
 */
package com.cydarex.nopower.entity;

/**
 * 无功页头部的一页：要显示力率的设备 id(0 表示没有)及其所属的控制组(set) id。
 */
public class KNoPowerHeadDeviceBean {

    /**
     * Boxed, so it can be null as well as 0.
     */
    private final Long deviceId;

    private final Long controlId;

    public KNoPowerHeadDeviceBean(Long deviceId, Long controlId) {
        this.deviceId = deviceId;
        this.controlId = controlId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public Long getControlId() {
        return controlId;
    }
}
