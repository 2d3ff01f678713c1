/*
 * Logs in to the device in the background and builds a VQCDeviceInfoBean from its answers. When
 * netKind is 1 it connects through sockConfig, asks for the address with address 0, then asks for
 * version data using the address it got back. Otherwise it looks up the IP, port and checkid for
 * vqcDeviceID, sends the version query to App's vqcAddress, and unwraps the pass-through reply
 * before parsing it. Both paths close the socket and return a bean. onPostExecute then hands the
 * bean to the callback.
 */
package com.pelvodex.vqc.task;

import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.vqc.GW09Protocol.cmdByte2013;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.GW09Protocol.numberTransfer;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.socket.sockConfig;

import java.io.IOException;
import java.net.Socket;

public class VQCLocalLoginTask extends BaseTask<Void, Void, VQCDeviceInfoBean> {

	public interface VQCLocalLoginCallBack {
		void result(VQCDeviceInfoBean r);
	}

	VQCLocalLoginCallBack callBack;

	public VQCLocalLoginTask(VQCLocalLoginCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	protected VQCDeviceInfoBean doInBackground(Void... params) {
		int netkind = App.getInstance().netKind;
		// netKind 1 uses sockConfig's own connection; every other value goes through the device
		// lookup by ID.
		if (netkind == 1) {
			Socket socket = new java.net.Socket();
			boolean isconn = sockConfig.sockConnect(socket);
			VQCDeviceInfoBean info = new VQCDeviceInfoBean();
			// Stays 0 when the connect fails, and parse also returns 0 for a null answer.
			int address = 0;
			if (isconn) {
				byte[] datas1 = super.getQueryData(
						cmdName2013.sendFrame1.Device_AddressQuery, socket, 0, 0);
				// The address returned by parse is used as the target of the version query, so the
				// two queries have to run in this order.
				address = parse(datas1, cmdName2013.sendFrame1.Device_AddressQuery,
						datas1 == null ? 0 : datas1.length, info);
				byte[] datas2 = super.getQueryData(
						cmdName2013.sendFrame1.Device_VersionQuery, socket, address, 0);
				parse(datas2, cmdName2013.sendFrame1.Device_VersionQuery,
						datas2 == null ? 0 : datas2.length, info);
				// 默认地址
				info.setDeviceAddress(address);
			} else {
				// On a failed connect the bean carries only address 0.
				info.setDeviceAddress(0);
			}
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return info;
		} else {
			// Long.parseLong throws NumberFormatException when vqcDeviceID is not numeric.
			CheckIdBean check = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String vqcip = check.getIpAddr();
			long vqccheckid = check.getCheckid();
			int vqcport = check.getPort();
			Socket socket = new java.net.Socket();
			boolean isconn = SocketConfig.sockConnect(socket, vqcip, vqcport);
			VQCDeviceInfoBean info = new VQCDeviceInfoBean();
			if (isconn) {
				byte[] datas1 = super.getQueryData(
						cmdName2013.sendFrame1.Device_VersionQuery, socket,
						App.getInstance().vqcAddress, vqccheckid);
				
				// anaysisPassThrough writes the unwrapped frame into this 200-byte buffer and
				// returns its length, and that length bounds the decode in parse.
				byte[] buff = new byte[200];
				cmdByte2013 CmdByte = new cmdByte2013();
				// With no answer, neither the version fields nor the address are set on the bean.
				if (datas1 != null) {
					int len = CmdByte.anaysisPassThrough(buff, datas1);
					parse(buff, cmdName2013.sendFrame1.Device_VersionQuery, len, info);
					// 默认地址
					info.setDeviceAddress(App.getInstance().vqcAddress);
				}
			} else {
				info.setDeviceAddress(0);
			}
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return info;
		}

	}
	

	/**
	 * Decodes len bytes into 200 ints. Only a version answer fills the bean's strings. The return
	 * value is taken from datas[0] through numberTransfer.intToBytes2. A null buffer returns 0.
	 */
	private int parse(byte[] buff, cmdName2013.sendFrame1 type, int len,
			VQCDeviceInfoBean info) {
		int datas1 = 0;
		if (buff != null) {
			int[] datas = new int[200];
			cmdByte2013 equipmentCmdByte = new cmdByte2013();
			equipmentCmdByte.FrameDataAnalysis(buff, len, datas);
			if (type.equals(cmdName2013.sendFrame1.Device_VersionQuery)) {
				parseVersonInfo(datas, info);
			}
			datas1 = numberTransfer.intToBytes2(datas[0])[3];
		}
		return datas1;
	}

	@Override
	protected void onPostExecute(VQCDeviceInfoBean result) {
		super.onPostExecute(result);
		// Runs on the UI thread after doInBackground.
		callBack.result(result);
	}

	/**
	 * Returns datas[index] clamped to the range 0 to datas.length, and 0 for an index outside the
	 * array; with 200 entries a stored 500 reads as 200 and a stored -4 reads as 0.
	 */
	private static int readLength(int[] datas, int index) {
		if (index < 0 || index >= datas.length) {
			return 0;
		}
		return Math.max(0, Math.min(datas[index], datas.length));
	}

	/**
	 * Fields are length-prefixed. With versionlen 4, software chars come from datas[1..4], the
	 * hardware length is at datas[5] with its chars from datas[6], and the model length follows
	 * them.
	 */
	private int parseVersonInfo(int[] datas, VQCDeviceInfoBean info) {
		int versionlen = readLength(datas, 0);// 软件版本
		String verson = "";
		String hardverson = "";
		String model = "";
		int model1 = 0;
		// Each int becomes one char, so 65 adds 'A'; the bound i < datas.length stops the loop at
		// the end of the 200 entries.
		for (int i = 1; i <= versionlen && i < datas.length; i++) {
			verson += (char) Integer.parseInt(String.valueOf(datas[i]));
		}
		int hardversionlen = readLength(datas, versionlen + 1);
		for (int i = versionlen + 2; i < versionlen + hardversionlen + 2
				&& i < datas.length; i++) {
			hardverson += (char) Integer.parseInt(String.valueOf(datas[i]));
		}
		int modellen = readLength(datas, versionlen + hardversionlen + 2);
		for (int i = versionlen + hardversionlen + 3; i < versionlen
				+ hardversionlen + 3 + modellen && i < datas.length; i++) {
			model += (char) Integer.parseInt(String.valueOf(datas[i]));
		}
		info.setDeviceModel(model);
		info.setDeviceSoftModel(verson);
		info.setDeviceHardwareModel(hardverson);
		// 判断型号
		if (model.contains("11")) {
			model1 = 1;
		} else if (model.contains("21") || model.equals("VICMT_NZWK1")) {
			model1 = 2;
		} else if (model.contains("22")) {
			model1 = 3;
		} else if (model.contains("33") || model.equals("VICMT-L23")) {
			model1 = 4;
		}
		info.setModel(model1);
		return model1;
	}
}
