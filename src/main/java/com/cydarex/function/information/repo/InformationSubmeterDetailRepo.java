/*
 * Loads detail data for a sub-meter: its remaining-balance records and its recent state and usage
 * history. Each method runs blocking dataService calls inside createDataServiceObservable and
 * hands the resulting DataResult to requestDataByDataService, which reports to the caller's
 * callback. queryData first selects a connection from the parent company's main IP and port and
 * emits only when that succeeds. queryRemain calls the data service without that step.
 */
package com.cydarex.function.information.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.information.model.SmartPayInformationSubmeterDetailInfoModel;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.data.DataDevCollectUtils;

import java.util.Date;
import java.util.List;

public class InformationSubmeterDetailRepo extends KBaseRepo {
    public InformationSubmeterDetailRepo(UnPeekLiveData<ApiException> mUnPeekLiveData) {
        super(mUnPeekLiveData);
    }

    /**
     * Queries remain info for this single device under its parent company id, and wraps the
     * returned list unchanged with a success status.
     */
    public void queryRemain(Device device, DataResult.Result<List<KPayRemainInfoModel>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            List<KPayRemainInfoModel> data = dataService.getDeviceNewRemainInfo(device.getParentCompany().getId(), List.of(device.getId()));
            DataResult<List<KPayRemainInfoModel>> dataResult = new DataResult<>(data,new ResponseStatus("0", true));
            emitter.onNext(dataResult);
            emitter.onComplete();

        }));
    }

    /**
     * Combines the state-power window and the daily usage range into one
     * SmartPayInformationSubmeterDetailInfoModel; only energyData and useData are filled here.
     */
    public void queryData(Device device, DataResult.Result<SmartPayInformationSubmeterDetailInfoModel> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date date = new Date();
            int sampPoint = 0;
            int sampInterval = 15;
            // Minute-capable devices use sampPoint 255 with interval 1 instead of 0 and 15, and
            // both values are passed on to getPreDate and getHisState.
            if (device.isSupportMinute()) {
                sampPoint = 255;
                sampInterval = 1;
            }
            Date before60Minute = DataDevCollectUtils.getPreDate(date, 3, sampInterval);

            Company company = device.getParentCompany();
            KIPBean kipBean = new KIPBean(company.getMainIp(), company.getMainPort());
            List<DataRecordStatePower> data = null;
            List<DataRecordQuantityPower> data2 = null;
            if (getSocketConfigWithIp(kipBean)) {
                data = DataDevCollectUtils.parsePowerDataStateDataList(dataService.getHisState(List.of(device.getId()), before60Minute, date, sampPoint, List.of(81, 85, 105, 249, 89, 90, 91, 92, 93, 94, 255), 50));
                // Usage is requested as yyyy-MM-dd strings from DateUtils.getDateAgo(date, 6) up
                // to today's date, then parsed into DataRecordQuantityPower records.
                data2 = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(device.getId()), DateUtils.dateToString(DateUtils.getDateAgo(date, 6), "yyyy-MM-dd"), DateUtils.dateToString(date, "yyyy-MM-dd"), 1, 1));
                SmartPayInformationSubmeterDetailInfoModel model = new SmartPayInformationSubmeterDetailInfoModel();
                model.setEnergyData(data);
                model.setUseData(data2);
                DataResult<SmartPayInformationSubmeterDetailInfoModel> dataResult = new DataResult<>(model, new ResponseStatus("0", true));
                emitter.onNext(dataResult);
                emitter.onComplete();
            }
        }));
    }
}
