package com.pelvodex.ele.utils;

/**
 * Declaration order fixes ordinal() and values() positions, so reordering changes them.
 */
public enum DeviceSelectorType {

    /**
     * 重点监护设备
     */
    ATTENTION,
    /**
     * 用能设备
     */
    USE,
    /**
     * 失压设备
     */
    NO_POWER,
    /**
     * 终端实时状态
     */
    STATE,

    /**
     * VQC 模块
     */
    VQC,

    /**
     * 台账查询
     */
    STANDINGBOOK
}
