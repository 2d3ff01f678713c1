/*
 * Stores five values, but only name has a getter; the other four are not read through this class.
 */
package com.pelvodex.vqc.bean;

/**
 * 参数页、记录页顶部的一个标签。
 */
public class Channel {

	private String id;
	private String name;
	private int orderId;
	private String type;
	private String url;

	public Channel(String id, String name, int orderId, String type, String url) {
		this.id = id;
		this.name = name;
		this.orderId = orderId;
		this.type = type;
		this.url = url;
	}

	public String getName() {
		return name;
	}
}
