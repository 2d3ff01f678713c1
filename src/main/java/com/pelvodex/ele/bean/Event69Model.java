package com.pelvodex.ele.bean;

/**
 * 功控相关事件模型
 * 
 */
public class Event69Model extends Event64Model {

}
