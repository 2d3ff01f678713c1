/*
 * Serializable login settings. With the no-argument constructor the strings stay null and both
 * flags false.
 */
package com.pelvodex.ele.bean;

import java.io.Serializable;

/**
 * 登录用户信息: 用户名、密码、是否记住密码、是否自动登录
 */
public class UserInfoBean implements Serializable {
	private String username;
	private String password;
	private boolean rememberPassword;
	private boolean autoLogin;

	public UserInfoBean() {
	}

	public UserInfoBean(String username, String password, boolean rememberPassword, boolean autoLogin) {
		this.username = username;
		this.password = password;
		this.rememberPassword = rememberPassword;
		this.autoLogin = autoLogin;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public boolean isRememberPassword() {
		return rememberPassword;
	}

	public boolean isAutoLogin() {
		return autoLogin;
	}
}
