/*
 * Reads energy data off the main thread. doInBackground calls query, which connects to each
 * company's main address in turn, reads quantity power for every device-type group and historical
 * demand for power-type groups, and returns the non-empty results under the keys use and demand.
 * onPostExecute passes the map to the TaskResponse with a null error when the use list has
 * entries, or with ERROR otherwise. Errors during the reads are posted separately through
 * mainThreadRun as ErrorResponse values.
 */
package com.cydarex.caculatecost.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.kingapputils.except.KSemException;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class  KCostTask extends BaseTask<Void,Void, Map<String,List<DataDevCollect>>>{
    private String TAG=getClass().getName();
    private final Map<Long, List<Long>> data;
    private final String startDate;
    private final String endDate;
    private TaskResponse response;

    public KCostTask(Context context, Map<Long, List<Long>> companyGroup,String startDate,String endDate, TaskResponse response) {
        super(context);
        this.data = companyGroup;
        this.startDate=startDate;
        this.endDate=endDate;
        this.response=response;
    }

    @Override
    protected Map<String, List<DataDevCollect>> doInBackground(Void... voids) {
        try{
          return query(data,startDate,endDate);
        } catch (KSemException e) {
            // A ReadTimeOutException is reported as TIMEOUT and any other KSemException as
            // DATAERROR. The method then returns null, so onPostExecute also reports null with
            // ERROR unless the task was cancelled.
            if (e instanceof ReadTimeOutException) {
                mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));

            } else {
                mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Map<String, List<DataDevCollect>> result) {
        super.onPostExecute(result);
        // A cancelled task, or one without a callback, reports nothing here.
        if (response != null&&!isCancelled()) {
            if(result!=null&&!ArrayUtils.isEmpty(result.get("use"))){
                response.response(result,null);
            }else
                response.response(result,"ERROR");
        }
    }
    /**
     * 按公司查询用量数据，功率类设备同时查询历史需量
     */
    public Map<String,List<DataDevCollect>> query(Map<Long, List<Long>> companyGroup, String startTime, String endTime) throws KSemException {
        List<DataDevCollect> useList = new ArrayList<>();
        List<DataDevCollect> demandList =new ArrayList<>();
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        dataService = new ServiceProxy(protocol);
        try {
        for (Map.Entry<Long, List<Long>> entry : companyGroup.entrySet()) {
            // Cancellation is checked once per company, before connecting. It records CANCEL in
            // errorType and returns null, and the finally block still closes the service.
            if (isCancelled()) {
                errorType = ErrorResponse.ErrorType.CANCEL;
                return null;
            }
            Company company = (Company) ArchiveUtils.getArchive(entry.getKey());
            // If mContext no longer yields a context, the query ends with null, so the caller
            // receives ERROR.
            if(mContext.get()==null)return null;
            getCheckInfo(mContext.get(), company.getMainIp(), protocol);
            // 连接设备
            if (((ServiceProxy) dataService).start(user, company.getMainIp(), company.getMainPort())) {
                Map<Device.dev_type, List<Long>> groupData = ArchiveUtils.getSelectedByDeviceType(entry.getValue());
                for (Map.Entry<Device.dev_type, List<Long>> groupEntry : groupData.entrySet()) {
                    List<Long> deviceList = groupEntry.getValue();
                    //根据设备ID列表查询当前公司设备电量数据
                    DataDevCollect use = dataService.getQuantityPower(deviceList, startTime, endTime, 0, 1);
                    // Only power-type groups get a demand read. An empty or missing demand result
                    // is logged with the company address rather than stored.
                    if(groupEntry.getKey()== Device.dev_type.t_power) {
                        DataDevCollect demand = dataService.getHisDemand(deviceList, startTime, endTime, 3);
                        if (demand != null && demand.getDevColl().size() != 0)
                            demandList.add(demand);
                        else
                            Mlog.logd(TAG,"需量查询失败a" + company.getMainIp());
                    }
                    if (use != null && use.getDevColl().size() != 0)
                        useList.add(use);
                    else
                        Mlog.logd(TAG,"用量查询失败" + company.getMainIp());
                }
            } else {
                Mlog.logd(TAG,"连接失败" + company.getMainIp());
                // A failed connection posts CONNECTERROR but does not stop the loop. Later
                // companies are still queried, so partial results can be returned.
                if(response!=null)
                mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.CONNECTERROR));
            }
        }
        } finally {
            // Runs on normal completion, on early returns and on exceptions, so the connection is
            // closed on every path once the service proxy has been created.
            dataService.close();
        }
        Map<String,List<DataDevCollect>> map=new HashMap<>();
        map.put("use",useList);
        map.put("demand",demandList);
        return map;
    }
}
