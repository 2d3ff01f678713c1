/*
 * Counts events for each given company over the last seven days through one shared ServiceProxy
 * and returns one CompanyServiceInfoModel per company. Failures are noted in the inherited
 * errorType instead of stopping the loop. onPostExecute hands a non-empty list to the handler and
 * passes errorType only when the list is null or empty.
 */
package com.cydarex.homepage.services;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.cydarex.homepage.model.normalpage.CompanyServiceInfoModel;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SemFpCompanyInfoTask extends BaseTask<Void, Void, List<CompanyServiceInfoModel>> {

    private List<Long> companyIds;

    private TaskResponse responseHandler;

    public SemFpCompanyInfoTask(Context context, List<Long> companyIds, TaskResponse responseHandler) {
        super(context);
        this.responseHandler = responseHandler;
        this.companyIds = companyIds;
    }

    @Override
    protected List<CompanyServiceInfoModel> doInBackground(Void... params) {
        try {
            return queryData(companyIds);
        } catch (KSemException e) {
            e.printStackTrace();
            // The null return reaches onPostExecute, which reports
            // errorType.
            if (e instanceof ReadTimeOutException) {
                errorType = ErrorResponse.ErrorType.TIMEOUT;
            } else {
                errorType = ErrorResponse.ErrorType.DATAERROR;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<CompanyServiceInfoModel> modelList) {
        // A non-empty list is delivered as a success even when some companies failed. errorType
        // reaches the handler only with a null or empty result, and it is passed in the message
        // slot.
        if (responseHandler != null) {
            if (!ArrayUtils.isEmpty(modelList)) {
                responseHandler.response(modelList, null);
            } else {
                responseHandler.response(null, errorType);
            }
        }
        super.onPostExecute(modelList);
    }

    /**
     * 查询各公司近七天的事件数
     *
     * @param companyIds 公司id
     * @return CompanyServiceInfoModel列表
     */
    private List<CompanyServiceInfoModel> queryData(List<Long> companyIds) {
        // The window starts seven days back and ends at DateUtils.getDateAgo(-1), as passed to
        // getHisEventNumber below.
        TimeModel seven = new TimeModel(DateUtils.getDateAgo(7));

        List<CompanyServiceInfoModel> list = new ArrayList<>();
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        ServiceProxy serviceProxy = new ServiceProxy(protocol);

        for (Long aLong : companyIds) {
            // There is no finally block here, so this cancellation path closes the proxy itself
            // before returning.
            if (isCancelled()) {
                errorType = ErrorResponse.ErrorType.CANCEL;
                serviceProxy.close();
                return null;
            }
            final Company company = (Company) ArchiveUtils.getArchive(aLong);

            // A model is added for every id, failed ones included, so the list has one entry per
            // company processed. warnNum stays unset when the connection fails.
            CompanyServiceInfoModel companyServiceInfoModel = new CompanyServiceInfoModel();
            companyServiceInfoModel.setCompanyID(aLong);
            getCheckInfo(mContext.get(), company.getMainIp(), protocol);
            if (serviceProxy.start(user, company.getMainIp(), company.getMainPort())) {
                int eventNumber = serviceProxy.getHisEventNumber(Collections.singletonList(aLong), seven.toDate(), DateUtils.getDateAgo(-1));

                companyServiceInfoModel.setWarnNum(eventNumber);
                // A negative count counts as a failed query, yet it is still stored as warnNum.
                if (eventNumber < 0) {
                    Mlog.logd(LogTAG, "查询失败" + company.getMainIp());
                    // errorType keeps the most recent failure, and a later successful company does
                    // not reset it.
                    errorType = ErrorResponse.ErrorType.DATAERROR;
                }
            } else {
                Mlog.logd(LogTAG, "连接失败" + company.getMainIp());
                errorType = ErrorResponse.ErrorType.CONNECTERROR;
            }
            list.add(companyServiceInfoModel);
        }
        serviceProxy.close();
        return list;
    }

}
