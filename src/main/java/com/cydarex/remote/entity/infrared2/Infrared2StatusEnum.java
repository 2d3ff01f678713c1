/*
 * Lists the run modes of the second infrared protocol, each paired with the code that
 * Infrared2CompleteStateEntity.pack writes as the frame's first byte.
 */
package com.cydarex.remote.entity.infrared2;

/**
 * 运行模式
 */
public enum  Infrared2StatusEnum {
    /**
     * 自動
     */
    AUTO(0),
    /**
     * 制冷
     */
    COOL(11),
    /**
     * 抽濕
     */
    DEHUMIDIFICATION(13),
    /**
     * 送風
     */
    WIND(12),

    /**
     * 制熱
     */
    HOT(10);

    Infrared2StatusEnum(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }
}
