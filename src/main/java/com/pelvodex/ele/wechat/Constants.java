/*
 * Holds the app ID, merchant number and API keys that the WeChat payment helpers read when they
 * sign requests, plus the unified-order endpoint address.
 */
package com.pelvodex.ele.wechat;

/**
 * Constants
 * 常数
 */
public class Constants {
    public static String APP_ID = "YOUR_APP_ID";// 开放平台申请得到的应用ID

	public static String MCH_ID = "YOUR_MCH_ID";// 微信支付申请得到的商户号

	public static String API_KEY = "YOUR_API_KEY";//这个API密钥，要一致才行

	public static String API_KEY_V3 = "YOUR_API_KEY_V3";//这个API密钥，v3接口使用



	public static final String url = "https://api.mch.weixin.qq.com/pay/unifiedorder";// 微信支付网站统一下单接口地址

}
