/*
 * Reads the version strings and the clock from the device over one socket in the background.
 * netKind 1 connects through sockConfig and takes the address from the device info stored in
 * VQCDeviceInfoDB; other values look up the IP and port by vqcDeviceID and use App's vqcAddress.
 * The version query runs first, then the time query, and both write into the same bean. A failed
 * connect returns null instead of a bean. On the network path each helper looks up the checkid
 * again and unwraps the pass-through frame before decoding it.
 */
package com.pelvodex.vqc.task;

import android.content.Context;

import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.vqc.GW09Protocol.cmdByte2013;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.socket.sockConfig;

import java.io.IOException;
import java.net.Socket;

public class VQCQueryDeviceInfoTask extends BaseTask<Void, Void, VQCDeviceInfoBean> {

	public interface VQCLocalLoginCallBack {
		void result(VQCDeviceInfoBean r);
	}

	VQCLocalLoginCallBack callBack;
	Context context;
	public VQCQueryDeviceInfoTask(VQCLocalLoginCallBack callBack,Context context) {
		this.callBack = callBack;
		this.context = context;
	}

	@Override
	protected VQCDeviceInfoBean doInBackground(Void... params) {
		int netkind = App.getInstance().netKind;
		// One socket carries both queries and is closed at the end, whether or not the connect
		// succeeded.
		Socket socket = new Socket();

		boolean isconn;
		if (netkind == 1) {
			isconn = sockConfig.sockConnect(socket);
		} else {
			CheckIdBean check = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String vqcip = check.getIpAddr();
			int vqcport = check.getPort();
			isconn = SocketConfig.sockConnect(socket, vqcip, vqcport);
		}

		VQCDeviceInfoBean info = new VQCDeviceInfoBean();
		if (isconn) {
			int address;

			if (netkind == 1) {
				VQCDeviceInfoBean bean=VQCDeviceInfoDB.getDeviceInfo(context);
				address = bean.getDeviceAddress();
			} else {
				address = App.getInstance().vqcAddress;
			}

			// The returned model code is ignored here; the bean's fields carry the result.
			getVersionInfo(cmdName2013.sendFrame1.Device_VersionQuery, socket, address,
					info);
			info.setDeviceTime(getDeviceTime(cmdName2013.sendFrame1.Device_TimeQuery,
					socket, address, info));
		}else{
			// null tells the callback that the connect failed, which is distinct from a bean whose
			// fields are empty.
			info=null;
		}
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return info;
		
	}
	
	@Override
	protected void onPostExecute(VQCDeviceInfoBean result) {
		super.onPostExecute(result);
		callBack.result(result);
	}
	
	/**
	 * Returns the model code from parseVersonInfo. On the network path a null answer returns 0 and
	 * leaves the bean untouched, while on the serial path a null answer decodes to all zeros and
	 * sets empty strings.
	 */
	private int getVersionInfo(cmdName2013.sendFrame1 type, Socket socket, int deviceAddress,
			VQCDeviceInfoBean info) {
		int response = 0;
		if (App.getInstance().netKind == 1) {
			// 串口版本
			byte[] datas = super.getQueryData(type, socket, deviceAddress, 0);
			int[] r = parse(datas);
			response = parseVersonInfo(r, info);
		} else {
			// 网络
			CheckIdBean check = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			check.getIpAddr();
			long vqccheckid = check.getCheckid();
			byte[] datas = super.getQueryData(type, socket, deviceAddress, vqccheckid);
			byte[] buff = new byte[200];
			cmdByte2013 CmdByte = new cmdByte2013();
			if (datas != null) {
				int len = CmdByte.anaysisPassThrough(buff, datas);
				int[] r = parseNet(buff, len);
				response = parseVersonInfo(r, info);

			}
		}
		return response;
	}
	
	/**
	 * Decodes only the first len bytes of the unwrapped buffer; a null buffer gives 200 zeros.
	 */
	private int[] parseNet(byte[] buff, int len) {
		int[] datas = new int[200];
		if (buff != null) {
			cmdByte2013 equipmentCmdByte = new cmdByte2013();
			equipmentCmdByte.FrameDataAnalysis(buff, len, datas);
		}
		return datas;
	}
	
	/**
	 * Returns "" when the network path gets no answer; on the serial path a null answer still
	 * builds a string, with every field reading 00 after the "20" prefix.
	 */
	private String getDeviceTime(cmdName2013.sendFrame1 type, Socket socket, int deviceAddress,
			VQCDeviceInfoBean info) {
		String time = "";
		if (App.getInstance().netKind == 1) {
			// 串口版本
			byte[] datas = super.getQueryData(type, socket, deviceAddress, 0);
			int[] r = parse(datas);
			time = parseTime(r, info);
		} else {
			// 网络
			CheckIdBean check = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			long vqccheckid = check.getCheckid();
			byte[] datas = super.getQueryData(type, socket, deviceAddress, vqccheckid);
			byte[] buff = new byte[200];
			cmdByte2013 CmdByte = new cmdByte2013();

			if (datas != null) {
				int len = CmdByte.anaysisPassThrough(buff, datas);
				int[] r = parseNet(buff, len);
				time = parseTime(r, info);
			}
		}
		return time;
	}

	/**
	 * Decodes the whole raw answer; a null buffer gives 200 zeros.
	 */
	private int[] parse(byte[] buff) {
		int[] datas = new int[200];
		if (buff != null) {
			cmdByte2013 equipmentCmdByte = new cmdByte2013();
			equipmentCmdByte.FrameDataAnalysis(buff, buff.length,
					datas);
		}
		return datas;
	}
	
	/**
	 * datas[0..5] are read in reverse, with datas[5] placed after the "20" prefix and datas[0] at
	 * the end. Values below 10 get a leading zero, so datas[1] = 30 and datas[0] = 5 end the
	 * string as ":30:05".
	 */
	private String parseTime(int[] datas, VQCDeviceInfoBean info) {
		String strArr[] = new String[6];
		for (int i = 0; i < strArr.length; i++) {
			if (datas[i] < 10)
				strArr[i] = "0" + datas[i];
			else
				strArr[i] = datas[i] + "";
		}
		return "20" + strArr[5] + "-" + strArr[4] + "-" + strArr[3] + " "
				+ strArr[2] + ":" + strArr[1] + ":" + strArr[0];
	}

	/**
	 * Clamps datas[index] to the range 0 to datas.length and returns 0 for an out-of-range index,
	 * so a bad length cannot move the next field's index past the array.
	 */
	private static int readLength(int[] datas, int index) {
		if (index < 0 || index >= datas.length) {
			return 0;
		}
		return Math.max(0, Math.min(datas[index], datas.length));
	}

	/**
	 * Reads three length-prefixed char fields, in order software, hardware and model. With
	 * datas[0] = 3 the software chars are datas[1..3], the hardware length is at datas[4], and the
	 * model length follows the hardware chars. It stores all three strings and returns a model
	 * code.
	 */
	private int parseVersonInfo(int[] datas, VQCDeviceInfoBean info) {
		int versionlen = readLength(datas, 0);// 软件版本
		String verson = "";
		String hardverson = "";
		String model = "";
		int model1 = 0;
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
		} else if (model.contains("33")|| model.equals("VICMT-L23")) {
			model1 = 4;
		}
		info.setModel(model1);
		return model1;
	}
}
