/*
 * Runs a background query for one selected device and returns its parsed StateNongDuBean items.
 * The hex "id" from the selector map is resolved through TreeInfo to a terminal address, a point
 * number and an endpoint. One AFN0D ask frame per day index is then sent over a single socket, and
 * each reply is parsed into StateNongDuBean items. The collected list reaches the
 * StateTempTaskCallBack on the UI thread in onPostExecute. doInBackground must fill terminalAddr
 * and point before getData runs, because the frame builder reads them from those fields.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.StateNongDuBean;
import com.pelvodex.ele.protocol.AFN0D.GroupFrameAFN0D;
import com.pelvodex.ele.protocol.AFN0D.ParseNH3Frame;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StateGasTask extends AsyncTask<Void,Void,List<StateNongDuBean>> {


    private StateTempTaskCallBack callBack;
    private Context context;
    private Map<String,String> selectorDeviceMap;
    /**
     * Must hold at least three entries; index 1 sets how many per-day requests getData sends.
     */
    private int[] queryArr;
    private int queryValues;
    private int queryTotalDays;
    private int queryType;
    private String terminalAddr;
    private String deviceId;
    private int point;



    public StateGasTask(Context context, Map<String, String> selectorDeviceMap, int[] queryArr, StateTempTaskCallBack callBack) {
        this.context = context;
        this.selectorDeviceMap = selectorDeviceMap;
        this.queryArr = queryArr;
        this.callBack = callBack;

    }

    @Override
    protected List<StateNongDuBean> doInBackground(Void... params) {
        queryValues = queryArr[0];
        queryTotalDays = queryArr[1];
        queryType = queryArr[2];
        deviceId = selectorDeviceMap.get("id");
        // TreeInfo is keyed by the decimal form of the hex id, so "1A" becomes "26". A missing or
        // non-hex id makes Long.parseLong throw NumberFormatException.
        String deviceID_new = Long.parseLong(deviceId, 16) + "";
        terminalAddr = TreeInfo.getInstance(context).gettereminalAddressOfSeletorDeviceId(deviceID_new);
        point = TreeInfo.getInstance(context).getPointOfSeletorDeviceId(deviceID_new);
        List<StateNongDuBean> mStateNongDuList = getData();
        return mStateNongDuList;
    }

    @Override
    protected void onPostExecute(List<StateNongDuBean> mStateNongDuList) {
        super.onPostExecute(mStateNongDuList);
        callBack.result(mStateNongDuList);
    }

    /**
     * 获取数据
     */
    private List<StateNongDuBean> getData() {
        List<StateNongDuBean> mStateNongDuList = new ArrayList<StateNongDuBean>();

        long deviceId10 = Long.parseLong(deviceId, 16);
        CheckIdBean checkIdBean = TreeInfo.getInstance(context).getIpByDeviceId(deviceId10);
        // When the device has no known endpoint, no socket is opened and an empty list is
        // returned.
        if (checkIdBean == null) return mStateNongDuList;
        String ip = checkIdBean.getIpAddr();
        int port = checkIdBean.getPort();
        long checkid = checkIdBean.getCheckid();
        Socket mSock = new Socket();
        boolean isconnect = SocketConfig.sockConnect(mSock,ip,port);

        if (isconnect){
            // Sends one request per day index from 0 to queryTotalDays - 1 on the same connection
            // and appends the replies in day order; a count of zero sends nothing and returns an
            // empty list.
            for (int day = 0; day < queryTotalDays; day++) {
                byte[] askLineData = GroupFrameAFN0D.getInstance().askFrame(terminalAddr, new int[]{0x11B}, point, day, queryTotalDays, checkid);
                //返回的数据
                byte[] sendRequest = SendFrame.sendRequestNoConn(mSock,askLineData);
                List<StateNongDuBean> list = new ParseNH3Frame().parseNH3(context,sendRequest);
                for (int i = 0; i < list.size(); i++) {
                    mStateNongDuList.add(list.get(i));
                }
            }
        }else {
            SocketConfig.closeSocket(mSock);
            return mStateNongDuList;
        }
        SocketConfig.closeSocket(mSock);
        return mStateNongDuList;
    }

    public interface StateTempTaskCallBack{
        void result(List<StateNongDuBean> mStateNongDuList);
    }
}
