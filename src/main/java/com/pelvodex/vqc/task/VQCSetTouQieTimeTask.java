/*
 * Sends a caller-chosen set command carrying parameterArr and reports one integer code through
 * VQCCallBack. The direct path (netKind 1) uses the deviceAddress given to the constructor and
 * decodes the raw reply with parseResultCode. The routed path ignores that field and reads the
 * address from VQCDeviceInfoDB. It then unwraps the pass-through reply into a 200-byte buffer
 * before calling parseNetResultCode. The code stays 0 when connecting fails or a routed reply is
 * null.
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
 * 设置投切时间
 */
public class VQCSetTouQieTimeTask extends BaseTask<Void, Void, Integer> {

	VQCCallBack callBack;

	Context context;
	cmdName2013.sendFrame1 type;
	int[] parameterArr;
	/**
	 * Read only on the direct path.
	 */
	int deviceAddress;

	public VQCSetTouQieTimeTask(Context context, int deviceAddress,
			int[] parameterArr, cmdName2013.sendFrame1 type, VQCCallBack callBack) {
		super();
		this.callBack = callBack;
		this.context = context;
		this.type = type;
		this.parameterArr = parameterArr;
		this.deviceAddress = deviceAddress;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		Socket socket = new Socket();
		// The value reported when nothing could be decoded.
		int result = 0;

		if (App.getInstance().netKind == 1) {

			if (sockConfig.sockConnect(socket)) {

				byte[] data = super.getSetData(type, parameterArr, socket,
						deviceAddress, 0L);
				// data may be null and is passed unchecked to the inherited parser.
				result = parseResultCode(data);

			}
		} else {
			CheckIdBean node = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String ip = node.getIpAddr();
			long checkId = node.getCheckid();

			if (SocketConfig.sockConnect(socket, ip, node.getPort())) {
				int addr = VQCDeviceInfoDB.getDeviceInfo(context).getDeviceAddress();

				byte[] bs = super.getSetData(type, parameterArr, socket, addr, checkId);
				if (bs != null) {
					// len from the unwrap bounds what parseNetResultCode reads.
					byte[] buffer = new byte[200];
					int len = new cmdByte2013().anaysisPassThrough(
							buffer, bs);

					result = parseNetResultCode(buffer, len);

				}

			}

		}
		// The single close serves every branch, since nothing returns early.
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

	public interface VQCCallBack {
		public void result(int result);
	}
}
