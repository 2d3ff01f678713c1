/*
 * Declares no fields and no base class, only a no-argument constructor.
 */
package com.pelvodex.ele.bean;

/**
 * 高级应用模块数据变位事件
 * 
 */
public class Event65Model {

	public Event65Model(){};

}
