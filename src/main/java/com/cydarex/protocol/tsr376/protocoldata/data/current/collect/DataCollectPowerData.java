/*
 * Holds current power-collection readings as strings: four energy codes, active and reactive
 * power, three line voltages, three phase voltages and three phase currents. No accessors are
 * declared, so these fields are reachable only inside the class.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect;

/**
 * 用电采集当前电能量
 */
public class DataCollectPowerData {

    /**
     * 电能量代码Z
     */
    private String codeZ;
    private String codeReactiveZ;
    private String codeRevReactiveZ;
    private String codeRevZ;

    /**
     * 有功功率/无功功率Z
     */
    private String activePowerZ;
    private String reactivePowerZ;

    /**
     * 电压电流
     */
    private String voltageUab;
    private String voltageUbc;
    private String voltageUac;
    private String voltageA;
    private String voltageB;
    private String voltageC;
    private String currentA;
    private String currentB;
    private String currentC;
}
