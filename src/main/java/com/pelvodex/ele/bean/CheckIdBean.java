/*
 * Groups a company id, a host address and port, a user id, a check id and an optional login flag.
 * The two constructors differ only in the flag, which the five-argument form leaves null. Equality
 * and hashing depend on ipAddr alone, so in hash sets and maps two beans with the same address
 * count as the same entry whatever their other fields hold.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;

public class CheckIdBean implements Serializable {
	long companyId;
	String ipAddr;
	int port;
	long userid;
	long checkid;
	/**
	 * This is a Boolean wrapper, so null means the flag was never given; unboxing a null value
	 * into a boolean throws NullPointerException.
	 */
	Boolean loginSuccess;
	
	
	
	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public long getCheckid() {
		return checkid;
	}

	public void setCheckid(long checkid) {
		this.checkid = checkid;
	}

	public Boolean getLoginSuccess() {
		return loginSuccess;
	}

	public void setLoginSuccess(Boolean loginSuccess) {
		this.loginSuccess = loginSuccess;
	}

	public CheckIdBean(long companyId, String ipAddr, int port, long checkid,
			long userid, Boolean loginSuccess) {
		this.companyId = companyId;
		this.ipAddr = ipAddr;
		this.port = port;
		this.checkid = checkid;
		this.userid = userid;
		this.loginSuccess = loginSuccess;
	}




	/**
	 * Leaves loginSuccess null.
	 */
	public CheckIdBean(long companyId, String ipAddr, int port, long checkid,
			long userid) {
		this.companyId = companyId;
		this.ipAddr = ipAddr;
		this.port = port;
		this.checkid = checkid;
		this.userid = userid;
	}

	@Override
	public String toString() {
		// loginSuccess is not included in this text.
		return "CheckIdBean [companyId=" + companyId + ", ipAddr=" + ipAddr
				+ ", port=" + port + ", userid=" + userid + ", checkid="
				+ checkid + "]";
	}
	
	@Override
	public boolean equals(Object o) {
		if(o instanceof CheckIdBean)
		{
			return this.ipAddr.equals(((CheckIdBean)o).getIpAddr());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// This agrees with equals because both use only ipAddr, and a null address hashes to 0.
		return ipAddr == null ? 0 : ipAddr.hashCode();
	}

	
	
	

}
