/*
 * Reads daily positive, negative and total values for one selected device over 3, 7 or 14 days and
 * turns them into StateDataBean rows for the callback. queryData resolves the address and
 * connection info from TreeInfo and opens one socket. sendResquest then sends one request per day
 * over it, appending each reply's values into three parallel lists. Each index is then paired with
 * a date and, depending on arr[0], scaled by the device's CT/PT ratios.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendRequest;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.StateDataBean;
import com.pelvodex.ele.protocol.AFN0D.GroupUserState;
import com.pelvodex.ele.protocol.AFN0D.ParseStateFrame;
import com.pelvodex.ele.protocol.UserArchives;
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

public class StateFragmentTask extends AsyncTask<Void, Void, List<StateDataBean>> {
    private Context context;
    private UserArchives archives = new UserArchives();
    private GroupUserState userstate = new GroupUserState();
    /**
     * Needs at least three entries: arr[0] is the scale switch (0 scales by CT/PT), arr[1] the
     * number of days, and arr[2] a unit code passed to the request, the parser and dealData.
     */
    private int[] arr;
    private Map<String, String> selectorDeviceMap;
    private StateFragmentTaskCallBack stateFragmentTaskCallBack;

    public StateFragmentTask(Context context, int[] arr, Map<String, String> selectorDeviceMap, StateFragmentTaskCallBack stateFragmentTaskCallBack) {
        this.context = context;
        this.arr = arr;
        this.selectorDeviceMap = selectorDeviceMap;
        this.stateFragmentTaskCallBack = stateFragmentTaskCallBack;
    }

    @Override
    protected List<StateDataBean> doInBackground(Void... params) {
        return responseData();
    }

    @Override
    protected void onPostExecute(List<StateDataBean> stateDataBean) {
        super.onPostExecute(stateDataBean);
        stateFragmentTaskCallBack.stateFragmentTaskCallBack(stateDataBean);
    }

    /**
     * 请求数据
     *
     * @return 返回数据
     */
    private List<StateDataBean> responseData() {
        return queryData();
    }

    /**
     * 此方法为查询数据的
     *
     * @return 查询数据后返回该数据集
     */
    private List<StateDataBean> queryData() {
        List<StateDataBean> beanList = new ArrayList<>();
        String elementText = selectorDeviceMap.get("name");
        // selectorDeviceMap must hold "id" as decimal text and "name" as the label; a missing or
        // non-numeric id throws here.
        long userId = Long.parseLong(selectorDeviceMap.get("id"));
        List<Map<String, String>> query = getQueryMap(userId);
        // A device with no terminal address gives an empty list without any connection.
        if (query == null || query.size() == 0) return beanList;
        CheckIdBean checkIdBean = TreeInfo.getInstance(context).getIpByDeviceId(userId);
        if (checkIdBean == null) return beanList;
        String ip = checkIdBean.getIpAddr();
        int port = checkIdBean.getPort();
        long checkId = checkIdBean.getCheckid();
        Mlog.loge("ip---task", ip);
        Socket socket = new Socket();
        if (SocketConfig.sockConnect(socket, ip, port)) {

            float[] ctPt = TreeInfo.getInstance(context).getCtPtArrBySeletorDeviceId(userId + "");
            List<String> positive = new ArrayList<>();
            List<String> negative = new ArrayList<>();
            List<String> total = new ArrayList<>();
            int day = 0;

            // Any day count other than 3, 7 or 14 falls back to 3.
            switch (arr[1]) {
                case 3:
                    day = 3;
                    sendResquest(checkId, 3, query, socket, positive, negative, total);
                    break;
                case 7:
                    day = 7;
                    sendResquest(checkId, 7, query, socket, positive, negative, total);
                    break;
                case 14:
                    day = 14;
                    sendResquest(checkId, 14, query, socket, positive, negative, total);
                    break;
                default:
                    day = 3;
                    sendResquest(checkId, 3, query, socket, positive, negative, total);
            }

            // The offset is one less than the day count, e.g. 7 days passes -6; row i takes
            // dateList.get(i).
            List<String> dateList = MTimeUtils.getDatesBetweenTwoDate(-day + 1);
            // The row count is positive.size(), which falls short of day when a request stops
            // early.
            for (int i = 0; i < positive.size(); i++) {
                String currentDate = dateList.get(i);
                String positiveData = null, negativeData = null, totalData = null;
                //单位为0
                if (arr[0] == 0) {
                    positiveData = dealData(positive.get(i), arr[2], ctPt);
                    negativeData = dealData(negative.get(i), arr[2], ctPt);
                    totalData = dealData(total.get(i), arr[2], ctPt);
                } else {
                    positiveData = positive.get(i);
                    negativeData = negative.get(i);
                    totalData = total.get(i);
                }

                // Keeps characters 5 to 15, so each date string must be at least 16 characters
                // long.
                currentDate = currentDate.substring(5, 16);
                StateDataBean bean = new StateDataBean(currentDate, elementText, positiveData, negativeData, totalData);
                beanList.add(bean);
            }
        }

        SocketConfig.closeSocket(socket);
        return beanList;
    }

    /**
     * "---" becomes the marker "eeeee". Otherwise unit 1 multiplies by ctPt[1] at 1 decimal, unit
     * 2 by ctPt[0] at 3 decimals, and any other unit by both at 4 decimals. For example, "2.5"
     * with ctPt {40, 10} and unit 1 gives 25 at 1 decimal. Other non-numeric text throws uncaught
     * NumberFormatException.
     */
    private String dealData(String str, int unit, float[] ctPt) {
        String result = "eeeee";
        if (str.equals("---")) return result;
        switch (unit) {
            case 1:
                result = NumChange.getNFloat(Float.parseFloat(str) * ctPt[1], 1);
                break;
            case 2:
                result = NumChange.getNFloat(Float.parseFloat(str) * ctPt[0], 3);
                break;
            default:
                result = NumChange.getNFloat(Float.parseFloat(str) * ctPt[0] * ctPt[1], 4);
                break;
        }
        return result;
    }

    private void sendResquest(long checkId, int day, List<Map<String, String>> query, Socket socket, List<String> positive, List<String> negative, List<String> total) {
        for (int i = 0; i < day; i++) {
            // Each request carries the day index i and the total day count, so one request is made
            // for each day.
            byte[] sysFrameData = userstate.askStateInfo(checkId, query, 1, true, i, day, arr[2]);
            byte[] myte = SendRequest.sendRequest(socket, sysFrameData);
            // A missing reply ends the loop; values from earlier days stay in the lists and later
            // days are not read.
            if (myte == null) return;
            List<String> dateList = new ParseStateFrame().analysisStateInfo(myte, myte.length, App.getInstance().m_markunit, arr[2]);
            if (dateList == null || dateList.size() == 0) {
                return;
            }
            // A first entry of "loginmore" ends the loop like an empty reply, keeping what was
            // read so far.
            if (dateList.get(0).equals("loginmore")) break;
            // The reply is split into thirds. For example, 6 entries give count 2: entries 0-1 are
            // positive, 2-3 negative and 4-5 total. With 7 entries the last one is dropped.
            int count = dateList.size() / 3;
            for (int j = 0; j < count; j++) {
                positive.add(dateList.get(j));
            }
            for (int j = count; j < 2 * count; j++) {
                negative.add(dateList.get(j));
            }
            for (int j = 2 * count; j < 3 * count; j++) {
                total.add(dateList.get(j));
            }
        }
    }

    private List<Map<String, String>> getQueryMap(long userId) {
        int point = TreeInfo.getInstance(context).getPointOfSeletorDeviceId(userId + "");
        String add = TreeInfo.getInstance(context).gettereminalAddressOfSeletorDeviceId(userId + "");
        // A null or empty address yields null, which queryData treats as nothing to query.
        if (add == null || add.length() == 0) return null;
        List<Map<String, String>> query = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("add", add);
        map.put("num", point + "");
        query.add(map);
        return query;
    }

    public interface StateFragmentTaskCallBack {
        void stateFragmentTaskCallBack(List<StateDataBean> stateDataBean);
    }
}
