package com.pelvodex.vqc.GW09Protocol;

import java.io.Serializable;

// --------------------------------------设备单元结构体----------------------------------------
public class DeviceUnit implements Serializable {
	// 设备ID
	public int DeviceID;
	// 设备名称
	public String DeviceName;
	// 设备类型
	public byte DeviceType;
	// 设备角色
	public byte DeviceRole;
	// 设备协议
	public byte DeviceProtocol;
	// 电气位置
	public int ElePosition;
	// SIM卡号
	public String SIM;
	// 相同SIM卡号下单元ID
	public int ID4sameSIM;
	// 上层节点ID
	public int UpNode;
}
