/*
 * Fetches a device's remaining balance off the UI thread. doInBackground looks up the device's
 * company id plus address, port and check id, connects a new socket, fills a 64-byte request frame
 * and sends it, then parses the reply. onPostExecute wraps any non-null result in a PayCompanyBean
 * for the callback. Parsing writes into and reads the shared mApplication.m_markunit, whose
 * multipleFrameFlag decides whether the parsed value is reported.
 */
package com.cydarex.remote.sevices;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.interfacee.IBalanceCallBack;
import com.pelvodex.ele.protocol.UserCalcute;
import com.pelvodex.ele.protocol.help.GetId;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.net.Socket;

/**
 * 异步通信获取剩余金额
 */
public class RemoteRemainBalanceTask extends AsyncTask<Void, Void, String> {
    private String TAG = "BalanceTask";
    private Context context;
    private IBalanceCallBack<PayCompanyBean> mCallBack;
    private App mApplication;
    private long deviceId;
    private UserCalcute userCalcute = new UserCalcute();

    public RemoteRemainBalanceTask(Context context, long deviceId, App mApplication, IBalanceCallBack<PayCompanyBean> mCallBack) {
        this.context = context;
        this.deviceId = deviceId;
        this.mApplication = mApplication;
        this.mCallBack = mCallBack;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // dealFrame returns null on every failure path, and analysisFrame accepts a null frame.
        byte[] bytes = dealFrame();
        String result = analysisFrame(bytes);
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // An empty string still reaches the callback, and only a null result is dropped.
        if (s != null) {
            PayCompanyBean payCompanyBean = new PayCompanyBean(null, null, s, null, null);
            mCallBack.result(payCompanyBean);
        }
    }

    /**
     * 发送余额查询帧并返回响应帧
     */
    private byte[] dealFrame() {
        // With no device archives loaded, the user is told and no request is sent.
        if (mApplication.DeviceListall.size() == 0) {
            MToast.showTip(context, context.getString(R.string.toast_no_user_archives));
            return null;
        }
        // The buffer is filled in place by AskArchivesMeterInfoBalance, and only after the
        // connection succeeds.
        byte[] balanceFrame = new byte[64];
        //公司id
        long pschemeid = GetId.getCompanyIdByDeviceId(deviceId);
        //ip 端口 checkId
        CheckIdBean ipAndPortAndCheckid = TreeInfo.getInstance(context).getIpByDeviceId(deviceId);
        // Without an address record for the device, the query stops with null.
        if (ipAndPortAndCheckid == null) {
            return null;
        }
        String ipAddr = ipAndPortAndCheckid.getIpAddr();
        int port = ipAndPortAndCheckid.getPort();
        long checkid = ipAndPortAndCheckid.getCheckid();

        Socket mSocket = new Socket();
        // The frame is built and sent only when the socket connects to the device's address and
        // port.
        if (SocketConfig.sockConnect(mSocket, ipAddr, port)) {
            userCalcute.AskArchivesMeterInfoBalance(
                    checkid, pschemeid, deviceId, balanceFrame, true);
            //发送数据，并接收返回帧
            byte[] response = SendFrame.sendRequestNoConn(mSocket, balanceFrame);
            return response;
        }
        return null;
    }

    /**
     * 解析帧数据
     */
    private String analysisFrame(byte[] responseFrame) {
        String remain = "";
        // remainMoney is a primitive passed by value, so the parser cannot change it, and the
        // balance comes back only as the returned string.
        double remainMoney = 0;
        if (responseFrame != null && responseFrame.length > 0) {
            remain = userCalcute.AnalysisMeterInfoBalance(responseFrame,
                    responseFrame.length, mApplication.m_markunit, remainMoney);
        }
        String PayValue = "";
        // The flag is read even when no frame was parsed, so it then reflects whatever m_markunit
        // already held. A value of -1 leaves the result as an empty string.
        if (mApplication.m_markunit.multipleFrameFlag == -1) {

        } else {
            switch (mApplication.m_markunit.multipleFrameFlag) {
                // Flags 1 and 3 report the parsed remainder, for example flag 3 with a remainder
                // of "12.50" returns "12.50".
                case 1:
                case 3:
                    if (remain != "") {
                        PayValue = remain;
                    } else {
                        PayValue = "";
                    }
                    break;
                // Any other flag reports an empty string.
                default:
                    PayValue = "";
                    break;
            }
        }
        return PayValue;
    }
}
