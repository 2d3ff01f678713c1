/*
 * Builds, on a background thread, one bar-chart record per selected device from history readings
 * fetched over a socket, then hands the list to the callback on the main thread. For each device
 * it gets the point number, CT/PT factor, device info and terminal address from TreeInfo, and maps
 * the device type to a request tag. It then opens a socket to the device's terminal and sends
 * seven day requests followed by four further requests. The first reading of each reply is turned
 * into consecutive differences scaled by CT/PT. Devices with missing info or an unsupported type
 * are skipped, but any empty or unparseable reply makes the whole result null.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendRequest;
import com.pelvodex.ele.bean.AttentionBarChartBean;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.protocol.UserDostage;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.utils.NumChange;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionDataTask extends AsyncTask<Void, Void, List<AttentionBarChartBean>> {

	/**
	 * Each map is read for its "name" and "id" keys; the id goes through NumChange.get10By16
	 * before every TreeInfo lookup.
	 */
	private List<Map<String, String>> mSelectorDeviceInfo;
	private App app;
	private Context context;
	private AttentionDataTaskCallBack attentionDataTaskCallBack;
	private UserDostage mUserDostage = new UserDostage();
	/**
	 * Passed only to the seven day requests; the four later requests are built without it.
	 */
	private int startTime;
	private String TAG="AttentionDataTak";

	public AttentionDataTask(Context context, int startTime, App app, List<Map<String, String>> mSelectorDeviceInfo, AttentionDataTaskCallBack attentionDataTaskCallBack) {

		this.app = app;
		this.context = context;
		this.mSelectorDeviceInfo = mSelectorDeviceInfo;
		this.attentionDataTaskCallBack = attentionDataTaskCallBack;
		this.startTime = startTime;
	}


	public interface AttentionDataTaskCallBack {
		void attentionDataTaskCallBack(List<AttentionBarChartBean> list);

	}

	@Override
	protected List<AttentionBarChartBean> doInBackground(Void... voids) {
		return getData();
	}

	@Override
	protected void onPostExecute(List<AttentionBarChartBean> attentionBarChartBeans) {
		super.onPostExecute(attentionBarChartBeans);
		// Receives null when any device's reply was missing or empty; after cancel() AsyncTask
		// calls onCancelled instead, so a cancelled task does not get here.
		attentionDataTaskCallBack.attentionDataTaskCallBack(attentionBarChartBeans);
	}

	private List<AttentionBarChartBean> getData() {
		List<AttentionBarChartBean> barChartList = new ArrayList<>();
		for (int i = 0; i < mSelectorDeviceInfo.size(); i++) {
			// Checked only between devices, so a device whose exchange has started runs all eleven
			// requests before cancellation is seen.
			if (isCancelled()) {
				return null;
			}
			Map<String, String> deviceInfoMap = mSelectorDeviceInfo.get(i);
			String DeviceName = deviceInfoMap.get("name");
			long deviceID = NumChange.get10By16(deviceInfoMap.get("id"));
			int pn = TreeInfo.getInstance(context).getPointOfSeletorDeviceId(deviceID + "");
			float CtPt = TreeInfo.getInstance(context).getCtPtBySeletorDeviceId(deviceID + "");

			TerminalBean.DeviceInfoBean deviceInfoBean = TreeInfo.getInstance(context).getCtPtBySeletorDeviceBean(deviceID + "");
			if(deviceInfoBean==null){
				System.out.println("deviceInfo == NULL");
				continue;
			}
			String teminalAddress = TreeInfo.getInstance(context).gettereminalAddressOfSeletorDeviceId(deviceID + "");
			if (teminalAddress == null || teminalAddress.length() == 0) {
				continue;
			}
			List<Map<String, String>> list = new ArrayList<Map<String, String>>();
			Map<String, String> meterMap = new HashMap<String, String>();
			meterMap.put("add", teminalAddress);
			meterMap.put("num", pn + "");
			list.add(meterMap);

			// Device type 1 maps to 97 and type 3 to 225; any other type leaves tag at 0 and the
			// device is skipped.
			int tag = 0;
			switch (deviceInfoBean.getDevice_type()){
				case 1:{
					tag=97;
					break;
				}
				case 3:{
					tag=225;
					break;
				}
			}
			if (tag==0){
				continue;
			}
			List<String> three_data = new ArrayList<String>();
			List<HashMap<String,Object>> dayList = new ArrayList<>();
			Socket scket = new Socket();
			CheckIdBean ipBean = TreeInfo.getInstance(context).getIpByDeviceId(deviceID);
			if (ipBean == null) {
				continue;
			}
			String IP = ipBean.getIpAddr();
			int PORT = ipBean.getPort();
			long checkid = ipBean.getCheckid();

			// When the connect fails, no record is added for this device and the socket is still
			// closed after the block.
			if (SocketConfig.sockConnect(scket, IP, PORT)) {
				int N = 7;
				for (int d = 0; d < 7; d++) {
					byte[] mTerminalInfoFrame1 = new byte[128];
					// Requests run for d = 0 to 6 with N = 7 and the flag after N false; this
					// variant also carries startTime.
					mUserDostage.AskArchivesDayHistoryInfo(checkid, list, 1, mTerminalInfoFrame1, true, d, N, false, tag,startTime);
					byte[] recvContentBuf = SendRequest.sendRequest(scket, mTerminalInfoFrame1);
	                int[] timePar = new int[10];
	                if (recvContentBuf == null) {
						SocketConfig.closeSocket(scket);
						// Returning here discards the records already built for earlier devices.
						return null;
					}
					ArrayList<String> da = mUserDostage.AnalysisSameMeterInfo(recvContentBuf, recvContentBuf.length, app.m_markunit, timePar, null);
					if(da==null || da.size()==0){
						SocketConfig.closeSocket(scket);
						return null;
					}
					HashMap<String, Object> map = dealResponseData(timePar,DeviceName,da);
					dayList.add(map);
					// Only the first value of each reply feeds the differences; the full reply is
					// kept in dayList.
					three_data.add(da.get(0));
				}
				// Seven readings give six differences in three[0..5]; three[6] stays 0.
				double[] three = getValue(three_data, CtPt);
				double maxValue1 = getMaxValues(three);

				// Cleared so the four readings of the second phase start at index 0, not after the
				// seven day readings.
				three_data.clear();
				List<HashMap<String,Object>> curveList = new ArrayList<>();
				for (int d = 0; d < 4; d++) {
					N = 3;
					byte[] mTerminalInfoFrame1 = new byte[128];
					// This phase uses N = 3 with the flag set to true and no startTime.
					mUserDostage.AskArchivesDayHistoryInfo(checkid, list, 1, mTerminalInfoFrame1, true, d, N, true, tag);
                    byte[] recvContentBuf = SendRequest.sendRequest(scket, mTerminalInfoFrame1);
                    Mlog.loge(TAG,recvContentBuf);
					if (recvContentBuf == null) {
						SocketConfig.closeSocket(scket);
						return null;
					}
                    int[] timePar = new int[10];
                    ArrayList<String> da15 = mUserDostage.AnalysisSameMeterInfo(recvContentBuf, recvContentBuf.length, app.m_markunit, timePar, null);
					if(da15==null || da15.size()==0){
						SocketConfig.closeSocket(scket);
						return null;
					}
					HashMap<String,Object> map = dealResponseData(timePar,DeviceName,da15);
					curveList.add(map);
					three_data.add(da15.get(0));
				}
				// Four readings give three differences in threeHour[0..2]; indexes 3 to 6 stay 0
				// and still take part in getMaxValues.
				double[] threeHour = getValue(three_data, CtPt);

				three_data.clear();
				double maxValue2 = getMaxValues(threeHour);

				AttentionBarChartBean attentionBarChartBean = new AttentionBarChartBean(three, threeHour, maxValue1, maxValue2, deviceID, DeviceName, dayList, curveList,CtPt);
				barChartList.add(attentionBarChartBean);
			}
			SocketConfig.closeSocket(scket);
		}
		return barChartList;
	}

	/**
	 * 得到最大值
	 *
	 * @param d
	 * @return
	 */
	private double getMaxValues(double[] d) {
		// getValue always returns seven slots and its last slot is always 0, so the array is never
		// empty and the maximum is never below 0.
		double max = d[0];
		for (int i = 0; i < d.length; i++) {
			if (d[i] > max) {
				max = d[i];
			}
		}
		return max;
	}

	/**
	 * Fills values[i] with (next − current) × CT_PT, so n readings fill the first n−1 slots.
	 * Example: "10.0" then "12.5" with CT_PT 40 gives 2.5 × 40 = 100, then rounded by
	 * NumChange.get2Double. An unparseable reading gives 0 for that slot.
	 */
	private double[] getValue(List<String> threeStr, float CT_PT) {
		double[] values = new double[7];
		for (int i = 0; i < threeStr.size(); i++) {
			if ((i + 1) < threeStr.size()) {
				try {
					Double down = Double.parseDouble(threeStr.get(i));
					Double up = Double.parseDouble(threeStr.get(i + 1));
					values[i] = NumChange.get2Double((up - down) * CT_PT);
				}catch (Exception e){
					values[i] = 0;
				}

			}
		}
		return values;
	}
	/**
	 * Callers pass only a non-empty list, so str_curve is set before equals is called. The time
	 * comes from the timePar array that AnalysisSameMeterInfo filled, and a "---" reading is
	 * stored as "eeeee".
	 */
	private HashMap<String,Object> dealResponseData(int[] timePar, String DeviceName,ArrayList<String> da){
		HashMap<String,Object> map = new HashMap<>();
		String str_curve = null;
		String time = MTimeUtils.getAttentionEventTime(timePar,0);


		if (da.size() > 0) {
			str_curve = da.get(0);
		}
		map.put("name1", DeviceName);
		map.put("time1", time);
		if (str_curve.equals("---")) {
			map.put("voltage1", "eeeee");
		} else {
			map.put("voltage1", str_curve);
		}
		return map;
	}
}
