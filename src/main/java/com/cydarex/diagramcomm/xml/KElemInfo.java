package com.cydarex.diagramcomm.xml;

/**
 * Info shared by device elements. Fields are package-private, so only code in this package reads
 * or writes them directly.
 */
public class KElemInfo {
    // devace elements info
    String m_sDevId; // 设备id
    String m_sDevName; // 设备名称
    int    m_nDevType; // 设备类型
    int    m_nVer; // 版本(0)
    boolean m_bSwitchState;  // 遥信
    int    m_nStateWord;     // 状态字
    boolean m_bAlarmState;   // 告警状态
    boolean m_bShutOutsideState; // 外锁状态
    boolean m_bShutInsideState; // 内锁状态
    boolean m_bRTData; // 实时数据开启 m_bRTData == false
    int     m_nState;//状态
    double m_dAngle;

    int m_nSwitchCommand;//开关告警SOE
    int m_nAlarmCommand;//开关机SOE
    int m_nAlarmWord;


    String m_sManufacturer;//生产厂家
    String m_sTimeOfDelivery;//出厂日期(2000-10-28)
    String m_sModelSpecification;//型号规格(ZN63B-12)
    String m_sItems;//旧设备只作为一个字符串表示设备信息
}
