package com.pelvodex.ele.bean.unit;

/**
 * Field holder only; nothing here checks the values noted beside each field.
 */
public class GroupUnit {
    String SIM_ID;//SIM卡号
    int superID;//父结点ID
    String stationName;//变电站名
    String groupName;//组名
    String cityNum; //城市编号
    int groupType;//0x01超级用户或绑定设备; 0x02监测站; 0x80;//用户
    int groupAddress;//组地址
    int teminalAddress;//终端地址
}
