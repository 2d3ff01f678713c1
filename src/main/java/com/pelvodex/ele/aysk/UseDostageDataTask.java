/*
 * Fetches stored meter readings for several selected devices and turns pairs of readings into
 * consumption figures. netWork walks the selector list, skips devices whose type is neither 1 nor
 * 3, and sends requestModel.timeLen requests per device built by UserDostage. For each accepted
 * reply, dealHistoryResult appends one name/id/time/value record to the shared DataDostage list.
 * Afterwards dostageCalculate (Timewidth 0) or dostageCalculateSection takes differences of those
 * records per device and fills tableCodeData with the record pairs behind each figure. A missing
 * device entry or endpoint, a failed connection, a null or empty reply, or flag -1 makes netWork
 * return null; otherwise the callback gets a map holding "showData" and "tableData".
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendRequest;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.bean.UseDostageModel;
import com.pelvodex.ele.bean.UseDostageRequestModel;
import com.pelvodex.ele.protocol.UserDostage;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.NumChange;

import java.net.Socket;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UseDostageDataTask extends AsyncTask<String, Void, HashMap<String, Object>> {

    private Context context;
    private App app;
    private List<Map<String, String>> mSelectorDeviceInfo;
    private UseDostageRequestModel requestModel;
    private UseDostageCallBack useDostageCallBacks;
    private boolean requestType;
    private int length_send;
    private UserDostage userdostage = new UserDostage();
    /**
     * Filled only by dealHistoryResult during netWork and read by position in the calculate
     * methods, so its order is device by device, then request index T.
     */
    List<HashMap<String, Object>> DataDostage = new ArrayList<>();
    /**
     * Receives, in output order, the pair of raw records behind each computed figure; it is
     * returned under "tableData".
     */
    private List<List<HashMap<String, Object>>> tableCodeData;

    public UseDostageDataTask(Context mContext, App app, List<Map<String, String>> mSelectorDeviceInfo, UseDostageRequestModel requestModel, UseDostageCallBack useDostageCallBacks) {
        this.context = mContext;
        this.app = app;
        this.mSelectorDeviceInfo = mSelectorDeviceInfo;
        this.useDostageCallBacks = useDostageCallBacks;
        this.requestModel = requestModel;
        tableCodeData = new ArrayList<>();
    }

    public interface UseDostageCallBack {
        void useDostageTaskCallBack(HashMap<String, Object> map);
    }

    @Override
    protected HashMap<String, Object> doInBackground(String... strings) {
        return netWork();
    }

    @Override
    protected void onPostExecute(HashMap<String, Object> map) {
        // map is null whenever netWork aborted, so the callback must accept null.
        useDostageCallBacks.useDostageTaskCallBack(map);
        super.onPostExecute(map);
    }

    private HashMap<String, Object> netWork() {
        DataDostage.clear();
        UseDostageModel model = new UseDostageModel();
        for (int i = 0; i < mSelectorDeviceInfo.size(); i++) {
            Map<String, String> selectorDevice = mSelectorDeviceInfo.get(i);
            String deviceName = selectorDevice.get("name");
            String deviceId = selectorDevice.get("id");
            long deviceId10 = NumChange.get10By16(deviceId);
            int point = TreeInfo.getInstance(context).getPointOfSeletorDeviceId(deviceId10 + "");
            String terminalAddr = TreeInfo.getInstance(context).gettereminalAddressOfSeletorDeviceId(deviceId10 + "");
            TerminalBean.DeviceInfoBean bean = TreeInfo.getInstance(context).getCtPtBySeletorDeviceBean(deviceId10 + "");
            // The request builders take a list of address maps; here the list holds the single
            // entry for this device, keyed "add" and "num".
            List<Map<String, String>> set = new ArrayList<>();
            Map<String, String> addrMap = new HashMap<>();
            addrMap.put("add", terminalAddr);
            addrMap.put("num", point + "");
            set.add(addrMap);
            int DeviceType = 0;
            // A device without a TerminalBean entry aborts the whole task and discards the records
            // already gathered for earlier devices.
            if (bean == null) return null;
            // Only device types 1 and 3 are queried, with 0x61 or 0xE1 passed as the builder's
            // last argument. Other types leave DeviceType at 0 and are skipped without adding
            // records, which matches the type filter in the calculate methods.
            switch (bean.getDevice_type()) {
                case 1:
                    DeviceType = 0x61;
                    break;
                case 3:
                    DeviceType = 0xE1;
                    break;
                default:
                    break;
            }
            if (DeviceType == 0) continue;
            //IP地址。
            CheckIdBean resultIpBean = TreeInfo.getInstance(context).getIpByDeviceId(deviceId10);
            if (resultIpBean == null) return null;
            String ip = resultIpBean.getIpAddr();
            int port = resultIpBean.getPort();
            long checkid = resultIpBean.getCheckid();
            Socket mSock = new Socket();
            boolean isconnect = SocketConfig.sockConnect(mSock,ip,port);
            if (isconnect) {
                // Sends one request per index T from 0 to timeLen - 1 on the same connection. A
                // nonzero Timewidth selects the section request with hourPoint and CheckHour;
                // otherwise the day request with isMonth is used.
                for (int T = 0; T < requestModel.timeLen; T++) {
                    byte[] packet = new byte[512];
                    try {

                        if (requestModel.Timewidth != 0) {
                            length_send = userdostage.AskArchivesDayHistoryInfoSection(checkid, set, 1, packet, true, T, requestModel.Timewidth, requestModel.queryDayNum, requestModel.hourPoint, requestModel.CheckHour, DeviceType);
                        } else {
                            length_send = userdostage.AskArchivesDayHistoryInfo(checkid, set, 1, packet, true, T, requestModel.queryDayNum, requestModel.isMonth, DeviceType);
                        }
                    } catch (Exception e) {

                    }
                    // A null reply closes the connection and aborts the whole task.
                    byte[] sockres = SendRequest.sendRequest(mSock,packet);
                    if (sockres == null) {
                        SocketConfig.closeSocket(mSock);
                        return null;
                    }
                    // Output buffers for AnalysisSameMeterInfo; dealHistoryResult later reads
                    // result[0] to result[4] as the reply's timestamp.
                    int result[] = new int[2000];
                    int canNum[] = new int[100];
                    ArrayList<String> list = userdostage.AnalysisSameMeterInfo(sockres, sockres.length, app.m_markunit, result, canNum);

                    if (list == null || list.size() == 0) {
                        SocketConfig.closeSocket(mSock);
                        return null;
                    }
                    // The flag is read from app.m_markunit, which was passed to
                    // AnalysisSameMeterInfo. A value of -1 aborts the task, 1 and 3 each store one
                    // record for device i, and 0 and 2 store nothing for this T.
                    if(app.m_markunit.multipleFrameFlag == -1){
                        SocketConfig.closeSocket(mSock);
                        return null;
                    }
                    switch (app.m_markunit.multipleFrameFlag) {
                        case 0:
                            break;
                        case 1:

                            dealHistoryResult(result, 0, canNum, i, list);

                            break;
                        case 2:
                            break;
                        case 3:
                            dealHistoryResult(result, 0, canNum, i, list);
                            break;
                    }
                }


            }
            // The socket is closed once per device, after all its requests; a failed connect
            // aborts the task at this point.
            SocketConfig.closeSocket(mSock);
            if (!isconnect) return null;
        }
        // When nothing was recorded, for example when every device was skipped by type, the task
        // yields null rather than an empty result.
        if (DataDostage == null || DataDostage.size() == 0) return null;
        List<HashMap<String, Object>> tableShowData = new ArrayList<>();
        // Timewidth 0 takes differences of overlapping neighbouring records; otherwise each time
        // section uses its own disjoint pair.
        if (requestModel.Timewidth == 0) {
            tableShowData = dostageCalculate(DataDostage, tableShowData);
        } else {
            tableShowData = dostageCalculateSection(DataDostage, tableShowData);
        }
        HashMap<String, Object> bean = new HashMap<>();
        bean.put("showData", tableShowData);
        bean.put("tableData", tableCodeData);
        return bean;

    }

    /**
     * Pairs each supported device's timeLen records as (0,1), (2,3) and so on, and reports the
     * second reading minus the first, times the device's factor from getCtPtBySeletorDeviceId.
     * With timeLen 4 and two devices, the first device uses records 0-3 and the second uses
     * records 4-7. An odd timeLen leaves the last record unpaired and unused, since tempNum still
     * advances by timeLen. Fewer stored records than this layout expects make get throw
     * IndexOutOfBoundsException.
     */
    private List<HashMap<String, Object>> dostageCalculateSection(List<HashMap<String, Object>> dataDostage, List<HashMap<String, Object>> tableShowData) {
        List<HashMap<String, Object>> dostageShowList = new ArrayList<>();
        dostageShowList.clear();
        int tempNum = 0;
        int nLen = com.cydarex.uitils.ArchiveUtils.getAllDevices().size();
        for (int i = 0; i < mSelectorDeviceInfo.size(); i++) {
            Map<String, String> deviceInfo = mSelectorDeviceInfo.get(i);
            String deviceName = deviceInfo.get("name");
            String deviceID_10 = NumChange.get10By16(deviceInfo.get("id")) + "";
            float equipment_bilv = TreeInfo.getInstance(context).getCtPtBySeletorDeviceId(deviceID_10);
            TerminalBean.DeviceInfoBean bean = TreeInfo.getInstance(context).getCtPtBySeletorDeviceBean(deviceID_10);
            if (bean.getDevice_type() == 1 || bean.getDevice_type() == 3) {
                for (int t = 0; t < requestModel.timeLen / 2; t++) {
                    DecimalFormat df2 = new DecimalFormat("0.00");//设置保留位数
                    String dostage_num = "-----------";
                    List<HashMap<String, Object>> DataDostage2 = new ArrayList<>();
                    int CH = t * 2;
                    String String1 = dataDostage.get(tempNum + CH).get("voltage1").toString();
                    String String2 = dataDostage.get(tempNum + CH + 1).get("voltage1").toString();
                    DataDostage2.add(dataDostage.get(tempNum + CH));
                    DataDostage2.add(dataDostage.get(tempNum + CH + 1));
                    tableCodeData.add(DataDostage2);
                    Double d1, d2;

                    try {
                        d1 = Double.parseDouble(String1);
                        d2 = Double.parseDouble(String2);
                        // The result has two decimals plus an appended "00": readings 100.5 and
                        // 102.75 with factor 40 give 90.00, shown as "90.0000". Any unparsable
                        // reading keeps the dashes placeholder.
                        dostage_num = df2.format((d2 - d1) * equipment_bilv)  + "00";
                    } catch (Exception e) {

                    }
                    HashMap<String, Object> HashDostage = new HashMap<>();
                    // name1 comes from record tempNum + t, which stays inside this device's run
                    // because t < timeLen / 2.
                    HashDostage.put("name1", dataDostage.get(tempNum + t).get("name1"));
                    String time_start = dataDostage.get(tempNum + CH).get("time1").toString();
                    String time_end = dataDostage.get(tempNum + CH + 1).get("time1").toString();
                    // Shown as start~end using the last 11 characters of each time, so two
                    // "yyyy-MM-dd HH:mm" times become "MM-dd HH:mm~MM-dd HH:mm".
                    String timeString = GetLastString(time_start) + "~" + GetLastString(time_end);
                    HashDostage.put("time1", timeString);
                    HashDostage.put("voltage1", dostage_num);
                    dostageShowList.add(HashDostage);
                }

                tempNum += requestModel.timeLen;
            }
        }
        return dostageShowList;
    }

    /**
     * Returns the last 11 characters, which for a "yyyy-MM-dd HH:mm" value drops the year and its
     * dash; shorter input makes substring throw StringIndexOutOfBoundsException.
     */
    private String GetLastString(String str) {
        int startIndex = str.length() - 11;
        int endIndex = str.length();
        String tempStr = str.substring(startIndex, endIndex);
        return tempStr;
    }

    /**
     * Uses overlapping pairs: each supported device owns queryDayNum + 1 consecutive records and
     * yields queryDayNum differences over (t, t + 1). With queryDayNum 3, the first device uses
     * records 0-3 for the pairs (0,1), (1,2) and (2,3), then tempNum moves to 4. This layout needs
     * timeLen to equal queryDayNum + 1 and every reply to have been stored; otherwise indices
     * shift between devices or get throws IndexOutOfBoundsException.
     */
    private List<HashMap<String, Object>> dostageCalculate(List<HashMap<String, Object>> DataDostage, List<HashMap<String, Object>> Data_Code_Pre) {
        List<HashMap<String, Object>> dostageShowList = new ArrayList<>();
        dostageShowList.clear();
        int tempNum = 0;
        for (int i = 0; i < mSelectorDeviceInfo.size(); i++) {
            Map<String, String> deviceInfo = mSelectorDeviceInfo.get(i);
            String deviceName = deviceInfo.get("name");
            String deviceID_10 = NumChange.get10By16(deviceInfo.get("id")) + "";
            float equipment_bilv = TreeInfo.getInstance(context).getCtPtBySeletorDeviceId(deviceID_10);
            TerminalBean.DeviceInfoBean bean = TreeInfo.getInstance(context).getCtPtBySeletorDeviceBean(deviceID_10);
            if (bean.getDevice_type() == 1 || bean.getDevice_type() == 3) {
                for (int t = 0; t < requestModel.queryDayNum; t++) {
                    List<HashMap<String, Object>> DataDostage2 = new ArrayList<>();
                    String dostage_num = "-----------";
                    DecimalFormat df2 = new DecimalFormat("0.00");//设置保留位数
                    String String1 = DataDostage.get(tempNum + t).get("voltage1").toString();
                    String String2 = DataDostage.get(tempNum + t + 1).get("voltage1").toString();
                    DataDostage2.add(DataDostage.get(tempNum + t));
                    DataDostage2.add(DataDostage.get(tempNum + t + 1));
                    tableCodeData.add(DataDostage2);
                    Double d1, d2;
                    try {
                        d1 = Double.parseDouble(String1);
                        d2 = Double.parseDouble(String2);
                        dostage_num = df2.format((d2 - d1) * equipment_bilv) + "00";
                    } catch (Exception e) {

                    }
                    HashMap<String, Object> HashDostage = new HashMap<>();
                    HashDostage.put("name1", DataDostage.get(tempNum + t).get("name1"));
                    // Each row is labelled with the first reading's time, which gettime reduces to
                    // a day or, when isMonth is set, to a month.
                    HashDostage.put("time1", gettime(0, DataDostage.get(tempNum + t).get("time1").toString()));
                    HashDostage.put("voltage1", dostage_num);
                    dostageShowList.add(HashDostage);
                }
                tempNum += requestModel.queryDayNum + 1;
            }
        }
        return dostageShowList;
    }


    /**
     * Expects "yyyy-MM-dd HH:mm" as written by dealHistoryResult and adds ":00" to match the
     * parser. On a parse error the calendar keeps the current time, so today's date is returned.
     */
    private String gettime(int day, String time) {


        time += ":00";
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar ca = Calendar.getInstance();
        try {
            ca.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //day为正数表示增加天，为负数减小天
        long time2 = ca.getTimeInMillis() + day * 60 * 60 * 24 * 1000;
        Date date = new Date(time2);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM");
        String time_res;
        if (requestModel.isMonth) {
            time_res = sdf3.format(date);
        } else {
            time_res = sdf2.format(date);
        }

        return time_res;
    }

    /**
     * Builds one record from the current reply: the timestamp from result[0..4] and the first
     * parsed value, which is empty when the list is empty. The record is tagged with the name and
     * decimal id of selector entry meter.
     */
    private void dealHistoryResult(int[] result, int nLen, int[] canNum, int meter, ArrayList<String> voltage) {
        String timeString;
        {
            String strDatetime;

            // Fields are printed as hex, so a byte that holds two decimal digits, one per nibble,
            // such as 0x45, prints as "45"; the year gets a "20" prefix.
            String year = "20" + getTwoByteString(result[4]);
            String month = getTwoByteString(result[3]);
            String day = getTwoByteString(result[2]);
            strDatetime = year + "-" + month + "-" + day;
            String hour = getTwoByteString(result[1]);
            String min = getTwoByteString(result[0]);

            strDatetime += " " + hour + ":" + min + ":00";
            timeString = strDatetime;
        }

        // Runs once, with an hour offset of 0; parsing and reformatting only normalise the
        // timestamp to "yyyy-MM-dd HH:mm".
        for (int i = 0; i < 1; i++) {
            String strDatetime;
            String format = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Calendar ca = Calendar.getInstance();
            try {
                ca.setTime(sdf.parse(timeString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //i为正数表示增加小时，为负数减小小时
            long time2 = ca.getTimeInMillis() + i * 60 * 60 * 1000;
            Date date = new Date(time2);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");


            strDatetime = sdf2.format(date);
            String value = "";
            if (voltage.size() > 0) {
                value = voltage.get(0);
            }
            Map<String, String> selectorDevice = mSelectorDeviceInfo.get(meter);
            String deviceName = selectorDevice.get("name");
            String deviceId = selectorDevice.get("id");
            long deviceId10 = NumChange.get10By16(deviceId);


            {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("name1", deviceName);
                hashMap.put("id1", deviceId10 + "");
                hashMap.put("time1", strDatetime);
                hashMap.put("voltage1", value);//电量

                DataDostage.add(hashMap);
            }
        }

    }

    /**
     * Pads single-digit values, so 5 becomes "05".
     */
    private String getTwoByteString(int num) {
        String res = Integer.toHexString(num);
        if (num < 10) {
            res = "0" + res;
        }

        return res;
    }
}
