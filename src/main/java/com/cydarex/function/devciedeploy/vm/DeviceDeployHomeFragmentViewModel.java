/*
 * Builds the list of controllable air-conditioning units for one company from the local archive,
 * and fetches the survey record for a chosen unit from the server. getAcGroup fills dataSource
 * synchronously. queryAcInfo is asynchronous and hands its result to a caller-supplied Consumer on
 * the main thread, with failures routed to failedCallback. checkData reflects whether dataSource
 * holds any units.
 */
package com.cydarex.function.devciedeploy.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.rxjava.rxlife.RxLife;
import com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.remote.entity.air.AirConditionActcControlEntity;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.uitils.AirConditioningDeviceUtils;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import rxhttp.wrapper.param.RxHttp;

public class DeviceDeployHomeFragmentViewModel extends KBaseListViewModel {
    public final MutableLiveData<List<AirConditionBaseEntity>> dataSource = new MutableLiveData<>();

    /**
     * Classifies every device in the company's device map and keeps only those recognised as
     * AirConditionActcControlEntity. Other results, including null, are dropped. The list is
     * replaced wholesale, so an empty list is published when no device qualifies.
     */
    public void getAcGroup(Long companyId) {
        Company company = ArchiveUtils.getCompany(companyId);
        List<AirConditionBaseEntity> acList = new ArrayList<>();
        company.getDevMap().forEach((key, device) -> {
            AirConditionBaseEntity entity = AirConditioningDeviceUtils.checkAirConditioningDevice(device);
            if (entity instanceof AirConditionActcControlEntity) {
                acList.add((AirConditionActcControlEntity) entity);
            }
        });
        dataSource.setValue(acList);
    }

    /**
     * RxLife ties the request to this view model's lifecycle. A null consumer simply discards the
     * response.
     */
    public void queryAcInfo(Long companyId, Long deviceId, Consumer<AcUnitResearchInfoModel> result) {
        RxHttp.get("sales/app/research/acGroupInfo/get")
                .setDomainToSEMIfAbsent()
                .addQuery("companyId", companyId)
                .addQuery("deviceId", deviceId)
                .toObservableResponse(AcUnitResearchInfoModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(acUnitResearchInfoModel -> {
                    if (result != null)
                        result.accept(acUnitResearchInfoModel);
                }, this::failedCallback);
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
