/*
 * Fetches recent state-power history for one gateway device and delivers it through the KBaseRepo
 * request pipeline. queryData wraps a blocking data-service call in createDataServiceObservable
 * and selects the connection from the parent company's main IP and port. It emits one successful
 * DataResult holding the parsed records, and only when getSocketConfigWithIp returns true.
 */
package com.cydarex.function.information.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.data.DataDevCollectUtils;

import java.util.Date;
import java.util.List;

public class InformationGatewayDetailRepo extends KBaseRepo {
    public InformationGatewayDetailRepo(UnPeekLiveData<ApiException> mUnPeekLiveData) {
        super(mUnPeekLiveData);
    }

    public void queryData(Device device, DataResult.Result<List<DataRecordStatePower>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date date = new Date();
            // Devices without minute support use sampPoint 0 and interval 15, and minute-capable
            // devices switch to 255 and 1. The same two values feed both getPreDate and
            // getHisState.
            int sampPoint = 0;
            int sampInterval = 15;
            if (device.isSupportMinute()) {
                sampPoint = 255;
                sampInterval = 1;
            }
            Date before60Minute = DataDevCollectUtils.getPreDate(date, 3, sampInterval);

            // The parent company must be non-null, because its IP and port are read directly.
            Company company = device.getParentCompany();
            KIPBean kipBean = new KIPBean(company.getMainIp(), company.getMainPort());
            List<DataRecordStatePower> data = null;

            if (getSocketConfigWithIp(kipBean)) {
                data = DataDevCollectUtils.parsePowerDataStateDataList(dataService.getHisState(List.of(device.getId()), before60Minute, date, sampPoint, List.of(81, 85, 105, 249, 89, 90, 91, 92, 93, 94, 255), 50));
                // Status "0" with true marks success, and the list is passed on without further
                // checks.
                DataResult<List<DataRecordStatePower>> dataResult = new DataResult<>(data, new ResponseStatus("0", true));
                emitter.onNext(dataResult);
                emitter.onComplete();
            }
        }));
    }
}
