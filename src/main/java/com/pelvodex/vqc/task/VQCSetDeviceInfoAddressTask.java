/*
 * Sends a caller-chosen set command whose payload is the int array addr, and reports one integer
 * code through ParameterDeviceInfoSetTimeCallBack. Both transports pass 0 as the device address
 * argument to getSetData. The direct path (netKind 1) decodes the raw reply with parse. The routed
 * path first unwraps the pass-through reply into a 200-byte buffer and decodes it with parseNet.
 * The code stays 0 if the connection fails or no reply arrives.
 */
package com.pelvodex.vqc.task;

import android.content.Context;

import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.vqc.GW09Protocol.cmdByte2013;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.socket.sockConfig;

import java.io.IOException;
import java.net.Socket;

/**
 * 设置设备地址
 */
public class VQCSetDeviceInfoAddressTask extends
		BaseTask<Void, Void, Integer> {

	ParameterDeviceInfoSetTimeCallBack callBack;

	Context context;
	cmdName2013.sendFrame1 type;
	/**
	 * Payload values for the command, not the address the frame is sent to.
	 */
	int[] addr;

	public VQCSetDeviceInfoAddressTask(Context context, int[] addr,
			cmdName2013.sendFrame1 type,
			ParameterDeviceInfoSetTimeCallBack callBack) {
		super();
		this.callBack = callBack;
		this.context = context;
		this.type = type;
		this.addr = addr;
	}

	public interface ParameterDeviceInfoSetTimeCallBack {
		public void result(int result);
	}

	@Override
	protected Integer doInBackground(Void... params) {
		// 0 is what the callback receives whenever nothing was decoded.
		int result = 0;
		Socket socket = new Socket();
		if (App.getInstance().netKind == 1) {
			if (sockConfig.sockConnect(socket)) {
				byte[] buffer = super.getSetData(type, addr, socket, 0, 0L);
				// Unlike the query tasks, the socket stays open until the single close below.
				result = parse(buffer);
			}
		} else {
			CheckIdBean node = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String ip = node.getIpAddr();
			long checkId = node.getCheckid();
			if (SocketConfig.sockConnect(socket, ip, node.getPort())) {
				VQCDeviceInfoDB.getDeviceInfo(context).getDeviceAddress();
				byte[] bs = super.getSetData(type, this.addr, socket, 0, checkId);
				if (bs != null) {
					byte[] buffer = new byte[200];
					int len = new cmdByte2013()
							.anaysisPassThrough(buffer, bs);

					result = parseNet(buffer, len);

				}

			}
		}
		// Runs on every path, whether or not the connect or the reply succeeded.
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		callBack.result(result);
	}

	/**
	 * 解析
	 */
	private int parse(byte[] result) {
		// FrameDataAnalysis supplies the returned code; the values it writes into the 200-int
		// scratch array are discarded, and a null reply yields 0.
		int value = 0;
		if (result != null) {
			int[] arr = new int[200];
			value = new cmdByte2013().FrameDataAnalysis(result,
					result.length, arr);
		}
		return value;
	}

	private int parseNet(byte[] buffer, int len) {
		int value = 0;
		if (buffer != null) {
			// len, not buffer.length, is passed, so bytes of the 200-byte buffer past the
			// unwrapped frame are never analysed.
			int[] arr = new int[200];
			value = new cmdByte2013().FrameDataAnalysis(buffer, len,
					arr);
		}
		return value;
	}


}
