package com.cydarex.protocol.tsr376.gdw.constants;

/**
 * 业务场景枚举
 */
public class BusinessSceneCurrentDataDataId {
    /**
     * 能源网关
     */
    public static final int DATA_ID_ENERGY_GATEWAY_DATA = 0x0000;

    /**
     * 供水网关
     */
    public static final int DATA_ID_WATER_GATEWAY_DATA = 0x0001;

    /**
     * 供气网关
     */
    public static final int DATA_ID_GAS_GATEWAY_DATA = 0x0002;

    /**
     * 供热网关
     */
    public static final int DATA_ID_HEAT_GATEWAY_DATA = 0x0003;

    /**
     * 总功（功率）
     */
    public static final int DATA_ID_TOTAL_POWER = 0x0004;

    /**
     * 负载功率
     */
    public static final int DATA_ID_LOAD_POWER = 0x0005;

    /**
     * 储能功率
     */
    public static final int DATA_ID_STORAGE_POWER = 0x0006;

    /**
     * 电源功率
     */
    public static final int DATA_ID_POWER_SOURCE_POWER = 0x0007;

    /**
     * 可调节总功率（下浮）
     */
    public static final int DATA_ID_TOTAL_ADJUSTABLE_POWER_DOWN = 0x0008;
}
