/*
 * Queries a device's switching times and hands the decoded int array to VQCCallBack.
 * doInBackground picks a transport by App.netKind. When it is 1, it connects through sockConfig
 * and parses the raw reply. For any other value, it looks up the node for vqcDeviceID in TreeInfo,
 * sends the query with that node's check id and unwraps the pass-through reply before parsing. The
 * result is null when the connection fails or a routed reply is missing, and onPostExecute
 * forwards it unchanged.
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
 * 查询投切时间
 */
public class VQCQueryTouQieTimeTask extends BaseTask<Void, Void, int[]> {

	VQCCallBack callBack;

	Context context;
	/**
	 * Payload passed as is to getQueryData with the Device_SwitchingTimeQuery command.
	 */
	int[] parameterArr;

	public VQCQueryTouQieTimeTask(VQCCallBack callBack, int[] parameterArr,
			Context context) {
		super();
		this.callBack = callBack;
		this.context = context;
		this.parameterArr = parameterArr;

	}

	@Override
	protected int[] doInBackground(Void... params) {
		Socket socket = new Socket();

		if (App.getInstance().netKind == 1) {

			if (sockConfig.sockConnect(socket)) {
				// The device address comes from the stored device info, not from the caller.
				int addr = VQCDeviceInfoDB.getDeviceInfo(context)
						.getDeviceAddress();
				byte[] data = super.getQueryData(
						cmdName2013.sendFrame1.Device_SwitchingTimeQuery, socket,
						parameterArr, addr, 0L);
				closeSocket(socket);
				// The socket is closed before parsing, so parseResult works only on bytes already
				// read; data may be null and is passed on unchecked.
				return parseResult(data);
			}
		} else {
			// Long.parseLong throws NumberFormatException if vqcDeviceID is not a decimal number.
			CheckIdBean node = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String ip = node.getIpAddr();
			long checkId = node.getCheckid();

			if (SocketConfig.sockConnect(socket, ip, node.getPort())) {
				int addr = VQCDeviceInfoDB.getDeviceInfo(context)
						.getDeviceAddress();
				byte[] bs = super.getQueryData(
						cmdName2013.sendFrame1.Device_SwitchingTimeQuery, socket,
						parameterArr, addr, checkId);
				closeSocket(socket);
				if (bs != null) {
					// The unwrapped frame lands in a fixed 200-byte buffer, and len from
					// anaysisPassThrough bounds what parseNetResult reads.
					byte[] buffer = new byte[200];
					int len = new cmdByte2013()
							.anaysisPassThrough(buffer, bs);
					return parseNetResult(buffer, len);
				}
				return null;
			}
		}
		// Reached only when a connect call failed, so the unused socket is still closed.
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(int[] result) {
		super.onPostExecute(result);
		callBack.result(result);
	}

	private static void closeSocket(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public interface VQCCallBack {
		public void result(int[] result);
	}
}
