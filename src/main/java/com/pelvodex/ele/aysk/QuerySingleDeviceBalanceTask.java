/*
 * Fetches the balance of one device, given its id as hex text, in the background. It checks that
 * archives exist, finds the device's host, connects, and sends a UserCalcute balance request. The
 * reply is parsed and kept only when the shared multipleFrameFlag is 1 or 3. On the UI thread the
 * string is wrapped in a PayCompanyBean, named from the node and its root when a node was given,
 * and passed to the callback.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.interfacee.IBalanceCallBack;
import com.pelvodex.ele.protocol.UserCalcute;
import com.pelvodex.ele.protocol.help.GetId;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import java.net.Socket;

public class QuerySingleDeviceBalanceTask extends AsyncTask<Void, Void, String> {
    private UserCalcute userCalcute = new UserCalcute();
    private App mApplication;
    private String TAG = "BalanceTask";
    private Context context;
    private Node node;
    private IBalanceCallBack<PayCompanyBean> mCallBack;
    private String deviceId;

    public QuerySingleDeviceBalanceTask(Context context, String deviceId, Node node, App app, IBalanceCallBack<PayCompanyBean> callBack) {
        this.context = context;
        this.deviceId = deviceId;
        this.node = node;
        this.mApplication = app;
        this.mCallBack = callBack;
    }

    @Override
    protected String doInBackground(Void... params) {
        byte[] frame = dealFrame();
        return analysisFrame(frame);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // A null result means the callback is never called.
        if(s == null) return;
        // Without a node the bean carries only the balance, and "" is passed on as it is rather
        // than as "---".
        if (node == null) {
            PayCompanyBean listBean = new PayCompanyBean(null, null, s, null, null);
            mCallBack.result(listBean);
            return;
        }
        Node rootNode = NodeDeviceHelper.findRootParentNode(node);


        // With a node, an empty result, which covers no reply or a rejected flag, is shown as
        // "---".
        if (s.equals(""))
            s = "---";
        Mlog.loge(TAG, s);
        PayCompanyBean listBean = new PayCompanyBean(rootNode.getText(),
                 node.getText(), s, rootNode.getValue(), node.getValue());
        mCallBack.result(listBean);
    }

    private byte[] dealFrame() {
        // When there are no archived devices, no request is sent and null is returned, so
        // analysisFrame works with an empty balance.
        if(com.cydarex.uitils.ArchiveUtils.getAllDevices().size() == 0) {
            MToast.showTip(context, context.getString(R.string.toast_no_user_archives));
            return null;
        }
        byte[] sysFrameData = new byte[64];
        // deviceId is parsed as hexadecimal, e.g. "FF" gives 255; a value that is not hex throws
        // uncaught NumberFormatException.
        long id = Long.parseLong(deviceId, 16);
        long companyId = GetId.getCompanyIdByDeviceId(id);
        CheckIdBean checkIdBean = TreeInfo.getInstance(context).getIpByDeviceId(id);
        if (checkIdBean == null) return null;
        String ip = checkIdBean.getIpAddr();
        int port = checkIdBean.getPort();
        long checkId = checkIdBean.getCheckid();
        Socket socket = new Socket();
        if (SocketConfig.sockConnect(socket, ip, port)) {
            userCalcute.AskArchivesMeterInfoBalance(checkId, companyId, id, sysFrameData, true);
            // The request is built only after the connection succeeds and is sent over that
            // connected socket.
            return SendFrame.sendRequestNoConn(socket, sysFrameData);
        } else {
            return null;
        }
    }

    private String analysisFrame(byte[] frame) {
        String currentBalance = "";
        if (frame != null && frame.length > 0) {
            currentBalance = userCalcute.AnalysisMeterInfoBalance(frame, frame.length, mApplication.m_markunit, 0.0);
        }
        // multipleFrameFlag lives in App's shared m_markunit; when no reply was parsed, the value
        // left by an earlier parse decides this check.
        if (mApplication.m_markunit.multipleFrameFlag == -1) {
            return "";
        }
        // Only flags 1 and 3 keep the parsed balance; for example, flag 2 returns "", shown as
        // "---" when a node is present.
        switch (mApplication.m_markunit.multipleFrameFlag) {
            case 1:
                break;
            case 3:
                break;
            default:
                return "";
        }
        return currentBalance;
    }
}
