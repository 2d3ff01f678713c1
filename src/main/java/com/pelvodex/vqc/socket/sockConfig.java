package com.pelvodex.vqc.socket;

import com.pelvodex.app.App;
import com.pelvodex.vqc.activity.VQCLineIpSetActivity;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 本地 VQC 装置的 socket 配置：连到连接界面输入的地址（App.vqc_ip / vqc_port），
 * 未输入过时用界面的默认地址 VQCLineIpSetActivity.sockIP / sockPort。
 */
public class sockConfig {

	/** 连接超时，毫秒 */
	public static int timeout = 5000;

	public static boolean sockConnect(Socket socket) {
		App app = App.getInstance();
		String ip = app.vqc_ip;
		int port = app.vqc_port;
		if (ip == null || ip.isEmpty() || port <= 0) {
			ip = VQCLineIpSetActivity.sockIP;
			port = VQCLineIpSetActivity.sockPort;
		}
		try {
			socket.connect(new InetSocketAddress(ip, port), timeout);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
