/*
 * Builds the list of group-controllable air-conditioning devices for a chosen station and sends
 * control commands to the selected ones. selectStation keeps only devices that have a parent
 * terminal and are typed MULTI_CONTROL or ACTC_WATER_COLD_CONTROL. When a selection contains an
 * ACTC device, commands are sent only if that device's task parameters allow the current time; the
 * parameters are fetched once and cached in deviceTaskInfoLiveData. Selections without one are
 * sent directly. One repository callback walks a shared index over the sent ids, marks each
 * device's command status and posts operateResult after the last one.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.view.deviceSeletor.KNodeBean;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.remote.entity.AirConditionEnum;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData;
import com.cydarex.remote.entity.airgroup.AirGroupData;
import com.cydarex.remote.entity.airgroup.TerminalDeviceTaskInfo;
import com.cydarex.remote.repo.RemoteControlAirGroupRepo;
import com.cydarex.uitils.AirConditioningDeviceUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class KRemoteControlAirGroupFragmentViewModel extends KBaseListViewModel {
    public final MutableLiveData<List<AirGroupAdapterWrapperData<AirGroupData>>> deviceList = new MutableLiveData<>();// 设备列表
    public final MutableLiveData<Transit> station = new MutableLiveData<>();
    public final UnPeekLiveData<Boolean> operateResult = new UnPeekLiveData<>();// 操作结果
    public final MutableLiveData<Boolean> selectAll = new MutableLiveData<>(false);// 是否全选
    public final UnPeekLiveData<Boolean> taskQueryResult = new UnPeekLiveData<>();// 任务查询结果
    /**
     * Cached task info of the ACTC device. Null means it has not been fetched for the current
     * station, which makes controlDevice query it before sending.
     */
    private TerminalDeviceTaskInfo deviceTaskInfoLiveData = null;
    /**
     * Position of the next expected control result. It is shared across control calls and reset by
     * doControlDevice.
     */
    private int cmdExecuteIndex = 0;
    private final RemoteControlAirGroupRepo remoteControlAirGroupRepo = new RemoteControlAirGroupRepo(errorLiveData);

    public KRemoteControlAirGroupFragmentViewModel() {
        super();
        // Starts on the first archived station, so the device list is filled as soon as the view
        // model exists.
        selectStation(ArchiveUtils.getFirstTransit());
    }

    @Override
    protected BaseRepository initRepository() {
        return remoteControlAirGroupRepo;
    }

    @Override
    public boolean checkData() {
        // True only when the station yielded at least one controllable device.
        return KArrayUtils.isNotEmpty(deviceList.getValue());
    }

    public KNodeBean getDeviceNodeData() {
        return KTreeNodeUtils.getStationTreeNode();
    }

    public void selectStation(Transit transit) {
        station.setValue(transit);
        // Cleared so that a control on the new station cannot reuse the previous station's task
        // permission.
        deviceTaskInfoLiveData = null;
        List<Device> deviceList = ArchiveUtils.getDeviceList(transit);
        List<AirGroupAdapterWrapperData<AirGroupData>> airDeviceList = new ArrayList<>();
        for (Device device : deviceList) {
            // 没有上级终端，没有分组 排除掉它
            if (device.getParentTerm() == null) {
                continue;
            }
            // Devices that checkAirConditioningDevice maps to null are not air-conditioning
            // devices and are skipped.
            AirConditionBaseEntity deviceEntity = AirConditioningDeviceUtils.checkAirConditioningDevice(device);
            if (deviceEntity == null) continue;
            // Both accepted types produce the same entry: unselected, command status 0, named
            // after the parent. Any other type is left out.
            if (deviceEntity.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {// 多联机
                AirGroupData groupData = new AirGroupData();
                groupData.setDevice(device);
                groupData.setGroupName(device.getParent().getName());
                groupData.setCommandStatus(0);
                airDeviceList.add(new AirGroupAdapterWrapperData<>(groupData, false));
            } else if (deviceEntity.getAirConditionType() == AirConditionEnum.AirConditionType.ACTC_WATER_COLD_CONTROL) {// 水冷控制设备
                AirGroupData groupData = new AirGroupData();
                groupData.setDevice(device);
                groupData.setGroupName(device.getParent().getName());
                groupData.setCommandStatus(0);
                airDeviceList.add(new AirGroupAdapterWrapperData<>(groupData, false));
            }
        }
        this.deviceList.setValue(airDeviceList);
        // Selection state is reset because every new entry starts unselected.
        selectAll.setValue(false);
    }

    /**
     * 刷新数据
     *
     * @return 是否有可刷新的设备
     */
    public boolean refreshData() {
        // 刷新数据，可以查询任务时间段
        if (KArrayUtils.isEmpty(deviceList.getValue())) {
            return false;
        }
        Device actcDevice = null;
        // The loop does not stop at a match, so with several ACTC devices the last one in the list
        // is the one queried.
        for (int i = 0; i < deviceList.getValue().size(); i++) {
            AirGroupAdapterWrapperData<AirGroupData> statusData = deviceList.getValue().get(i);
            AirConditionBaseEntity deviceEntity = AirConditioningDeviceUtils.checkAirConditioningDevice(statusData.getData().getDevice());
            if (deviceEntity == null) continue;
            if (deviceEntity.getAirConditionType() == AirConditionEnum.AirConditionType.ACTC_WATER_COLD_CONTROL) {
                actcDevice = statusData.getData().getDevice();
            }
        }
        // False also when the list has devices but none of them is ACTC. True only means a query
        // was started, not that it succeeded.
        if (actcDevice == null) {
            ULog.d("\u6ca1\u6709\u53ef\u67e5\u8be2\u7684\u8bbe\u5907");
            return false;
        }
        queryDeviceTaskInfo(actcDevice.getId());
        return true;
    }

    /**
     * 找出列表中第一个水冷控制设备
     *
     * @param deviceList 设备列表
     * @return 第一个水冷控制设备
     */
    private Device findFirstActcDevice(List<Device> deviceList) {
        // Unlike refreshData, this returns the first match. It returns null for a null or empty
        // list, or when there is no ACTC device.
        if (KArrayUtils.isEmpty(deviceList)) return null;
        for (int i = 0; i < deviceList.size(); i++) {
            AirConditionBaseEntity deviceEntity = AirConditioningDeviceUtils.checkAirConditioningDevice(deviceList.get(i));
            if (deviceEntity == null) continue;
            if (deviceEntity.getAirConditionType() == AirConditionEnum.AirConditionType.ACTC_WATER_COLD_CONTROL) {
                return deviceList.get(i);
            }
        }
        return null;
    }

    /**
     * 查询终端设备任务参数
     */
    public void queryDeviceTaskInfo(long deviceId) {
        remoteControlAirGroupRepo.queryDeviceTaskInfo(deviceId, new DataResult.Result<TerminalDeviceTaskInfo>() {
            @Override
            public void onResult(DataResult<TerminalDeviceTaskInfo> result) {
                // Only a success replaces the cache. A failed query keeps any earlier info and
                // reports false through taskQueryResult.
                if (result.getResponseStatus().isSuccess()) {
                    deviceTaskInfoLiveData = result.getResult();
                    taskQueryResult.setValue(true);
                } else {
                    taskQueryResult.setValue(false);
                }
            }
        });
    }

    /**
     * 处理综合性使用参数
     *
     * @param deviceTaskInfo 综合性使用参数信息
     */
    private boolean handleDeviceTaskInfo(TerminalDeviceTaskInfo deviceTaskInfo) {
        // Permission needs three things: the info is present, the overall start/stop flag is set,
        // and the task configuration accepts the current time from new Date().
        if (deviceTaskInfo == null) return false;
        if (!deviceTaskInfo.getTerminalDeviceTotalTaskParameterConfigModel().isTaskStartStopFlag()) return false;
        return deviceTaskInfo.getTerminalDeviceTaskParameterConfigModel().isTaskSafe(new Date());
    }

    /**
     * 控制群组内设备
     *
     * @param deviceList 设备列表
     */
    public void controlDevice(final List<Device> deviceList, final int controlType, final int controlData) {
        Device actcDevice = findFirstActcDevice(deviceList);
        if (actcDevice == null) {
            // Selections without an ACTC device skip the time check entirely.
            doControlDevice(deviceList, controlType, controlData);// 不管有没有权限
        } else {
            // The cache is empty here, so the info is fetched first and the control only continues
            // inside the callback.
            if (deviceTaskInfoLiveData == null) {
                //是否刚进入页面时没有拿到数据，控制前补充获取
                remoteControlAirGroupRepo.queryDeviceTaskInfo(actcDevice.getId(), new DataResult.Result<TerminalDeviceTaskInfo>() {
                    @Override
                    public void onResult(DataResult<TerminalDeviceTaskInfo> result) {
                        if (result.getResponseStatus().isSuccess()) {
                            deviceTaskInfoLiveData = result.getResult();
                            doActcControlDevice(deviceList, controlType, controlData);
                        } else {
                            // On failure only a log line is written. No command is sent and
                            // nothing is posted to the screen.
                            ULog.d("\u67e5\u8be2\u5931\u8d25");
                        }
                    }
                });
            } else {
                doActcControlDevice(deviceList, controlType, controlData);
            }
        }
    }

    private void doActcControlDevice(final List<Device> deviceList, final int controlType, final int controlData) {
        // Uses whatever info is cached at this moment, which was either just fetched or stored
        // earlier for this station.
        if (handleDeviceTaskInfo(deviceTaskInfoLiveData)) {
            // 有权限进行下一步控制
            doControlDevice(deviceList, controlType, controlData);
        } else {
            ULog.i("\u5f53\u524d\u4e0d\u5728\u5141\u8bb8\u63a7\u5236\u7684\u65f6\u95f4\u6bb5\u5185");
            // The refusal reaches the screen through errorLiveData as an ApiException with code 2
            // and a localized message, and no command is sent.
            errorLiveData.setValue(new ApiException(ResUtils.getString(R.string.current_not_in_allowed_control_time_period), 2));
        }
    }

    private void doControlDevice(final List<Device> deviceList, final int controlType, final int controlData) {
        // 逐个发送控制指令
        cmdExecuteIndex = 0;
        // Ids keep the order of deviceList, so the n-th invocation of the callback is applied to
        // collect.get(n).
        List<Long> collect = deviceList.stream()
                .map(DataEntityBase::getId)
                .collect(Collectors.toList());
        remoteControlAirGroupRepo.controlAirGroupDevice(collect, controlType, controlData, new DataResult.Result<Boolean>() {
            @Override
            public void onResult(DataResult<Boolean> result) {
                // Callbacks beyond the number of devices are ignored. With an empty list the first
                // callback returns here, so operateResult is never posted.
                if (deviceList.size() <= cmdExecuteIndex) {
                    ULog.d("\u6240\u6709\u63a7\u5236\u6307\u4ee4\u5df2\u53d1\u9001\u5b8c\u6bd5");
                    return;
                }
                if (result.getResponseStatus().isSuccess()) {
                    // Status 1 means the request succeeded with a true result, 2 means it
                    // succeeded with any other result, and 3 means it failed.
                    changeDeviceStatus(collect.get(cmdExecuteIndex), Boolean.TRUE.equals(result.getResult()) ? 1 : 2);
                } else {
                    changeDeviceStatus(collect.get(cmdExecuteIndex), 3);
                }
                // Checked with the index before it advances: for three ids, the result at index 2
                // posts operateResult.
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
        // With a single id, index 0 already equals size-1, so completion is posted on the first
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
     * 当前已选中的设备
     *
     * @return 已选中的设备列表
     */
    public List<Device> getSelectDeviceList() {
        // Selected devices come back in display order. The list is empty when there is no device
        // list.
        List<Device> deviceList = new ArrayList<>();
        if (KArrayUtils.isEmpty(this.deviceList.getValue())) return deviceList;
        this.deviceList.getValue().forEach(e -> {
            if (e.isSelected()) {
                deviceList.add(e.getData().getDevice());
            }
        });
        return deviceList;
    }

    /**
     * 全选
     */
    public void selectAll(boolean isAll) {
        // The flag is published even when there is no list to update.
        selectAll.setValue(isAll);
        if (KArrayUtils.isEmpty(this.deviceList.getValue())) return;
        List<AirGroupAdapterWrapperData<AirGroupData>> deviceList = new ArrayList<>();
        this.deviceList.getValue().forEach(e -> {
            // New wrappers share each AirGroupData, so command statuses survive and only the
            // selected flag changes.
            AirGroupAdapterWrapperData<AirGroupData> data = new AirGroupAdapterWrapperData<>(e.getData(), isAll);
            deviceList.add(data);
        });
        this.deviceList.setValue(deviceList);
    }

}
