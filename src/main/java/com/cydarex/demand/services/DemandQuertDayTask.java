/*
 * Runs a demand history query per company in the background and reports the combined result. Input
 * maps a company archive id to the list of ids to query for that company. For each company, query
 * looks up its address, connects, fetches demand history, and closes the previous connection
 * first. onPostExecute reports a non-empty list as success and anything else as "ERROR".
 */
package com.cydarex.demand.services;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.ConnectErrorException;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DemandQuertDayTask extends BaseTask<Void,Void,List<DataDevCollect>> {
    private String TAG = getClass().getName();
    /**
     * Keys are company archive ids; each value is the id list sent to getHisDemand for that
     * company.
     */
    private final Map<Long, List<Long>> data;
    private final String startDate;
    private final String endDate;
    private final int type;
    private TaskResponse response;

    public DemandQuertDayTask( Context context, Map<Long, List<Long>> data, String startDate, String endDate, int type, TaskResponse response){
        super(context);
        this.data = data;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.response = response;
    }

    @Override
    protected List<DataDevCollect> doInBackground(Void... params) {
        // When query throws KSemException, the stack trace is printed and null is returned, so
        // onPostExecute reports "ERROR".
        try {
            return query(data, startDate, endDate, type);
        } catch (KSemException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<DataDevCollect> data) {
        super.onPostExecute(data);
        if (response != null) {
            // A cancelled task never calls back, so the caller gets no response at all.
            if (!isCancelled()) {
                if (!ArrayUtils.isEmpty(data)) {
                    response.response(data, null);
                } else {
                    // Null and empty results both go to the caller with the "ERROR" marker, and
                    // the data (null or empty) is passed along.
                    response.response(data, "ERROR");
                }
            }
        }
    }


    /***
     * 需量查询
     */
    public List<DataDevCollect> query(Map<Long, List<Long>> data, String startDate, String endDate, int type) {
        List<DataDevCollect> devCollects = new ArrayList<>();
        ServiceProtocolImpl service = new ServiceProtocolImpl();
        dataService = new ServiceProxy(service);
        Mlog.loge("DemandNet", "需量查询");
        // Tracks whether the proxy holds an open connection, so each later company closes the
        // earlier one before it connects.
        boolean connected = false;
        try {
            for (Map.Entry<Long, List<Long>> item : data.entrySet()) {
                // Cancellation is checked once per company and returns null, dropping any
                // collections already fetched.
                if (isCancelled()) {
                    return null;
                }
                Company company = (Company) ArchiveUtils.getArchive(item.getKey().longValue());
                // Check info for the company's address is loaded before each connection attempt,
                // using the same protocol implementation the proxy wraps.
                getCheckInfo(mContext.get(), company.getMainIp(), service);
                if (connected) {
                    dataService.close();
                    connected = false;
                }
                // A failed connection throws, which ends the whole loop, so one unreachable
                // company discards the results of the companies before it.
                if (!((ServiceProxy) dataService).start(user, company.getMainIp(), company.getMainPort())) {
                    Mlog.logd(TAG, "连接失败" + company.getMainIp());
                    throw new ConnectErrorException();
                }
                connected = true;
                DataDevCollect coll = dataService.getHisDemand(item.getValue(), startDate, endDate, type);
                // A null result or one with an empty device map counts as failure and also stops
                // the loop.
                if (coll != null && !ArrayUtils.isEmptyMap(coll.getDevColl())) {
                    devCollects.add(coll);
                } else {
                    Mlog.logd(TAG, "查询失败" + company.getMainIp());
                    throw new DataErrorException();
                }
            }
        } finally {
            // Runs on success, on exception and on the cancellation return, so the last connection
            // is always closed.
            dataService.close();
        }
        return devCollects;
    }
}
