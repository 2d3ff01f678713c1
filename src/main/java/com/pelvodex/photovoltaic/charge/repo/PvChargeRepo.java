/*
 * Fetches charge and discharge quantity records for the selected devices. The selected ids are
 * grouped by company archive. For each company the code logs in to that company's main address,
 * then requests data once per device type and keeps only non-empty replies. All replies are merged
 * and parsed into one list, which is emitted as a single successful result. A failed login throws
 * before anything is emitted, while a missing company archive or an empty reply is only logged and
 * skipped.
 */
package com.pelvodex.photovoltaic.charge.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.api.ConnectErrorException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PvChargeRepo extends KBaseRepo {

    private final String tag = getClass().getName();

    public PvChargeRepo(UnPeekLiveData<ApiException> apiExceptionState) {
        super(apiExceptionState);
    }

    /**
     * searchType and timeType pass unchanged into every per-type request; result receives the
     * final list through requestDataByDataService.
     */
    public void queryChargeDischarge(List<Long> selectedDevice,
                                     String beginTime,
                                     String endTime,
                                     int searchType,
                                     int timeType,
                                     DataResult.Result<List<DataRecordQuantityPower>> result) {
        final ObservableDo<DataResult<List<DataRecordQuantityPower>>> subscribe = emitter -> {
            List<DataDevCollect> dataDevCollectList = new ArrayList<>();

            // The keys are looked up below as company archives, and each value holds the selected
            // device ids that belong to that company.
            Map<Long, List<Long>> companyGroup = getCompanyGroup(selectedDevice);

            for (Map.Entry<Long, List<Long>> entry : companyGroup.entrySet()) {
                Long kcdId = entry.getKey();
                Company company = (Company) ArchiveUtils.getArchive(kcdId.longValue());
                if (company == null) {
                    ULog.eTag(tag, "公司档案不存在:" + kcdId);
                    continue;
                }
                // The login for a company happens before any request for that company's devices.
                final KIPBean ipBean = new KIPBean(company.getMainIp(), company.getMainPort());
                final boolean isLoginSuccess = getSocketConfigWithIp(ipBean);

                // One failed login aborts the whole query, discarding replies already collected
                // for earlier companies.
                if (!isLoginSuccess) {
                    throw new ConnectErrorException();
                }

                // 查询数据准备工作
                List<Long> kcdDeviceIdList = entry.getValue();
                // Splitting by device type means one request per type, e.g. two device types under
                // one company give two requests.
                Map<Device.dev_type, List<Long>> deviceTypesMap = ArchiveUtils.getSelectedByDeviceType(kcdDeviceIdList);

                for (Map.Entry<Device.dev_type, List<Long>> deviceTypesEntry : deviceTypesMap.entrySet()) {
                    // 请求数据
                    DataDevCollect dataDevCollect = dataService.getQuantityPower(
                            deviceTypesEntry.getValue(), beginTime, endTime, searchType, timeType);

                    // Null replies, replies with a null collection and empty replies are all
                    // dropped, so the merge sees only replies that carry records.
                    if (dataDevCollect == null || dataDevCollect.getDevColl() == null || dataDevCollect.getDevColl()
                            .isEmpty()) {
                        ULog.eTag(tag, "光伏充放电查询无数据:" + company.getMainIp());
                        continue;
                    }
                    dataDevCollectList.add(dataDevCollect);
                }
            }

            // 处理显示数据
            List<DataRecordQuantityPower> list = DataDevCollectUtils.parsePowerQuantityDataList(
                    DataDevCollectUtils.mergeDataDevCollect(dataDevCollectList));

            // Status "0" with true marks success; an empty list, for example when every reply was
            // skipped, is still reported as success.
            emitter.onNext(new DataResult<>(list, new ResponseStatus("0", true)));
            emitter.onComplete();
        };
        requestDataByDataService(result, createDataServiceObservable(subscribe));
    }
}
