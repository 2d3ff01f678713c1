/*
 * Keeps a full list of air-conditioning device entities and a filtered view of it for a device
 * picker, publishing the shown list through deviceData. setDeviceSource must run first, because it
 * fills both deviceSource and deviceData, which fetchDeviceStatus and filterDeviceByType read.
 * fetchDeviceStatus asks the repository for the online state of each shown device and writes it
 * onto the entities in place.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.repo.RemoteControlDeviceStatusRepo;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceListSelectViewModel extends KBaseViewModel {
    public final MutableLiveData<List<AirConditionBaseEntity>> deviceData = new MutableLiveData<>();
    /**
     * Holds the unfiltered list. Only its contents are replaced and the field is not reassigned
     * here, so typeId 0 restores whatever setDeviceSource last supplied.
     */
    private List<AirConditionBaseEntity> deviceSource = new ArrayList<>();
    private final RemoteControlDeviceStatusRepo repo = new RemoteControlDeviceStatusRepo(errorLiveData);

    public DeviceListSelectViewModel() {
        itemTitle.set(ResUtils.getString(R.string.string_home_device_selector));
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    public void fetchDeviceStatus() {
        List<Long> ids = new ArrayList<>();
        // Throws if deviceData has not been set yet. Ids follow the order of the shown list.
        for (AirConditionBaseEntity entity : Objects.requireNonNull(deviceData.getValue())) {
            ids.add(entity.getControlId());
        }
        repo.fetchDeviceStatus(ids, result -> {
            if (result.getResponseStatus().isSuccess()) {
                List<AirConditionBaseEntity> updatedSource = new ArrayList<>();
                for (AirConditionBaseEntity entity : deviceData.getValue()) {
                    // A control id that is missing from the result, or mapped to null or false,
                    // marks the device offline.
                    entity.setOnlineState(Boolean.TRUE.equals(result.getResult().get(entity.getControlId())));
                    updatedSource.add(entity);
                }
                deviceData.setValue(updatedSource);
                // deviceSource holds the same entities, so a later filter keeps the new online
                // states without replacing the full list by the shown one.
            }
        });
    }

    public void setDeviceSource(List<AirConditionBaseEntity> data) {
        deviceSource.clear();
        deviceSource.addAll(data);
        deviceData.setValue(data);
    }

    public void filterDeviceByType(int typeId) {
        if (typeId == 0) {
            deviceData.setValue(deviceSource);
            return;
        }
        List<AirConditionBaseEntity> data = new ArrayList<>();
        for (AirConditionBaseEntity deviceEntity : Objects.requireNonNull(deviceSource)) {
            // Type ids are shifted by one because 0 means all types: typeId 3 keeps devices whose
            // type value is 2.
            if (deviceEntity.getAirConditionType().getValue() == typeId - 1) {
                data.add(deviceEntity);
            }
        }
        deviceData.setValue(data);
    }
}
