/*
 * Loads one day of a meter's history for the power transfer screens. fetchPowerData wraps its work
 * in an observable from createDataServiceObservable and passes it, with the caller's result
 * callback, to requestDataByDataService. The job queries energy history and state history from the
 * day's midnight to its end. It parses both and emits them together as one
 * PowerTransferInfoEntity.
 */
package com.cydarex.powertransfer.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.powertransfer.entity.PowerTransferInfoEntity;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.data.DataDevCollectUtils;

import java.util.Date;
import java.util.List;

/**
 * 电费传输仓库
 *
 * @ClassName PowerTransferRepo
 */
public class PowerTransferRepo extends KBaseRepo {
    public PowerTransferRepo(UnPeekLiveData<ApiException> ex) {
        super(ex);
    }

    /**
     * 提取功率数据
     *
     * @param selectDay 选择日
     * @param power     功率
     * @param result    结果
     */
    public void fetchPowerData(Date selectDay, Power power, DataResult.Result<PowerTransferInfoEntity> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            Date zeroDate = DateUtils.getZeroDate(selectDay);
            Date selectDayEndDate = DateUtils.getDayEndDate(selectDay);
            // Nothing is emitted unless this lookup returns TRUE; a null or false result only
            // completes the stream.
            Boolean has = getSocketConfigByDevice(power.getId());
            if (Boolean.TRUE.equals(has)) {
                // Per-minute meters query state with code 255 and power with interval -1; all
                // other meters use 0 for both.
                int code = power.getReadPeriodCur() == 1 ? 255 : 0;
                int interval = power.getReadPeriodCur() == 1 ? -1 : 0;
                DataDevCollect powerDevCollect = dataService.getHisDataPower(List.of(power.getId()), zeroDate, selectDayEndDate,
                        interval);
                // The state query takes the day bounds as yyyy-MM-dd strings, while the power
                // query takes the Date values directly.
                DataDevCollect stateDevCollect = dataService.getHisState(List.of(power.getId()),
                        DateUtils.dateToString(zeroDate, "yyyy-MM-dd"),
                        DateUtils.dateToString(selectDayEndDate, "yyyy-MM-dd"),
                        code, List.of(Integer.valueOf(81)), 96);
                List<DataRecordStatePower> stateData = DataDevCollectUtils.parsePowerDataStateDataList(stateDevCollect);
                List<DataRecordCodePower> codeData = DataDevCollectUtils.parsePowerDataList(powerDevCollect);
                // Emits a single result, carrying status "0" with the flag true, along with both
                // parsed lists.
                emitter.onNext(new DataResult<PowerTransferInfoEntity>(new PowerTransferInfoEntity(
                        stateData, codeData
                ), new ResponseStatus("0", true)));
            }
            // Runs on both paths, so the stream completes even when nothing was emitted.
            emitter.onComplete();
        }));
    }
}
