/*
 * Breaker element data: two integer counters and three rating strings on top of KElemInfo.
 */
package com.cydarex.diagramcomm.xml;

public class CDEElementInfoBreaker extends KElemInfo {

    int m_nMechanicalLife;//机械寿命,单位为万次(1000000）
    int m_nFrequencyOfIntegration;//累计次数(6000)
    String m_sBreakingAbility;//开断能力,单位为A(31.5KA)
    String m_sRatedCurrent;//额定电流(1250A)
    String m_sRatedVoltage;//额定电压(12KV)
}
