/*
 * Collects alarm event counts for each company in the stored company list over a start–end time
 * range. For each company it looks up the terminal address, sends an alarm-count frame and parses
 * the reply into a map. The maps go to the callback on the main thread in list order. A company
 * with no address, a failed connect or an empty reply gives no entry, so the list can be shorter
 * than the company list.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendRequest;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.protocol.AFN12H.EventAlarm;
import com.pelvodex.ele.protocol.UserArchives;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttentionWarningCountTask extends AsyncTask<Void, Void, List<HashMap<String, Object>>> {
	
	private Context context;
	private TimeModel startTime;
	private TimeModel endTime;
	private AttentionWarningCountTaskCallBack attentionWarningCountTaskCallBack;
	private UserArchives archives = new UserArchives();
	
	public AttentionWarningCountTask(Context context,TimeModel startTime, TimeModel endTime, AttentionWarningCountTaskCallBack attentionWarningCountTaskCallBack) {
		
		this.context = context;
		this.attentionWarningCountTaskCallBack = attentionWarningCountTaskCallBack;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	protected List<HashMap<String, Object>> doInBackground(Void... voids) {
		return getWarningCount();
	}

	@Override
	protected void onPostExecute(List<HashMap<String, Object>> hashMaps) {
		super.onPostExecute(hashMaps);
		attentionWarningCountTaskCallBack.attentionWarningCountTaskCallBack(hashMaps);
	}

	public interface AttentionWarningCountTaskCallBack {
		void attentionWarningCountTaskCallBack(List<HashMap<String, Object>> list);
	}

	private List<HashMap<String, Object>> getWarningCount() {
		List<HashMap<String, Object>> list = new ArrayList<>();
		JSONObject companyList = NodeDeviceHelper.getCompany(context);
		JSONArray array = NodeDeviceHelper.getCompanylist(companyList);
		Mlog.loge("companyID",array.length());
		for (int i=0;i<array.length();i++) {
			
			JSONObject jobj = null;
			// If the JSON entry cannot be read, companyID stays 0 and the address lookup still
			// runs with 0.
			long companyID = 0;
			try {
				jobj = array.getJSONObject(i);
				companyID = jobj.getLong("id");
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			CheckIdBean ipBean = TreeInfo.getInstance(context).getIpByCompany(companyID);
			if (ipBean == null) {
				continue;
			}
			String IP = ipBean.getIpAddr();
			int PORT = ipBean.getPort();
			long checkid = ipBean.getCheckid();
			Socket scket = new Socket();
			if (SocketConfig.sockConnect(scket, IP, PORT)) {
				
				byte[] alarmCountFrame = new byte[128];
				// The frame is built in a 128-byte buffer from checkid, companyID and both
				// TimeModel bounds.
				EventAlarm.AskAlarmCount(checkid, companyID, alarmCountFrame, true, (byte)01,startTime,endTime);
				byte[] recvContentBuf = SendRequest.sendRequest(scket, alarmCountFrame);
				if(recvContentBuf == null ||recvContentBuf.length == 0 ){
					// Closed here because continue skips the close at the end of the loop.
					SocketConfig.closeSocket(scket);
					continue;
				}
				HashMap<String, Object> warningCount =archives.AnalysisAlarmCount(recvContentBuf, recvContentBuf.length, App.getInstance().m_markunit); 
						
						
				// The parsed value is discarded, so this line works only as a check. A null or
				// non-numeric "eventCount" throws NumberFormatException, which propagates out of
				// doInBackground.
				Integer.parseInt((String)warningCount.get("eventCount"));
			
				list.add(warningCount);
			}
			// Closes the socket both after a successful exchange and after a failed connect.
			SocketConfig.closeSocket(scket);
			
		}
		return list;
	}

}
