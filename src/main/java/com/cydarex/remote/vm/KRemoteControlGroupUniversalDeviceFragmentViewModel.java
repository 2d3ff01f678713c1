/*
 * Drives remote control of user-defined device groups for one company. getGroupData reads the
 * company's saved groups from MMKV into groupList, and selectGroup turns one group's device ids
 * into a selectable list. controlDevice sends one control request for the selected entries. Each
 * repository callback is matched to a device through a shared running index, updates that device's
 * command status in deviceList, and operateResult fires once the last device has answered.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.entity.DeviceGroupModel;
import com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData;
import com.cydarex.remote.entity.airgroup.AirGroupData;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class KRemoteControlGroupUniversalDeviceFragmentViewModel extends KBaseListViewModel {

    public final MutableLiveData<List<AirGroupAdapterWrapperData<AirGroupData>>> deviceList = new MutableLiveData<>();// 设备列表
    public final UnPeekLiveData<Boolean> operateResult = new UnPeekLiveData<>();// 操作结果
    public final MutableLiveData<Company> company = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectAll = new MutableLiveData<>(false);// 是否全选

    /**
     * Position of the next expected result in the current id list. It is reset by each
     * controlDevice call.
     */
    private int cmdExecuteIndex = 0;
    private final RemoteControlDeviceRepo repo = new RemoteControlDeviceRepo(errorLiveData);
    /**
     * Filled by getGroupData and starts as an empty list.
     */
    public final MutableLiveData<List<DeviceGroupModel>> groupList = new MutableLiveData<>(new ArrayList<>());

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        // True only when the selected group resolved to at least one device.
        return KArrayUtils.isNotEmpty(deviceList.getValue());
    }


    public void selectCompany(Company company) {
        this.company.setValue(company);
    }

    /**
     * 当前已选中的设备
     *
     * @return 已选中的设备列表
     */
    public List<Device> getSelectDeviceList() {
        // Devices of the selected entries come back in display order. The list is empty when
        // nothing is shown.
        List<Device> deviceList = new ArrayList<>();
        if (KArrayUtils.isEmpty(this.deviceList.getValue())) return deviceList;
        this.deviceList.getValue().forEach(e -> {
            if (e.isSelected()) {
                deviceList.add(e.getData().getDevice());
            }
        });
        return deviceList;
    }

    public void selectGroup(DeviceGroupModel model) {
        selectAll.setValue(false);
        // A null group, or one without ids, clears the list rather than leaving the previous
        // group's devices on screen.
        if (model == null || KArrayUtils.isEmpty(model.getDeviceIds())) {
            deviceList.setValue(new ArrayList<>());
            return;
        }
        List<AirGroupAdapterWrapperData<AirGroupData>> airDeviceList = new ArrayList<>();
        for (int i = 0; i < model.getDeviceIds().size(); i++) {
            // Ids that no longer resolve to a device are skipped, so the list can be shorter than
            // the group.
            Device device = ArchiveUtils.getDevice(model.getDeviceIds().get(i));
            if (device != null) {
                AirGroupData groupData = new AirGroupData();
                groupData.setDevice(device);
                groupData.setGroupName(device.getName());
                groupData.setCommandStatus(0);
                airDeviceList.add(new AirGroupAdapterWrapperData<>(groupData, false));
            }
        }
        this.deviceList.setValue(airDeviceList);
    }


    /**
     * 控制群组内设备
     *
     * @param controlType 控制类型
     */
    public void controlDevice(int controlType) {
        List<Device> selectDeviceList = getSelectDeviceList();
        cmdExecuteIndex = 0;
        // Ids keep the order of the selection, so the n-th callback result is applied to
        // collect.get(n).
        List<Long> collect = selectDeviceList.stream().map(DataEntityBase::getId).collect(Collectors.toList());
        // Both fixed string arguments are passed unchanged. With no selection the id list is empty
        // and the first callback returns at once, so operateResult is not set.
        repo.controlUniversalDeviceGroup(collect, controlType, "000000", "000000", new DataResult.Result<Boolean>() {
            @Override
            public void onResult(DataResult<Boolean> result) {
                if (selectDeviceList.size() <= cmdExecuteIndex) {
                    ULog.d("\u6240\u6709\u63a7\u5236\u6307\u4ee4\u5df2\u53d1\u9001\u5b8c\u6bd5");
                    return;
                }
                if (result.getResponseStatus().isSuccess()) {
                    // Status 1 means success with a true result, 2 means success with any other
                    // result, and 3 means failure.
                    changeDeviceStatus(collect.get(cmdExecuteIndex), Boolean.TRUE.equals(result.getResult()) ? 1 : 2);
                } else {
                    changeDeviceStatus(collect.get(cmdExecuteIndex), 3);
                }
                // Checked before the index advances: with three ids, the result at index 2 posts
                // operateResult.
                checkControlResult(collect, cmdExecuteIndex);
                cmdExecuteIndex++;
            }
        });
    }


    /**
     * 检查控制结果
     *
     * @param deviceIdList   设备列表
     * @param cmdExecuteIndex 控制索引
     */
    private void checkControlResult(List<Long> deviceIdList, int cmdExecuteIndex) {
        // With one id, index 0 already equals size-1, so completion is reported on the first
        // result.
        if (cmdExecuteIndex >= deviceIdList.size() - 1) {
            ULog.d("\u6240\u6709\u63a7\u5236\u6307\u4ee4\u5df2\u53d1\u9001\u5b8c\u6bd5");
            operateResult.setValue(true);
        }
    }

    /**
     * 改变设备的状态
     *
     * @param deviceId 设备id
     * @param status   状态
     */
    private void changeDeviceStatus(long deviceId, int status) {
        if (KArrayUtils.isEmpty(deviceList.getValue())) return;
        for (int i = 0; i < deviceList.getValue().size(); i++) {
            AirGroupAdapterWrapperData<AirGroupData> data = deviceList.getValue().get(i);
            // Only the first entry with this id is updated.
            if (data.getData().getDevice().getId() == deviceId) {
                data.getData().setCommandStatus(status);
                // The entry is changed in place. Setting the same list again is what notifies
                // observers.
                deviceList.getValue().set(i, data);
                deviceList.setValue(deviceList.getValue());
                break;
            }
        }

    }


    /**
     * 全选
     */
    public void selectAll(boolean isAll) {
        // The flag is published even when there is no list.
        selectAll.setValue(isAll);
        if (KArrayUtils.isEmpty(deviceList.getValue())) return;
        List<AirGroupAdapterWrapperData<AirGroupData>> deviceList = new ArrayList<>();
        this.deviceList.getValue().forEach(e -> {
            // New wrappers share each AirGroupData, so command statuses survive and only the
            // selected flag changes.
            AirGroupAdapterWrapperData<AirGroupData> data = new AirGroupAdapterWrapperData<>(e.getData(), isAll);
            deviceList.add(data);
        });
        this.deviceList.setValue(deviceList);
    }

    public void getGroupData() {
        // Requires selectCompany to have set a company. It uses the same key scheme as
        // KRemoteControlGroupConfigFragmentViewModel, so groups saved there are read here, and a
        // missing entry becomes an empty list.
        List<DeviceGroupModel> deviceGroupList = MMKVUtils.getSetObjectOfList("SEM_REMOTE_DEVICE_GROUP_TAG" + company.getValue().getId(), DeviceGroupModel.class);
        if (deviceGroupList == null) {
            deviceGroupList = new ArrayList<>();
        }
        groupList.setValue(deviceGroupList);
    }
}
