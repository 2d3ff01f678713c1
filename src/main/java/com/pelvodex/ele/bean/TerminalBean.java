/*
 * Describes one terminal with its address and names, plus the list of devices attached to it, each
 * a DeviceInfoBean. Both classes only hold values. A TerminalBean is built in one step from all
 * its fields. A DeviceInfoBean is made by one of three constructors, and some of its fields are
 * set afterwards, either by setter or directly.
 */
package com.pelvodex.ele.bean;

import java.util.List;

/**
 * 剩余电量终端Bean
 */
public class TerminalBean {

	private String address;
	private long terminalId;
	private String name;
	private String upname;
	/**
	 * The constructor and setter keep the caller's list reference, so later changes to that list
	 * show through this bean.
	 */
	private List<DeviceInfoBean> deviceInfo;


	public TerminalBean(String address, long terminalId, String name,
			String upname, List<DeviceInfoBean> deviceInfo) {
		this.address = address;
		this.terminalId = terminalId;
		this.name = name;
		this.upname = upname;
		this.deviceInfo = deviceInfo;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public long getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(long terminalId) {
		this.terminalId = terminalId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUpname() {
		return upname;
	}

	public void setUpname(String upname) {
		this.upname = upname;
	}

	public List<DeviceInfoBean> getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(List<DeviceInfoBean> deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	/**
	 * Output is labelled PayRemainElecBean and prints the device list through each
	 * DeviceInfoBean's toString.
	 */
	@Override
	public String toString() {
		return "PayRemainElecBean [address=" + address + ", terminalId="
				+ terminalId + ", name=" + name + ", upname=" + upname
				+ ", deviceInfo=" + deviceInfo + "]";
	}

	/**
	 * Static nested, so it can be created without a TerminalBean instance.
	 */
	public static class DeviceInfoBean {
		private long ID;
		private String ct;
		private int point;
		private String pt;
		private String deviceName;
		private int device_type;
		private int deviceType2Pn27;
		private double elerate;
		/**
		 * traffic_rate, protocolType and csAddress are public; the first two have no accessors and
		 * are read and written as fields.
		 */
		public int traffic_rate;
		/**
		 * Neither port nor rate is set by any constructor; both stay 0 until their setters run.
		 */
		private byte port;//端口号
		private int rate;//电表走动系数
		public int protocolType;
		public String csAddress;
		/**
		 * No-argument form, for filling every field afterwards.
		 */
		public DeviceInfoBean() {
		}

		

		public DeviceInfoBean(long id, String ct, int point, String pt,
				String deviceName, int device_type, int deviceType2Pn27,double elerate,int traffic_rate,
				int protocolType,String csAddress) {
			this.ID = id;
			this.ct = ct;
			this.point = point;
			this.pt = pt;
			this.deviceName = deviceName;
			this.device_type = device_type;
			this.deviceType2Pn27 = deviceType2Pn27;
			this.elerate = elerate;
			this.traffic_rate = traffic_rate;
			this.protocolType = protocolType;
			this.csAddress = csAddress;
		}



		/**
		 * This shorter form leaves elerate at 0.0, traffic_rate and protocolType at 0, and
		 * csAddress null.
		 */
		public DeviceInfoBean(long id, String ct, int point, String pt,
				String deviceName, int device_type, int deviceType2Pn27) {
			this.ID = id;
			this.ct = ct;
			this.point = point;
			this.pt = pt;
			this.deviceName = deviceName;
			this.device_type = device_type;
			this.deviceType2Pn27 = deviceType2Pn27;
		}

		
		
		public double getElerate() {
			return elerate;
		}



		public void setElerate(double elerate) {
			this.elerate = elerate;
		}



		public int getDeviceType2Pn27() {
			return deviceType2Pn27;
		}

		public void setDeviceType2Pn27(int deviceType2Pn27) {
			this.deviceType2Pn27 = deviceType2Pn27;
		}

		public int getDevice_type() {
			return device_type;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public void setDevice_type(int device_type) {
			this.device_type = device_type;
		}

		public long getID() {
			return ID;
		}

		public void setID(long id) {
			this.ID = id;
		}

		public String getCt() {
			return ct;
		}

		public void setCt(String ct) {
			this.ct = ct;
		}

		public int getPoint() {
			return point;
		}

		public void setPoint(int point) {
			this.point = point;
		}

		public String getPt() {
			return pt;
		}

		public void setPt(String pt) {
			this.pt = pt;
		}

		public byte getPort() {
			return port;
		}

		public void setPort(byte port) {
			this.port = port;
		}

		public int getRate() {
			return rate;
		}

		public void setRate(int rate) {
			this.rate = rate;
		}

		public String getCsAddress() {
			return csAddress;
		}

		public void setCsAddress(String csAddress) {
			this.csAddress = csAddress;
		}

		/**
		 * The rate, port, protocol and address fields are left out of this output.
		 */
		@Override
		public String toString() {
			return "DeviceInfoBean [ID=" + ID + ", ct=" + ct + ", point="
					+ point + ", pt=" + pt + ", deviceName=" + deviceName
					+ ", device_type=" + device_type + "]";
		}

	}

	
}
