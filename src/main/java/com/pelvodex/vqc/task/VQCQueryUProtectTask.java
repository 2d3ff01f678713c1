/*
 * Runs the query named by the caller's sendFrame1 command and hands the decoded int array to
 * VQCCallBack. It uses the same two transports as the other tasks, chosen by App.netKind. On the
 * direct path (netKind 1) the constructor's deviceAddress is sent. The routed path ignores that
 * field and reads the address from VQCDeviceInfoDB, then unwraps the pass-through reply before
 * parsing. The result is null when connecting fails or the routed reply is null.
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
 * 查询电容器保护
 */
public class VQCQueryUProtectTask extends BaseTask<Void, Void, int[]> {

	VQCCallBack callBack;

	int[] parameterArr;

	/**
	 * Used only on the direct path, where netKind is 1.
	 */
	int deviceAddress;
	Context context;

	/**
	 * The command frame sent; any sendFrame1 value is accepted, not only a protection query.
	 */
	cmdName2013.sendFrame1 type;

	public VQCQueryUProtectTask(Context context, cmdName2013.sendFrame1 type, int deviceAddress,
			int[] parameterArr, VQCCallBack callBack) {
		super();
		this.callBack = callBack;
		this.context = context;
		this.parameterArr = parameterArr;
		this.type = type;
		this.deviceAddress = deviceAddress;

	}

	@Override
	protected int[] doInBackground(Void... params) {
		Socket socket = new Socket();

		if (App.getInstance().netKind == 1) {

			if (sockConfig.sockConnect(socket)) {

				byte[] data = super.getQueryData(type, socket, parameterArr,
						deviceAddress, 0L);
				closeSocket(socket);
				// The socket is already closed, so parseResult sees only the returned bytes, which
				// may be null.
				return parseResult(data);
			}
		} else {
			CheckIdBean node = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String ip = node.getIpAddr();
			long checkId = node.getCheckid();

			if (SocketConfig.sockConnect(socket, ip, node.getPort())) {
				int addr = VQCDeviceInfoDB.getDeviceInfo(context)
						.getDeviceAddress();

				byte[] bs = super.getQueryData(type, socket, parameterArr,
						addr, checkId);
				closeSocket(socket);

				if (bs != null) {
					// This task unwraps into 256 bytes, whereas the switching-time query uses 200;
					// len limits what parseNetResult reads.
					byte[] buffer = new byte[256];
					int len = new cmdByte2013()
							.anaysisPassThrough(buffer, bs);

					return parseNetResult(buffer, len);
				}
				return null;
			}
		}
		// Only a failed connect gets here, since both success paths return early.
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	private void closeSocket(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPostExecute(int[] result) {
		super.onPostExecute(result);
		// Gets null for a failed connection or a missing routed reply.
		callBack.result(result);
	}

	public interface VQCCallBack {
		public void result(int[] result);
	}
}
