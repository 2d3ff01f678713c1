/*
 * Serializable record of one device, with ids, its position in a tree, type and protocol bytes,
 * name, SIM, rate and address fields. Apart from DeviceType2 the fields have no accessors and are
 * used directly. setDevice_type also rewrites the name.
 */
package com.pelvodex.ele.bean.unit;

import java.io.Serializable;

public class DeviceUnit implements Serializable {
	public long DeviceID;
	public long upID;
	public long comanyID;
	public int UpNode, ElePosition, ID4sameSIM;
	public byte DeviceType, DeviceRole, DeviceProtocol;
	public long DeviceNum;
	public String DeviceName;
	public String SIM;
	public double eleRate;
	public int point;
	public String csAddress;
	public int device_type;
	public int traffic_rate;
	public long terminal_id;
	public String ct, pt;
	public byte DeviceType2;
	public int protocolType;
	public byte getDeviceType2() {
		return DeviceType2;
	}
	public void setDeviceType2(byte deviceType2) {
		DeviceType2 = deviceType2;
	}
	/**
	 * Sets the device type; for types 1 to 4 the device name is upper-cased.
	 */
	public void setDevice_type(int device_type) {
		this.device_type = device_type;
		// 设备名称的改变
		switch (device_type) {
		// %S upper-cases the name, and a null name becomes the text "NULL". The name must
		// therefore be set before the type, because a name assigned afterwards is not upper-cased.
		case 1:
			this.DeviceName = String.format("%S", this.DeviceName);
			break;

		case 2:
			this.DeviceName = String.format("%S", this.DeviceName);
			break;

		case 3:
			this.DeviceName = String.format("%S", this.DeviceName);
			break;

		case 4:
			this.DeviceName = String.format("%S", this.DeviceName);
			break;

		default:
			break;
		}
	}
	/**
	 * Lists only the fields up to SIM.
	 */
	@Override
	public String toString() {
		return "DeviceUnit [DeviceID=" + DeviceID + ", upID=" + upID
				+ ", comanyID=" + comanyID + ", UpNode=" + UpNode
				+ ", ElePosition=" + ElePosition + ", ID4sameSIM=" + ID4sameSIM
				+ ", DeviceType=" + DeviceType + ", DeviceRole=" + DeviceRole
				+ ", DeviceProtocol=" + DeviceProtocol + ", DeviceNum="
				+ DeviceNum + ", DeviceName=" + DeviceName + ", SIM=" + SIM
				+ "]";
	}
}
