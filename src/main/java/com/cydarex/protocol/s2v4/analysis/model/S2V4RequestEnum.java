/*
 * Groups the request kinds in a nested enum: address, device information, run data, run state and
 * controller.
 */
package com.cydarex.protocol.s2v4.analysis.model;

public class S2V4RequestEnum {
    public enum S2V4RequestTypeEnum{
        State_Address,          //表地址
        State_DeviceInfo,      //表信息
        State_RunData,         //运行数据
        State_RunState,        //运行状态
        State_Controller
    }
}
