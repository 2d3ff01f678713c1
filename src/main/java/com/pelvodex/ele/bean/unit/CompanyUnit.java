/*
 * Serializable record of a user and a company, with login name, ids, address and port, a change
 * time and a check id. Every field is public, so the accessors are optional. Several accessors
 * overlap under different spellings.
 */
package com.pelvodex.ele.bean.unit;

import java.io.Serializable;

public class CompanyUnit implements Serializable {
	public String username;
	public String companyName;
	public long companyID;
	public long userID;
	public String companyIp;
	public int companyPort;
	public String changeTime;
	public long companyCheckId;

	public long getCompanyCheckId() {
		return companyCheckId;
	}
	public void setCompanyCheckId(long companyCheckId) {
		this.companyCheckId = companyCheckId;
	}
	public String getChangeTime() {
		return changeTime;
	}
	public void setChangeTime(String changeTime) {
		this.changeTime = changeTime;
	}
	/**
	 * Writes the same field as setUsername.
	 */
	public void setUserName(String username) {
		this.username = username;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public long getUserID() {
		return userID;
	}
	public void setUserID(long userID) {
		this.userID = userID;
	}
	public String getCompanyIp() {
		return companyIp;
	}
	public void setCompanyIp(String companyIp) {
		this.companyIp = companyIp;
	}
	public int getCompanyPort() {
		return companyPort;
	}
	public void setCompanyPort(int companyPort) {
		this.companyPort = companyPort;
	}
	public long getCompanyID() {
		return companyID;
	}
	/**
	 * Same effect as setCompanyName.
	 */
	public void setcompanyName(String companyName) {
		this.companyName = companyName;
	}
	/**
	 * The argument is ignored; the stored username is returned.
	 */
	public String getUserName(String username) {
		return this.username;
	}
	/**
	 * The argument is ignored; the stored company name is returned.
	 */
	public String getcompanyName(String companyName) {
		return this.companyName;
	}
	public void setCompanyID(long companyID) {
		this.companyID = companyID;
	}
	/**
	 * The argument is ignored; the stored companyID is returned.
	 */
	public long getCompanyID(long companyID) {
		return this.companyID;
	}
	@Override
	public String toString() {
		return "CompanyUnit [username=" + username + ", companyName="
				+ companyName + ", companyID=" + companyID + ", userID="
				+ userID + ", companyIp=" + companyIp + ", companyPort="
				+ companyPort + ", changeTime=" + changeTime
				+ ", companyCheckId=" + companyCheckId + "]";
	}
}
