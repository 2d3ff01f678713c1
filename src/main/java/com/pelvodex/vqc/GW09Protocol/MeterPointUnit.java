package com.pelvodex.vqc.GW09Protocol;

/**
 * 抄分析点及其信息存储结构体，由群组及组态信息构成
 *
 */
public class MeterPointUnit {
    //数据点类型
    int pointType;
    //组内ID
    int superID;
    //数据抄表点的具体性质(电能表：电压、电流、有功、无功、功率因素、失压、失流、最大需量、事件；A、B、C)
    int ameterType1;
    //数据抄表点后续类型
    int ameterType2;
    //数据抄表点的状态信息(接入占位)
    int ameterStatus;
    //PT CT变比
    //电压变比
    int ratioPT;
    //电流变比
    int ratioCT;
    //采集终端的具体性质
    int protocol;
    //点组编号(可关联地址，也可按顺序编号)
    int meterPointNum;
    //通信地址
    long mailAddress;
    //采集点波特率
    int baudRate;
    //采集点端口编号
    int comNum;

    //组名称
    String groupName;
    //站名称
    String stationName;
    //物理量任务名称
    String MISName;
    //名称
    String meterPointName;
}
