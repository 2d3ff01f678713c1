/*
 * Sets switching parameters, and on devices whose stored model is 2 first sends a fixed-value set
 * with guTou over the same socket. Both sends share one connection and the address from
 * VQCDeviceInfoDB. The direct path decodes raw replies, while the routed path unwraps each
 * pass-through reply into one shared 256-byte buffer before decoding. One int code reaches
 * VQCCallBack. A fixed-value code other than 1 outranks the switching set's code, even though the
 * switching set is still sent.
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
 * 设置投切参数
 * 
 */
public class VQCSetTouQieParameterTask extends BaseTask<Void, Void, Integer> {

	VQCCallBack callBack;

	/**
	 * Payload for Device_FixedValueSet, sent only when the stored model is 2.
	 */
	int[] guTou;
	/**
	 * Payload for Device_SwitchingParameterSet, sent for every model once connected.
	 */
	int[] touQieParmeter;

	Context context;

	public VQCSetTouQieParameterTask(Context context, int[] guTou,
			int[] touQieParmeter, VQCCallBack callBack) {
		super();
		this.callBack = callBack;
		this.context = context;
		this.guTou = guTou;
		this.touQieParmeter = touQieParmeter;

	}

	/**
	 * Returns the code of the last reply parsed, or 0 if there was none; on model 2 a failed
	 * fixed-value set's code is returned instead.
	 */
	@Override
	protected Integer doInBackground(Void... params) {
		Socket socket = new Socket();
		int resultCode = 0;
		if (App.getInstance().netKind == 1) {

			if (sockConfig.sockConnect(socket)) {
				int addr = VQCDeviceInfoDB.getDeviceInfo(context)
						.getDeviceAddress();

				// 型号 2 需要先设置固投定值
				if (VQCDeviceInfoDB.getDeviceInfo(context).getModel() == 2) {
					// Must precede the switching set on the same socket; its code is kept so that
					// a failure here can override the later reply.
					byte[] result = super.getSetData(
							cmdName2013.sendFrame1.Device_FixedValueSet, guTou, socket,
							addr, 0L);
					resultCode = parseGuTouSetting(result);
				}
				// Sent for every model. Its code is returned unless a model 2 fixed-value set
				// failed; that failure is kept.
				byte[] bs = super.getSetData(
						cmdName2013.sendFrame1.Device_SwitchingParameterSet, touQieParmeter,
						socket, addr, 0L);

				// Example: on model 2, a fixed-value code of 1 lets the switching reply decide the
				// result, while a code of 5 stays 5. The model is read again from VQCDeviceInfoDB
				// here.
				if (resultCode == 1 || VQCDeviceInfoDB.getDeviceInfo(context).getModel() != 2) {
					resultCode = parseGuTouSetting(bs);
				}

			}
		} else {
			CheckIdBean node = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String ip = node.getIpAddr();
			long checkId = node.getCheckid();

			if (SocketConfig.sockConnect(socket, ip, node.getPort())) {
				// Both routed replies share this buffer; the second anaysisPassThrough overwrites
				// the first after its code has been taken.
				byte[] buffer = new byte[256];
				cmdByte2013 cmd2013 = new cmdByte2013();
				int addr = VQCDeviceInfoDB.getDeviceInfo(context)
						.getDeviceAddress();

				byte[] bs0 = null;
				byte[] bs = null;

				if (VQCDeviceInfoDB.getDeviceInfo(context).getModel() == 2) {
					bs0 = super.getSetData(cmdName2013.sendFrame1.Device_FixedValueSet,
							guTou, socket, addr, checkId);

					// A null fixed-value reply leaves resultCode at 0, which on model 2 stops the
					// switching reply from being decoded, so 0 is returned.
					if (bs0 != null) {
						int len = cmd2013.anaysisPassThrough(buffer, bs0);
						resultCode = parseNetGuTouSetting(buffer, len);
					}
				}
				bs = super.getSetData(cmdName2013.sendFrame1.Device_SwitchingParameterSet,
						touQieParmeter, socket, addr, checkId);

				// A null reply gives 0, as in the direct branch. A failed fixed-value set on
				// model 2 keeps its code.
				if (bs != null && (resultCode == 1 || VQCDeviceInfoDB.getDeviceInfo(context).getModel() != 2)) {
					int len = cmd2013.anaysisPassThrough(buffer, bs);
					resultCode = parseNetGuTouSetting(buffer, len);
				} else if (bs == null && resultCode == 1) {
					resultCode = 0;
				}

			}
		}
		// Closed once, after both sends, on every path.
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * A null reply gives 0; otherwise the whole array goes to FrameDataAnalysis and only its
	 * returned code is kept, with the 200-int scratch array dropped.
	 */
	private int parseGuTouSetting(byte[] result) {
		int value = 0;
		if (result != null) {
			int[] arr = new int[200];
			value = new cmdByte2013().FrameDataAnalysis(result,
					result.length, arr);
			return value;

		}
		return value;
	}

	/**
	 * Decodes only the first len bytes of the shared buffer, so leftovers from an earlier, longer
	 * reply are ignored.
	 */
	private int parseNetGuTouSetting(byte[] result, int len) {
		int value = 0;
		if (result != null) {
			int[] arr = new int[200];
			value = new cmdByte2013().FrameDataAnalysis(result, len,
					arr);
			return value;

		}
		return value;
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// Receives 0 for a failed connection, as well as any decoded code.
		callBack.result(result);
	}

	public interface VQCCallBack {
		public void result(int result);
	}
}
