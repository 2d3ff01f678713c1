/*
 * Writes one request to a connected socket and returns the bytes of a single read of the answer,
 * or null when the stream has ended or an IOException occurs.
 */
package com.pelvodex.vqc.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * 下发参数请求枢纽
 */
public class SendRequestVQC {
	/*不开线程调用*/
	public static byte[] sendRequest(Socket socket, byte[] send_byte){
		try {
			// A read that waits more than 20 seconds throws SocketTimeoutException, which is an
			// IOException, so the method returns null.
			socket.setSoTimeout(20000);
			OutputStream os = socket.getOutputStream();
			os.write(send_byte);
			os.flush();
			InputStream is = socket.getInputStream();
			byte[] back = new byte[2048]; // 返回是字节数组
			// A single read of up to 2048 bytes, so an answer that arrives in several pieces
			// returns only the first piece.
			int len = is.read(back);
			if (len < 0) {
				return null;
			}
			byte[] buff=new byte[len];
			System.arraycopy(back, 0, buff, 0, buff.length);
			return buff;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
