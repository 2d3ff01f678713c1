/*
 * Runs the usage query in doInBackground and reports the outcome to a TaskResponse. query opens
 * one ServiceProxy and, for each company, connects it to the company's main IP and port, then
 * calls getQuantityPower once per device type among that company's ids, keeping each non-empty
 * DataDevCollect. A failed connection posts CONNECTERROR and moves on to the next company, while a
 * KSemException ends the query and posts TIMEOUT or DATAERROR. onPostExecute then delivers the
 * list, with a null error when it is non-empty and "ERROR" otherwise, unless the task was
 * cancelled or the response was already cleared.
 */
package com.cydarex.attention.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UseQueryTask extends BaseTask<Void, Void, List<DataDevCollect>> {
    private String TAG = getClass().getName();
    private final Map<Long, List<Long>> data;
    private final String startDate;
    private final String endDate;
    private final int type;
    private TaskResponse response;
    private final int classNum;//查询用户用电日数据的班次

    public UseQueryTask(Context context,Map<Long, List<Long>> data,  String startDate,  String endDate,  int type, int classNum, TaskResponse response) {
        super(context);
        this.data=data;
        this.startDate=startDate;
        this.endDate=endDate;
        this.type=type;
        this.response=response;
        this.classNum=classNum;
    }

    @Override
    protected List<DataDevCollect> doInBackground(Void... params) {
        try {
            // On KSemException, a timeout is posted as TIMEOUT and anything else as DATAERROR. The
            // response is then cleared so onPostExecute does not report the null result again.
            List<DataDevCollect> dataDevGroupColl = query(data,startDate,endDate,type,classNum);
            return dataDevGroupColl;
        } catch (KSemException e) {
            e.printStackTrace();
            if(e instanceof ReadTimeOutException)
                mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
            else
                mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
            response = null;
            return null;
        }
    }


    @Override
    protected void onPostExecute(List<DataDevCollect> dataDevCollects) {
        super.onPostExecute(dataDevCollects);

        // If the task was cancelled or the response was cleared after an exception, nothing is
        // reported at all.
        if(response!=null&&!this.isCancelled()) {
            if (!ArrayUtils.isEmpty(dataDevCollects)) {
                response.response(dataDevCollects, null);
            } else {
                // Both a null result from a lost context and an empty list end here. If every
                // connection failed, the caller first receives CONNECTERROR for each company and
                // then this "ERROR" result.
                response.response(dataDevCollects,  "ERROR");
            }
            
        }
    }

    /**
     * 用户用电查询
     * @param data 按公司分组的设备id
     * @param startDate
     * @param endDate
     * @param classNum 班次
     * @return
     */
    public List<DataDevCollect>query(Map<Long, List<Long>> data, String startDate, String endDate, int type,int classNum)
    {
        // Collections from all companies accumulate here in the order the map is iterated.
        List<DataDevCollect> dataDevGroupColl = new ArrayList<>();
        // One proxy serves every company. It is restarted with each company's main IP and port and
        // closed once when the loop ends or is left.
        ServiceProtocolImpl impl = new ServiceProtocolImpl();
        // impl is kept in its own variable because getCheckInfo receives it directly for each
        // company.
        dataService = new ServiceProxy(impl);
        try {
        for (Map.Entry<Long, List<Long>> comIdEntry : data.entrySet()) {
            // Checked before each company. Returning null here still runs the finally close, and
            // onPostExecute then reports nothing because the task is cancelled.
            if (isCancelled()) {
                errorType = ErrorResponse.ErrorType.CANCEL;
                return null;
            }
            // The map key must be the archive id of a Company, since the archive looked up here is
            // cast to Company.
            Company com = (Company) ArchiveUtils.getArchive(comIdEntry.getKey().longValue());
            // Without a context, the query stops with null and no further companies are tried.
            if (mContext.get() == null)return  null;
            getCheckInfo(mContext.get(), com.getMainIp(), impl);
            if (((ServiceProxy) dataService).start(user, com.getMainIp(), com.getMainPort())) {
                // Groups this company's device ids by device type, so each type gets its own
                // getQuantityPower call and its own DataDevCollect.
                Map<Device.dev_type, List<Long>> ss = ArchiveUtils.getSelectedByDeviceType(comIdEntry.getValue());
                for (java.util.Map.Entry<Device.dev_type, List<Long>>  te  :ss.entrySet())
                {
                    DataDevCollect collect = dataService.getQuantityPower(te.getValue(), startDate, endDate, type,classNum);
                    // Null or empty results are only logged, so the returned list never holds an
                    // empty collection.
                    if (collect != null && collect.getDevColl().size() != 0) {
                        dataDevGroupColl.add(collect);
                    } else {
                        Mlog.logd(TAG, "查询失败" + com.getMainIp());
                    }
                }


            } else {
                Mlog.logd(TAG, "连接失败" + com.getMainIp());
                // The failure is posted at once, and the loop then continues with the next
                // company.
                if(response!=null)
                    mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.CONNECTERROR));
            }
        }
        } finally {
            dataService.close();
        }
        return dataDevGroupColl;
    }
}
