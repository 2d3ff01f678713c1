package com.pelvodex.vqc.GW09Protocol;

/**
 * Plain holder with no constructor, so its strings start null.
 */
public class GroupUnit {

    //组id
    int superID;
    //组类型
    int groupType;
    //城市区域码
    String cityNum;
    //终端地址
    int teminalAddress;
    //组地址
    int groupAddress;
    //SIM卡号
    String SIM_ID;
    //配电站名称
    String stationName;
    //名称
    String groupName;
}
