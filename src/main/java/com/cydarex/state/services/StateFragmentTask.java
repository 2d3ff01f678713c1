/*
 * Runs the history-state query off the main thread, one company at a time: it looks up the company
 * archive, authenticates against the company's main IP and port, and sends one history request for
 * that company's selected devices. Only results with a non-empty device collection are added to
 * the list that onPostExecute passes to the TaskResponse. If that list is null or empty, the
 * TaskResponse gets "ERROR" instead. Connection failures and KSemExceptions are reported earlier,
 * through mainThreadRun. query closes the shared dataService before each of its returns.
 */
package com.cydarex.state.services;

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
import java.util.TreeMap;

public class StateFragmentTask extends BaseTask<StateFragmentTask.StateTaskBean, Void, List<DataDevCollect>> {
    /**
     * This may be null; onPostExecute and the connect-failure branch both check for that before
     * calling it.
     */
    private TaskResponse responseHandler;

    public StateFragmentTask(Context context, TaskResponse responseHandler) {
        super(context);
        this.responseHandler = responseHandler;
    }


    @Override
    protected List<DataDevCollect> doInBackground(StateTaskBean... task) {
        // Only the first bean is read; StateFragmentService calls execute with exactly one.
        StateTaskBean taskBean = task[0];
        //发起真正的请求
        Mlog.loge(LogTAG, "发起请求");
        try {
            return query(taskBean.getCompanyGroup(),
                    taskBean.getStartDate(), taskBean.getEndDate(),
                    taskBean.getFunctions(), taskBean.getQueryType());
        } catch (KSemException e) {
            e.printStackTrace();
            // The timeout subtype is tested first, so ReadTimeOutException maps to TIMEOUT and
            // every other KSemException maps to DATAERROR.
            if (e instanceof ReadTimeOutException) {
                mainThreadRun(responseHandler, null, new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
            } else {
                mainThreadRun(responseHandler, null, new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
            }
        }
        // This line is reached only after a KSemException, once the error callback has been
        // posted.
        return null;
    }

    /**
     * 按公司连接并查询所选设备的历史状态
     */
    private List<DataDevCollect> query(TreeMap<Long, List<Long>> companyDevice,
                                       String startDate, String endDate,
                                       List<Integer> functions, int queryType) {
        // This list holds at most one DataDevCollect per company, and only for companies whose
        // query returned devices.
        List<DataDevCollect> dataDevCollects = new ArrayList<>();
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        // dataService is an inherited field; the later cast to ServiceProxy at start relies on the
        // proxy assigned here.
        dataService = new ServiceProxy(protocol);
        //先认证所有
        for (Map.Entry<Long, List<Long>> entry : companyDevice.entrySet()) {
            // Cancellation is checked once per company, before that company connects. A cancelled
            // run sets errorType, closes the connection and returns null.
            if (isCancelled()) {
                errorType = ErrorResponse.ErrorType.CANCEL;
                dataService.close();
                return null;
            }
            Long companyId = entry.getKey();
            // The archive is looked up by the map key, and the code expects a Company for that id.
            Company company = (Company) ServiceProxy.archiveService.getArchive(companyId);
            //认证
            if (mContext.get() == null) {
                // If the context behind mContext is gone, the connection is closed and null is
                // returned without any error callback.
                dataService.close();
                return null;
            }
            // This must run before start, which authenticates with user against the same main IP.
            getCheckInfo(mContext.get(), company.getMainIp(), protocol);
            //进行认证
            if (((ServiceProxy) dataService).start(user, company.getMainIp(), company.getMainPort())) {
                //只中查询有线微和无线通的
                //这个集合内 按照类型存储了这些id 但是是子级不是 集团和公司本级的
                Map<?, ?> selectedByDeviceType = ArchiveUtils.getSelectedByDeviceType(entry.getValue());
                // If every type group is t_solid, or the map is empty, the company gets no request
                // and contributes nothing.
                for (Map.Entry<?, ?> deviceB : selectedByDeviceType.entrySet()) {
                    // Devices of type t_solid are skipped; the first other type group sends one
                    // request covering all selected devices of the company.
                    if (deviceB.getKey() == Device.dev_type.t_solid) continue;
                    //只有无线通和有限微才去请求 现在去查询它
                    DataDevCollect hisStateNotThrowSemException = dataService.getHisStateNotThrowSemException(entry.getValue(), startDate, endDate, queryType, functions);
                    // A null or empty result is only logged; there is no error callback and the
                    // loop moves on to the next company.
                    if (hisStateNotThrowSemException == null || hisStateNotThrowSemException.getDevColl().isEmpty()) {
                        Mlog.logd(LogTAG, "查询失败" + company.getMainIp());
                    } else {
                        dataDevCollects.add(hisStateNotThrowSemException);
                    }
                    break;
                }
            } else {
                // A failed connection posts CONNECTERROR, and the loop continues with the next
                // company. A single run can therefore post several errors before onPostExecute.
                Mlog.logd(LogTAG, "连接失败" + company.getMainIp());
                if (responseHandler != null) {
                    mainThreadRun(responseHandler, null, new ErrorResponse(ErrorResponse.ErrorType.CONNECTERROR));
                }
            }
        }
        // On normal completion, this closes the one proxy that was reused for every company.
        dataService.close();

        return dataDevCollects;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

    }

    @Override
    protected void onPostExecute(List<DataDevCollect> dataDevCollects) {
        super.onPostExecute(dataDevCollects);
        // Nothing is delivered after cancellation. A non-empty list goes out with a null message;
        // otherwise the list goes out with "ERROR".
        if (responseHandler != null && !isCancelled()) {
            if (!ArrayUtils.isEmpty(dataDevCollects)) {
                responseHandler.response(dataDevCollects, null);
            } else {
                responseHandler.response(dataDevCollects, "ERROR");
            }
        }

    }

    /**
     * Holds the inputs of one query: a map from company id to selected device ids, the formatted
     * start and end dates, the function codes and the query type.
     */
    public class StateTaskBean {
        private TreeMap<Long, List<Long>> companyGroup;
        private String startDate;
        private String endDate;
        private List<Integer> functions;
        private int queryType;

        public StateTaskBean(TreeMap<Long, List<Long>> companyGroup, String startDate, String endDate,
                             List<Integer> functions, int queryType) {
            this.companyGroup = companyGroup;
            this.startDate = startDate;
            this.endDate = endDate;
            this.functions = functions;
            this.queryType = queryType;
        }

        public TreeMap<Long, List<Long>> getCompanyGroup() {
            return companyGroup;
        }

        public void setCompanyGroup(TreeMap<Long, List<Long>> companyGroup) {
            this.companyGroup = companyGroup;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public List<Integer> getFunctions() {
            return functions;
        }

        public void setFunctions(List<Integer> functions) {
            this.functions = functions;
        }

        public int getQueryType() {
            return queryType;
        }

        public void setQueryType(int queryType) {
            this.queryType = queryType;
        }
    }
}
