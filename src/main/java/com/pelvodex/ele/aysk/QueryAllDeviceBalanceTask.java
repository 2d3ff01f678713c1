/*
 * Runs in the background over a company tree given as JSON. For each level-4 node it opens a
 * socket to that device's host and asks for two things: the balance, and the remaining energy. It
 * collects one PayCompanyBean per node whose connection info is found. The balance comes from
 * UserCalcute frames and is formatted to two decimals. The remaining energy comes from
 * PayRemainElecFrame, which is retried with an earlier time offset while its reply reads "---".
 * The field minute carries that offset between the recursive calls and is set back to 0 whenever
 * the remaining-energy query ends, so the next device starts from 0 again. The finished list
 * reaches the callback on the UI thread in onPostExecute.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendRequest;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.bean.PayRemianElecBean;
import com.pelvodex.ele.protocol.PayRemainElecFrame;
import com.pelvodex.ele.protocol.UserCalcute;
import com.pelvodex.ele.protocol.help.GetId;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;

import java.net.Socket;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QueryAllDeviceBalanceTask extends AsyncTask<Void, Void, List<PayCompanyBean>> {
    private UserCalcute userCalcute;
    private App mApplication;
    private String TAG = "BalanceTask";
    private Context context;
    /**
     * Time offset passed into the remaining-energy request frame; it goes down by 30 on each "---"
     * retry and is reset to 0 before queryRemainElec returns.
     */
    int minute = 0;
    private JSONArray allCompanyJSONArray;
    private IQueryAllDeviceBalanceTask mCallBack;

    public QueryAllDeviceBalanceTask(Context context, JSONArray allCompanyJSONArray, App app, IQueryAllDeviceBalanceTask callBack) {
        userCalcute = new UserCalcute();
        this.context = context;
        this.allCompanyJSONArray = allCompanyJSONArray;
        this.mApplication = app;
        this.mCallBack = callBack;
    }

    @Override
    protected List<PayCompanyBean> doInBackground(Void... params) {
        return responseData();
    }

    @Override
    protected void onPostExecute(List<PayCompanyBean> payCompanyBeans) {
        super.onPostExecute(payCompanyBeans);
        // queryData returns a list in every path that returns, so the callback gets an empty list
        // rather than null when nothing was queried.
        mCallBack.result(payCompanyBeans);
    }

    /**
     * 请求数据
     *
     * @return 返回数据
     */
    private List<PayCompanyBean> responseData() {
        return queryData();
    }

    /**
     * 此方法为查询数据的
     *
     * @return 查询数据后返回该数据集
     */
    private List<PayCompanyBean> queryData() {
        List<PayCompanyBean> list = new ArrayList<>();
        List<Node> nodeList = NodeDeviceHelper.getNodeList(allCompanyJSONArray);

        // With no nodes, an empty list is returned before any lookup or socket work.
        if(ArrayUtils.isEmpty(nodeList)){
            return list;
        }
        for (int i = 0; i < nodeList.size(); i++) {
            Mlog.loge("payTask", i);
            Node mNode = nodeList.get(i);
            // only device-level nodes are queried
            if (mNode.getLevel() != 4)
                continue;
            Node rootNode = NodeDeviceHelper.findRootParentNode(mNode);

            // The node value is read as hexadecimal, e.g. "1A" gives 26; the decimal text of that
            // id ("26") is then the key for every TreeInfo lookup below. A value that is not hex
            // throws NumberFormatException, which is not caught here.
            long id = Long.parseLong(mNode.getValue(), 16);//得到电表的功能装置ID
            long companyId = GetId.getCompanyIdByDeviceId(id);
            String address = TreeInfo.getInstance(context).gettereminalAddressOfSeletorDeviceId(id + "");
            int point = TreeInfo.getInstance(context).getPointOfSeletorDeviceId(id + "");
            float[] ctptArr = TreeInfo.getInstance(context).getCtPtArrBySeletorDeviceId(id + "");
            CheckIdBean checkIdBean = TreeInfo.getInstance(context).getIpByDeviceId(id);
            // A device without connection info is skipped. Devices after it are still queried.
            if (checkIdBean == null) continue;
            String ip = checkIdBean.getIpAddr();
            int port = checkIdBean.getPort();
            long checkId = checkIdBean.getCheckid();
            Socket socket = new Socket();
            // If the connection fails, the device still gets a row, with balance "---" and null
            // remaining-energy data.
            if (SocketConfig.sockConnect(socket, ip, port)) {
                // The balance and remaining-energy requests go over the same open socket, in that
                // order, before it is closed below.
                String balance = queryBalance(checkId, companyId, id, socket);
                PayRemianElecBean elecBean = queryRemainElec(checkId, address, point, id, ctptArr, socket);


                PayCompanyBean bean = new PayCompanyBean(rootNode.getText(),
                        mNode.getText(), balance, rootNode.getValue(), mNode.getValue(), elecBean);
                list.add(bean);
            } else {
                PayCompanyBean bean = new PayCompanyBean(rootNode.getText(), mNode.getText(), "---", rootNode.getValue(), mNode.getValue(), null);
                list.add(bean);
            }
            // Reached in both branches, so the socket is closed whether or not the connection
            // succeeded.
            SocketConfig.closeSocket(socket);
        }
        return list;
    }

    /**
     * Builds a 128-byte request using the current minute offset, sends it and parses the reply
     * with ctptArr[0] and ctptArr[1], so ctptArr needs at least two entries. A null reply resets
     * minute and yields null elec data for the row.
     */
    private PayRemianElecBean queryRemainElec(long checkId, String address, int point, long id, float[] ctptArr, Socket socket) {
        byte[] frame = new byte[128];
        PayRemainElecFrame.askPayRemainElecFrame(checkId, address, point, frame, minute);
        byte[] myte = SendRequest.sendRequest(socket, frame);
        if (myte == null) { minute = 0; return null; }
        PayRemianElecBean payRemianElecBean = new PayRemainElecFrame().parseRemianElecFrame(myte, id, ctptArr[0],
                ctptArr[1], App.getInstance().m_markunit);
        String last = payRemianElecBean.getRemainElec();


        // The retry trace is as follows: calls are made with minute 0, -30, ..., -210, eight
        // requests in all. When the eighth also reads "---", minute becomes -240, which fails the
        // check, so that "---" result is returned and minute is reset.
        if (!TextUtils.isEmpty(last) && last.equals("---")) {
            minute = minute - 30;
            if (minute > -240) {
                return queryRemainElec(checkId, address, point, id, ctptArr, socket);
            } else {
                minute = 0;
                return payRemianElecBean;
            }
        } else {
            minute = 0;
            return payRemianElecBean;
        }
    }


    /**
     * Sends a 64-byte balance request; after parsing, a multipleFrameFlag of -1 left in the shared
     * m_markunit forces "---". With no reply the balance stays "", which dealData turns into
     * "---".
     */
    private String queryBalance(long checkId, long companyId, long id, Socket socket) {
        byte[] sysFrameData = new byte[64];
        String currentBalance = "";
        userCalcute.AskArchivesMeterInfoBalance(checkId, companyId, id, sysFrameData, true);
        byte[] myte = SendRequest.sendRequest(socket, sysFrameData);

        if (myte != null && myte.length > 0) {
            currentBalance = userCalcute.AnalysisMeterInfoBalance(myte, myte.length, mApplication.m_markunit, 0.0);
            if (mApplication.m_markunit.multipleFrameFlag == -1) {
                currentBalance = "---";
            }
        }
        currentBalance = dealData(currentBalance);
        return currentBalance;
    }

    /**
     * Formats to two decimals, e.g. "3.1" becomes "3.10". Text that is not a number, such as "",
     * "---" or null, throws and is caught, giving "---".
     */
    private String dealData(String data) {
        try {
            double temp = Double.parseDouble(data);
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(temp) + "";
        } catch (Exception e) {
            return "---";
        }
    }

    public interface IQueryAllDeviceBalanceTask {
        void result(List<PayCompanyBean> payCompanyBean);
    }
}
