/*
 * Runs a background query of one device's per-day readings and returns them as 16 parallel columns
 * of strings. The device's hex id is resolved through TreeInfo to a terminal address, a point and
 * an endpoint. One AFN0D ask frame per day is sent on a single socket, and ParseTempFrame splits
 * each reply into rows that are appended to the matching column. The one-element maxRoadCount
 * array is passed to the parser and then, with the columns, to the callback on the UI thread.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.AFN0D.GroupFrameAFN0D;
import com.pelvodex.ele.protocol.AFN0D.ParseTempFrame;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StateTempTask extends AsyncTask<Void, Void, List<List<String>>> {

    private Context context;
    private Map<String, String> selectorDeviceMap;
    private int[] queryArr;
    private StateTempTaskCallBack callBack;
    private int queryValues;
    private int queryTotalDays;
    private int queryType;
    private String deviceId;
    private String terminalAddr;
    private int point;
    /**
     * A one-element array, so whatever parseTemp leaves in it during getData reaches the callback;
     * each task instance starts it at 0.
     */
    int[] maxRoadCount = new int[1];


    public StateTempTask(Context mContext, Map<String, String> seletorDeviceID,
                         int[] queryArr, StateTempTaskCallBack callBack) {
        this.context = mContext;
        this.selectorDeviceMap = seletorDeviceID;
        this.queryArr = queryArr;
        this.callBack = callBack;
        maxRoadCount[0] = 0;
    }

    public interface StateTempTaskCallBack {
        void result(List<List<String>> viewResl,int[] maxRoadCount);
    }

    @Override
    protected List<List<String>> doInBackground(Void... params) {
        queryValues = queryArr[0];
        queryTotalDays = queryArr[1];
        queryType = queryArr[2];
        deviceId = selectorDeviceMap.get("id");
        // TreeInfo is keyed by the decimal form of the hex id, so "1A" becomes "26". A missing or
        // non-hex id makes Long.parseLong throw NumberFormatException.
        String deviceID_new = Long.parseLong(deviceId, 16) + "";
        terminalAddr = TreeInfo.getInstance(context).gettereminalAddressOfSeletorDeviceId(deviceID_new);
        point = TreeInfo.getInstance(context).getPointOfSeletorDeviceId(deviceID_new);
        List<List<String>> viewResl = getData();
        return viewResl;
    }

    @Override
    protected void onPostExecute(List<List<String>> result) {
        super.onPostExecute(result);
        callBack.result(result,maxRoadCount);
    }


    /**
     * 获取数据
     */
    private List<List<String>> getData() {
        // All sixteen columns exist up front, so each parsed reply may hold at most 16 rows; a
        // 17th row would make viewResl.get(i) throw IndexOutOfBoundsException.
        List<List<String>> viewResl = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            viewResl.add(new ArrayList<String>());
        }
        long deviceId10 = Long.parseLong(deviceId, 16);
        //IP地址。
        CheckIdBean resultIpBean = TreeInfo.getInstance(context).getIpByDeviceId(deviceId10);
        if (resultIpBean == null) return viewResl;
        String ip = resultIpBean.getIpAddr();
        int port = resultIpBean.getPort();
        long checkid = resultIpBean.getCheckid();

        Socket mSock = new Socket();
        // The finally block closes the socket on every path once it exists, including the
        // failed-connect return, the empty-address return and any exception.
        try {
        boolean isconnect = SocketConfig.sockConnect(mSock, ip, port);
        if (isconnect) {
            for (int day = 0; day < queryTotalDays; day++) {
                // An empty terminal address stops the query and returns the columns collected so
                // far. It is checked only after a successful connect and only when at least one
                // day is requested.
                if(TextUtils.isEmpty(terminalAddr)) return viewResl;
                byte[] askLineData = GroupFrameAFN0D.getInstance().askFrame(terminalAddr, new int[]{0x100}, point, day, queryTotalDays, checkid);
                //返回的数据
                Mlog.loge("temp-askLineData",askLineData);
                byte[] sendRequest = SendFrame.sendRequestNoConn(mSock, askLineData);
                Mlog.loge("temp-sendRequestNoConn",sendRequest);
                List<List<String>> list = ParseTempFrame.getInstance().parseTemp(context, sendRequest, maxRoadCount);
                // Row i of each day's reply is appended to column i, so each column collects its
                // values in day order.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        List<String> list2 = list.get(i);
                        for (int j = 0; j < list2.size(); j++) {
                            String temp = list2.get(j);
                            viewResl.get(i).add(temp);
                        }
                    }
                }
            }

        } else {
            return viewResl;
        }
        return viewResl;
        } finally {
            try {
                mSock.close();
            } catch (IOException ignored) {
            }
        }
    }
}
