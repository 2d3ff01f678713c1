/*
 * Charged-display element data: three string fields added to KElemInfo.
 */
package com.cydarex.diagramcomm.xml;

public class CDEElemInfoChargedDisplay extends KElemInfo {

    String m_sOutputType;//输出类型（模拟量或数字量）
    String m_sWorkingPowerSupply;//工作电源
    String m_sRatedVoltage;//额定电压
}
