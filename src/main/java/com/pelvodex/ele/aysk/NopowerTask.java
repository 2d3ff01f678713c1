/*
 * Fetches, in the background, one bar-chart entry for each selected device, built from historic
 * meter readings at a set of times, and hands the list to the callback. For each device map it
 * builds a query from the device archive and finds the station address and check id through
 * TreeInfo. It then opens one socket and sends one request for each time from
 * MTimeUtils.getNoPowerTime. When the newest reading fails NoPowerHelper.checkIsAvalible, a time
 * one hour away is inserted into the time list so the loop queries it next. NoPowerHelper.dealData
 * then reduces the readings to that device's entry.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendRequest;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.PFDeviceModel;
import com.pelvodex.ele.bean.PowerBarChartDataBean;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.fragment.helper.NoPowerHelper;
import com.pelvodex.ele.protocol.UserPower;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.ele_manager.R;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NopowerTask extends AsyncTask<Void, Void, List<PowerBarChartDataBean>> {
    /**
     * One UserPower instance builds every request and parses every reply for the whole task.
     */
    private  UserPower archives=new UserPower();
    private Context context;
    private List<Map<String, String>> mSelectorDeviceInfo;
    private App app;
    private String TAG="NOPOWERTASK";
    private NopowerTaskCallBack nopowerTaskCallBack;
    public NopowerTask(Context context, App app, List<Map<String, String>> mSelectorDeviceInfo,
                       NopowerTaskCallBack nopowerTaskCallBack) {
        this.app=app;
        // Only the application context is held. It is used for the frame-error toast and its
        // string.
        this.context = context.getApplicationContext();
        this.mSelectorDeviceInfo=mSelectorDeviceInfo;
        this.nopowerTaskCallBack=nopowerTaskCallBack;
    }

    @Override
    protected List<PowerBarChartDataBean> doInBackground(Void... params) {
        return getData();
    }

    @Override
    protected void onPostExecute(List<PowerBarChartDataBean> powerBarChartDataBeans) {
        super.onPostExecute(powerBarChartDataBeans);
        // AsyncTask skips this step when the task is cancelled, so a null list arrives here only
        // when a device has no check entry. The callback is called without a null check.
        nopowerTaskCallBack.nopowerTaskCallBack(powerBarChartDataBeans);
    }

    private List<PowerBarChartDataBean> getData() {
        List<PowerBarChartDataBean> dataBeanList = new ArrayList<>();
        // A null map or a device with no archive ends the whole loop and returns the entries
        // gathered so far. A device with no check entry discards everything and returns null. A
        // failed connection skips only that device and adds no placeholder.
        for (int exc = 0; exc < mSelectorDeviceInfo.size(); exc++) {
            if (isCancelled()) {
                return null;
            }
            ArrayList<PFDeviceModel> pfDeviceModel = new ArrayList<>();
            Map<String, String> map = mSelectorDeviceInfo.get(exc);
            if (map == null) {
                //出错
                break;
            }
            String name = map.get("name");
            long id = NumChange.get10By16(map.get("id"));
            List<Map<String, String>> queryMap = getQueryMap(id);
            if ((queryMap == null) || (queryMap.size() == 0)) {
                //出错
                break;
            }
            CheckIdBean ipByDeviceId = TreeInfo.getIpByDeviceId(id);
            if (ipByDeviceId == null) return null;
            String ipAddr = ipByDeviceId.getIpAddr();
            int port = ipByDeviceId.getPort();
            long checkid = ipByDeviceId.getCheckid();
            // One socket serves every time request for this device. It is closed after the time
            // loop, or at once if connecting fails.
            Socket socket = new Socket();
            boolean connect = SocketConfig.sockConnect(socket, ipAddr, port);
            if (!connect) {
                SocketConfig.closeSocket(socket);
                continue;
            }
            List<TimeModel> tm = MTimeUtils.getNoPowerTime();
            for (int k = 0; k < tm.size(); k++) {
                TimeModel timeModel = tm.get(k);
                Log.d(TAG,timeModel.toString());
                // A new 128-byte buffer for each time is passed to AskArchivesHistoryInfo, which
                // holds the request that is then sent.
                byte[] bytes = new byte[128];
                archives.AskArchivesHistoryInfo(checkid, queryMap, 1, bytes,timeModel);
                byte[] recvbuffer = SendRequest.sendRequest(socket, bytes);
                Mlog.loge(TAG, recvbuffer);
                if (recvbuffer != null) {
                    archives.AnalysisSameMeterInfo(recvbuffer, recvbuffer.length,
                            app.m_markunit,pfDeviceModel,name);
                    // A flag of -1 after parsing stops the time loop for this device. The readings
                    // already gathered still go to dealData.
                    if (app.m_markunit.multipleFrameFlag == -1) {
                        //帧格式错误
                        MToast.showTip(context, context.getString(R.string.toast_error_frame));
                        break;
                    }
                }
                // Only the last factor of the last device model is checked.
                if (pfDeviceModel.size()>0) {
                    PFDeviceModel n = pfDeviceModel.get(pfDeviceModel.size() - 1);
                   if (n.getDataFactorModel().size()>0){
                       if (!NoPowerHelper.checkIsAvalible(n.getDataFactorModel().get(n.getDataFactorModel().size()-1))){
                           // Before the last time, the retry moves one hour later and the inserted
                           // time is not last, so a bad reading at hour 9 leads to 10, then 11,
                           // then 12, where hour < 12 stops it. At the last time, the retry moves
                           // one hour earlier and becomes the new last, so hour 5 leads to 4 and
                           // on down to 0. The bad reading is removed only when a retry is
                           // inserted; at either bound it stays.
                           if (k!=tm.size()-1){
                               if (Integer.parseInt(timeModel.getHour())<12){
                                   tm.add(k+1,new TimeModel(timeModel.getSs(),timeModel.getMm(),
                                           String.format("%d",Integer.parseInt(timeModel.getHour())+1),
                                           timeModel.getDay(),timeModel.getMonth(),timeModel.getYear()));
                                   n.getDataFactorModel().remove(n.getDataFactorModel().size()-1);
                               }
                           }else {
                               if (Integer.parseInt(timeModel.getHour())>0){
                                   tm.add(k+1,new TimeModel(timeModel.getSs(),timeModel.getMm(),
                                           String.format("%d",Integer.parseInt(timeModel.getHour())-1),
                                           timeModel.getDay(),timeModel.getMonth(),timeModel.getYear()));
                                   n.getDataFactorModel().remove(n.getDataFactorModel().size()-1);
                               }
                           }
                       }
                   }
                }
            }
            // Only the first entry returned by dealData is kept. If there is none, a zero-valued
            // entry with the device name and an empty time is added so the device still appears.
            List<PowerBarChartDataBean> dataBeanLists = NoPowerHelper.dealData(app, pfDeviceModel);
            if (dataBeanLists!=null&&dataBeanLists.size()>0){
                dataBeanList.add(dataBeanLists.get(0));
            }else {
                PowerBarChartDataBean powerBarChartDataBean=new PowerBarChartDataBean();
                powerBarChartDataBean.setValue(new double[]{0, 0, 0});
                powerBarChartDataBean.setTime("");
                powerBarChartDataBean.setDeviceName(name+"");
                dataBeanList.add(powerBarChartDataBean);
            }
            SocketConfig.closeSocket(socket);

        }
        return dataBeanList;
    }

    /**
     * Builds a one-entry query with the parent terminal's address under "add" and the device
     * sequence as a decimal string under "num". It returns null when the archive has no such
     * device, which stops getData.
     */
    private List<Map<String, String>> getQueryMap(long id) {
        Device device = ArchiveUtils.getDevice(id);
        if (device != null) {
            //设备标识序号
            short sequence = device.getSequence();
            //终端组地址,即获取智能设备逻辑地址
            String address = device.getParentTerm().getAddress();
            List<Map<String, String>> queryMap = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("add", address);
            map.put("num", sequence + "");
            queryMap.add(map);
            return queryMap;
        }
        return null;
    }
    public interface NopowerTaskCallBack{
        public void nopowerTaskCallBack(List<PowerBarChartDataBean> powerBarChartDataBeans);
    }
}
