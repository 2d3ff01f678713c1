/*
 * Sends a caller-chosen set command carrying timeArr and reports one integer code through
 * ParameterDeviceInfoSetTimeCallBack. In both transports the device address is read from
 * VQCDeviceInfoDB. The direct path (netKind 1) decodes the raw reply with the inherited
 * parseResultCode. The routed path unwraps the pass-through reply into a 200-byte buffer and uses
 * parseNetResultCode with its length. The code stays 0 on a failed connect or a null routed reply.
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
 * 参数设置
 */
public class VQCSetDeviceInfoTimeTask extends BaseTask<Void, Void, Integer> {

	ParameterDeviceInfoSetTimeCallBack callBack;

	// 参数设置
	Context context;
	cmdName2013.sendFrame1 type;
	/**
	 * Payload passed unchanged to getSetData alongside type.
	 */
	int[] timeArr;

	public VQCSetDeviceInfoTimeTask(Context context, int[] timeArr,
			cmdName2013.sendFrame1 type,
			ParameterDeviceInfoSetTimeCallBack callBack) {
		super();
		this.callBack = callBack;
		this.context = context;
		this.type = type;
		this.timeArr = timeArr;
	}

	public interface ParameterDeviceInfoSetTimeCallBack {
		public void result(int result);
	}

	@Override
	protected Integer doInBackground(Void... params) {
		// The default code the callback sees when nothing was decoded.
		int result = 0;
		Socket socket = new Socket();

		if (App.getInstance().netKind == 1) {
			if (sockConfig.sockConnect(socket)) {
				int addr = VQCDeviceInfoDB.getDeviceInfo(context)
						.getDeviceAddress();
				// The reply goes straight to parseResultCode without a null check, so the base
				// class decides what a missing reply yields.
				result = parseResultCode(super.getSetData(type, timeArr,
						socket, addr, 0L));
			}
		} else {
			CheckIdBean node = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String ip = node.getIpAddr();
			long checkId = node.getCheckid();
			if (SocketConfig.sockConnect(socket, ip, node.getPort())) {
				int addr = VQCDeviceInfoDB.getDeviceInfo(context)
						.getDeviceAddress();
				byte[] bs = super.getSetData(type, timeArr, socket, addr, checkId);
				if (bs != null) {
					byte[] buffer = new byte[200];
					int len = new cmdByte2013()
							.anaysisPassThrough(buffer, bs);

					// Only len bytes of the buffer are decoded.
					result = parseNetResultCode(buffer, len);

				}

			}
		}
		// A single close covers every path, since no branch returns early.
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

}
