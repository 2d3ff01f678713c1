/*
 * Reads the switching parameter block from the device in the background. For model 2 it first
 * reads a fixed value from a separate query. The constructor reads the stored address and model
 * from VQCDeviceInfoDB on the thread that creates the task. doInBackground connects through
 * sockConfig when netKind is 1, or through the IP, port and checkid looked up by vqcDeviceID
 * otherwise. The network path unwraps each pass-through reply before decoding. onPostExecute
 * passes the 200-entry result, together with the guTouRongLiang field set by the worker, to the
 * callback.
 */
package com.pelvodex.vqc.task;

import android.content.Context;

import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.vqc.GW09Protocol.cmdByte2013;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.socket.sockConfig;

import java.io.IOException;
import java.net.Socket;

public class VQCQueryTouQieParameterTask extends BaseTask<Void, Integer, int[]> {
	public interface VQCCallBack {
		void result(int[] r, int guTouRongLiang);
	}

	VQCCallBack callBack;
	Context context;
	cmdName2013.sendFrame1 type;
	private int deviceAddress;

	private int model;
	
	/**
	 * Stays 0 unless the model is 2 and the fixed value query gets an answer; it is written in
	 * doInBackground and read in onPostExecute.
	 */
	int guTouRongLiang = 0;
	
	public VQCQueryTouQieParameterTask(Context context, cmdName2013.sendFrame1 type,VQCCallBack callBack) {
		this.callBack = callBack;
		this.context = context;
		this.type = type;
		VQCDeviceInfoBean info = VQCDeviceInfoDB.getDeviceInfo(context);
		deviceAddress = info.getDeviceAddress();
		model=info.getModel();
	}
	

	@Override
	protected int[] doInBackground(Void... params) {
		Socket socket;
		int netkind = App.getInstance().netKind;
		boolean isconn;
		// The serial path sends checkid 0.
		long checkid = 0;
		if (netkind == 1) {
			socket = new java.net.Socket();
			isconn = sockConfig.sockConnect(socket);
		} else {
			socket = new java.net.Socket();
			CheckIdBean check = TreeInfo.getIpByDeviceId(Long
					.parseLong(App.getInstance().vqcDeviceID));
			String vqcip = check.getIpAddr();
			checkid = check.getCheckid();
			int vqcport = check.getPort();
			isconn = SocketConfig.sockConnect(socket, vqcip, vqcport);
		}
		// Stays null when the connect fails or the network path gets no answer; on the serial path
		// a null answer still yields 200 zeros from parseParameter.
		int[] result = null;
		if (isconn) {
			// 固容量召唤
			if(model==2){
				byte[] datas0 = super.getQueryData(
						cmdName2013.sendFrame1.Device_FixedValueQuery, socket, deviceAddress,
						checkid);
				if (netkind == 1) {
					guTouRongLiang = parseGuTouRongLiang(datas0);
				} else {
					byte[] buff = new byte[200];
					cmdByte2013 CmdByte = new cmdByte2013();

					if (datas0 != null) {
						int len = CmdByte.anaysisPassThrough(buff, datas0);
						guTouRongLiang = parseNetGuTouRongLiang(buff, len);
					}
				}
			}
			
			byte[] datas = super.getQueryData(
					cmdName2013.sendFrame1.Device_SwitchingParameterQuery, socket, deviceAddress,
					checkid);
			if (netkind == 1) {
				result = parseParameter(datas);
			} else {
				byte[] buff = new byte[200];
				cmdByte2013 CmdByte = new cmdByte2013();

				if (datas != null) {
					int len = CmdByte.anaysisPassThrough(buff, datas);
					result = parseNetParameter(buff, len);
				}
			}
		} 
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(int[] result) {
		super.onPostExecute(result);
		callBack.result(result,guTouRongLiang);
	}
	
	private int parseGuTouRongLiang(byte[] buff){
		int[] datas = new int[200];
		if (buff != null) {
			cmdByte2013 equipmentCmdByte = new cmdByte2013();

			equipmentCmdByte.FrameDataAnalysis(buff, buff.length,
					datas);
		}
		// Only the first decoded value is kept, and it is 0 when the buffer is null.
		return datas[0];
	}
	private int parseNetGuTouRongLiang(byte[] buff, int len) {
		int[] datas = new int[200];
		if (buff != null) {

			cmdByte2013 equipmentCmdByte = new cmdByte2013();
			equipmentCmdByte.FrameDataAnalysis(buff, len,
					datas);
		}
		return datas[0];
	}
	private int[] parseParameter(byte[] buff) {
		int[] datas = new int[200];
		if (buff != null) {

			cmdByte2013 equipmentCmdByte = new cmdByte2013();
			// 已把所有参数放在datas
			equipmentCmdByte.FrameDataAnalysis(buff, buff.length,
					datas);
		}
		// Logs all 200 entries, including any unfilled zeros.
		for (int i = 0; i < 200; i++) {
			Mlog.loge("vqc_add", datas[i]);
		}
		return datas;
	}
	
	private int[] parseNetParameter(byte[] buff, int len) {
		int[] datas = new int[200];
		if (buff != null) {

			cmdByte2013 equipmentCmdByte = new cmdByte2013();
			// 已把所有参数放在datas
			equipmentCmdByte.FrameDataAnalysis(buff, len,
					datas);
		}
		for (int i = 0; i < 200; i++) {
			Mlog.loge("vqc_add", datas[i]);
		}
		return datas;
	}
}
