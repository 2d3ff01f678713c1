/*
 * Builds one KPowerFactorChartsModel for each device that has both a date-only quantity record for
 * today and a trailing-day quantity record. Devices are first grouped by KIPBean, so the socket is
 * configured once per address. Each device in a reachable group is then queried on its own for
 * both ranges. Groups whose socket setup fails are skipped. The list is emitted only if at least
 * one model was built; otherwise a DataErrorException is raised.
 */
package com.cydarex.nopower.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class KPowerFactorRepo extends KBaseRepo {
    public KPowerFactorRepo(UnPeekLiveData<ApiException> mError) {
        super(mError);
    }

    public void queryFactor(List<Long> devices, DataResult.Result<List<KPowerFactorChartsModel>> callback){
        requestDataByDataService(callback,createDataServiceObservable((ObservableEmitter< DataResult<List<KPowerFactorChartsModel>> > emitter) -> {
            List<KPowerFactorChartsModel> result = new ArrayList<>();
            Map<KIPBean,List<Long>> devMap = getIpGroup(devices);
            if (KArrayUtils.isEmptyMap(devMap)) {
                throw new KDeviceUnSupportException();
            }
            // A single timestamp is used for every device, so all queries cover the same ranges.
            Date date = new Date();

            for (Map.Entry<KIPBean, List<Long>> entry : devMap.entrySet()) {
                if (getSocketConfigWithIp(entry.getKey())) {
                    // Each device id is sent as a single-element List.of, so records from
                    // different devices cannot mix.
                    for (int i = 0; i < entry.getValue().size(); i++) {
                        //查询实时数据(月电量)
                        List<DataRecordQuantityPower> dateData = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(entry.getValue().get(i)),
                                DateUtils.dateToString(date, "yyyy-MM-dd"), DateUtils.dateToString(date, "yyyy-MM-dd"), 0, 1));
                        //查询实时数据(日电量)
                        List<DataRecordQuantityPower> dateDataDay = DataDevCollectUtils.parsePowerQuantityDataList(dataService.getQuantityPower(List.of(entry.getValue().get(i)),
                                DateUtils.dateToString(DateUtils.getDateAgo(date, 1), "yyyy-MM-dd HH:mm"), DateUtils.dateToString(date, "yyyy-MM-dd HH:mm"), 3, 1));

                        // A device that lacks either range is left out rather than shown
                        // half-filled. The day factor comes from the trailing-day query and the
                        // month factor from the date-only query, each from element 0.
                        if(!ArrayUtils.isEmpty(dateData) && !ArrayUtils.isEmpty(dateDataDay)){
                            KPowerFactorChartsModel model = new KPowerFactorChartsModel(ArchiveUtils.getDevice(entry.getValue().get(i)), dateDataDay.get(0).getPowerFactor(), dateData.get(0).getPowerFactor());
                            model.setDayQuantity(dateDataDay.get(0));
                            model.setMonthQuantity(dateData.get(0));
                            result.add(model);
                        }

                    }
                }
            }
            // An empty result, whether from failed sockets or from absent data, ends in
            // DataErrorException instead of an empty list.
            if(!KArrayUtils.isEmpty(result)){
                emitter.onNext(new DataResult<>(result, new ResponseStatus("0", true)));
                emitter.onComplete();
            } else {
                emitter.onError(new DataErrorException());
            }
            emitter.onComplete();
        }));
    }


}
