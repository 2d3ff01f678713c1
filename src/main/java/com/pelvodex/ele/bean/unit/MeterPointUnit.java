package com.pelvodex.ele.bean.unit;

/**
 * Field holder only. The lengths and codes in the notes are not enforced here, and baudRate holds
 * a code, not the rate.
 */
public class MeterPointUnit {
    long mailAddress;//通信地址
    String stationName;//变电站名称
    String groupName;  //群组名称
    String meterPointName;//用户名称2(0~28字节)GB2312编码
    String MISName;//用户名称(0~28字节)

    int superID;//父结点ID (防止重复)
    int meterPointNum;//序号（防止重复）

    int pointType;//0x01:中压用户; 0x10：低压用户
    int ameterType1;//0x40直接接入；0xC0互感器接入
    int ameterStatus;//投运
    int ameterType2;//三相四线 0x03 三相三线0x04
    int protocol;//规约类型
    int baudRate;//波特率 300 0x00; 600 0x01;1200 0x02;2400 0x03;4800 0x04; 9600 0x05
    int comNum;//通信口号
    int ratioPT;//PT变比
    int ratioCT;//CT变比
}
