/*
 * One static helper connects the caller's socket, preferring the address entered at runtime.
 */
package com.pelvodex.vqc.socket;

import com.cydarex.uitils.SemProperties;
import com.pelvodex.app.App;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 本地 VQC 装置的 socket 配置：连到连接界面输入的地址（App.vqc_ip / vqc_port），
 * 未输入过时用设置 vqc_ip / vqc_port（SemProperties，同 VQCS2V4BaseServices）。
 */
public class sockConfig {

	/** 连接超时，毫秒 */
	public static int timeout = 5000;

	public static boolean sockConnect(Socket socket) {
		App app = App.getInstance();
		String ip = app.vqc_ip;
		int port = app.vqc_port;
		// Falls back when the entered IP is blank or the port is not positive. An empty ip with
		// port 8000 uses both stored values, not just the stored IP.
		if (ip == null || ip.isEmpty() || port <= 0) {
			ip = SemProperties.getInstance().getVqcIp();
			port = SemProperties.getInstance().getVqcPort();
		}
		try {
			socket.connect(new InetSocketAddress(ip, port), timeout);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
