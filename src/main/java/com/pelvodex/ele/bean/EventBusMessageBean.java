/*
 * Immutable EventBus payload: a message code, an object of any type and the sending context.
 */
package com.pelvodex.ele.bean;

import android.content.Context;

/**
 * EventBus 消息: 消息码、附带对象和发送方
 */
public class EventBusMessageBean {
	private final String message;
	private final Object object;
	private final Context context;

	public EventBusMessageBean(String message, Object object, Context context) {
		this.message = message;
		this.object = object;
		this.context = context;
	}

	public String getMessage() {
		return message;
	}

	public Object getObject() {
		return object;
	}

	public Context getContext() {
		return context;
	}
}
