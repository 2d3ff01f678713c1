/*
 * Reads or uploads remedy data for one device, chosen by isUp. It looks up the device's terminal
 * address and CT/PT device bean from TreeInfo and connects to the device's host. It then builds a
 * request with RemedyFrame and sends it over the same socket. An upload keeps only the ACK byte in
 * a new RemedyModel; a read parses the full RemedyModel. Missing lookups, a failed connection, a
 * build exception, an empty reply or a failed parse all give null to the callback on the UI
 * thread.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendRequest;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.RemedyModel;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.bean.UseDostageModel;
import com.pelvodex.ele.bean.UseDostageRequestModel;
import com.pelvodex.ele.protocol.RemedyFrame;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemedyGetDataTask extends AsyncTask<Void, Void, RemedyModel> {
    private Context context;
    private RemedyCallBack remedyBlock;
    private String mSelectorDeviceInfo;
    private App app;
    /**
     * Time range passed unchanged to the RemedyFrame builders.
     */
    private String[] timeArr;
    private Boolean isUp;
    private UseDostageRequestModel requestModel;
    /**
     * Data to upload; used only when isUp is true.
     */
    private RemedyModel remedyData;

    public RemedyGetDataTask(Context context, App app, String mSelectorDeviceInfo,
                             String[] timeArr, Boolean isUp, RemedyModel remedyData, RemedyCallBack remedyCallBack) {
        this.context = context;
        this.app = app;
        this.mSelectorDeviceInfo = mSelectorDeviceInfo;
        this.remedyBlock = remedyCallBack;
        this.timeArr = timeArr;
        this.isUp = isUp;
        this.remedyData = remedyData;
    }

    @Override
    protected RemedyModel doInBackground(Void... voids) {
        return netWork();
    }

    @Override
    protected void onPostExecute(RemedyModel remedyModel) {
        remedyBlock.returnData(remedyModel);
        super.onPostExecute(remedyModel);
    }

    private RemedyModel netWork() {
        new UseDostageModel();
        // The device id here is decimal text, unlike the hex node values parsed elsewhere; text
        // that is not a number throws uncaught NumberFormatException.
        long userId = Long.parseLong(mSelectorDeviceInfo);
        int point = TreeInfo.getInstance(context).getPointOfSeletorDeviceId(userId+"");
        String add = TreeInfo.getInstance(context).gettereminalAddressOfSeletorDeviceId(userId+"");
        TerminalBean.DeviceInfoBean bean = TreeInfo.getInstance(context).getCtPtBySeletorDeviceBean(userId + "");
        List<Map<String, String>> query = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("add", add);
        map.put("num", point + "");
        query.add(map);
        // Without a device bean there is no point number for the frame, so null is returned before
        // any connection is tried.
        if (bean == null) return null;
        CheckIdBean checkIdBean = TreeInfo.getInstance(context).getIpByDeviceId(userId);
        if (checkIdBean == null) return null;
        String ip = checkIdBean.getIpAddr();
        int port = checkIdBean.getPort();
        long checkId = checkIdBean.getCheckid();
        Socket socket = new Socket();
        RemedyModel remedyModel = null;
        if (SocketConfig.sockConnect(socket, ip, port)) {
            RemedyFrame remedyFrame = new RemedyFrame();
            // The builder writes into this 512-byte buffer and returns a length, which is later
            // passed to getACK or AnalysisRemedyInfo together with the reply.
            byte[] frameOfDate = new byte[512];//总的数据帧
            int len = 0;
            try {
                // isUp is a Boolean; a null value throws on unboxing inside this try, so it ends
                // as a null result with the socket closed.
                if (isUp) {
                    len = remedyFrame.upRemedyData(checkId, add, frameOfDate, true, 0, bean.getPoint(), timeArr, remedyData);
                } else {
                    len = remedyFrame.AskRemedyFrame(checkId, add, frameOfDate, true, 0, bean.getPoint(), timeArr);
                }
            } catch (Exception e) {
                // After a build exception, the socket is closed and null is returned.
                SocketConfig.closeSocket(socket);
                return null;
            }
            byte[] ipData = SendRequest.sendRequest(socket, frameOfDate);
            // A null or empty reply closes the socket and returns null before any parse.
            if (ipData == null || ipData.length==0) {
                SocketConfig.closeSocket(socket);
                return null;
            }
            if(isUp){
                // For an upload, the status comes from the ACK byte alone; no other fields of the
                // new RemedyModel are filled.
                byte upStatus = remedyFrame.getACK(ipData, len, 0);
                remedyModel = new RemedyModel();
                remedyModel.upStatues = upStatus;
            }else{
                remedyModel = remedyFrame.AnalysisRemedyInfo(ipData, len, app.m_markunit);
            }
            if(remedyModel == null) {
                SocketConfig.closeSocket(socket);
                return null;
            }
        }
        // When the connection failed, remedyModel is still null here, so the socket is closed and
        // null is returned.
        SocketConfig.closeSocket(socket);
        return remedyModel;
    }

    public interface RemedyCallBack {
        void returnData(RemedyModel remedyData);
    }

}
