/*
 * Immutable WeChat unified-order parameters; the field names use the snake_case form of the
 * request keys.
 */
package com.pelvodex.ele.bean;

/**
 * 微信统一下单参数
 */
public class WeChatPrePayParameterBean {
	private String body;
	private String mch_id;
	private String notify_url;
	private String out_trade_no;
	/**
	 * Integer amount, so fractional values must be converted before construction.
	 */
	private int total_fee;
	private String attach;

	public WeChatPrePayParameterBean(String body, String mch_id, String notify_url, String out_trade_no,
			int total_fee, String attach) {
		this.body = body;
		this.mch_id = mch_id;
		this.notify_url = notify_url;
		this.out_trade_no = out_trade_no;
		this.total_fee = total_fee;
		this.attach = attach;
	}

	public String getBody() {
		return body;
	}

	public String getMch_id() {
		return mch_id;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public int getTotal_fee() {
		return total_fee;
	}

	public String getAttach() {
		return attach;
	}
}
