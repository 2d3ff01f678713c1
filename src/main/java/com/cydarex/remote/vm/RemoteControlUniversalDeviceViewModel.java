/*
 * Backs a remote control screen. It builds groups of controllable devices for the chosen company,
 * tracks the selected company and device, sends control commands and queries through three
 * repositories, and publishes results through LiveData. The last company and the recent device ids
 * are stored in MMKV under keys built from a tag, the user id and, for recent devices, the company
 * id. In the constructor the company must be set before getDataGroup runs, because getRecentData
 * reads currentCompany. getDataGroup must run before the default device is chosen from
 * recentDevices. Control and query methods read currentDevice, so a device must be selected first.
 */
package com.cydarex.remote.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Water;
import com.cydarex.remote.entity.AirConditioningStateBean;
import com.cydarex.remote.entity.RemoteItemBean;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.entity.RemoteUniversalDeviceItem;
import com.cydarex.remote.repo.RemoteControlCapDogDeviceRepo;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;
import com.cydarex.remote.repo.RemoteControlQueryInfoRepo;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteControlUniversalDeviceViewModel extends KBaseViewModel {
    /**
     * Combined with the user id as "tag-userId" to store the last company id.
     */
    public static final String REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG = "REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG_01";
    /**
     * Combined with user id and company id as "tag-userId-companyId" so each company keeps its own
     * recent list.
     */
    public static final String REMOTE_DEVICE_MMKV_TAG = "REMOTE_DEVICE_MMKV_TAG_01";
    public final MutableLiveData<List<RemoteItemBean>> data = new MutableLiveData<>();
    private final RemoteControlDeviceRepo repo;
    private final RemoteControlQueryInfoRepo deviceInfoRepo;
    private final RemoteControlCapDogDeviceRepo capDogDeviceInfoRepo;
    public final MutableLiveData<AirConditioningStateBean> stateData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> controlResult = new MutableLiveData<>();
    public final MutableLiveData<List<RemoteUniversalDeviceGroup>> deviceGroupData = new MutableLiveData<>();
    public final MutableLiveData<Device> currentDevice = new MutableLiveData<>();
    public final MutableLiveData<Company> currentCompany = new MutableLiveData<>();
    public final MutableLiveData<String> deviceSwitchState = new MutableLiveData<>();
    public final MutableLiveData<String> operatorPassword = new MutableLiveData<>();       //操作者密码
    public final MutableLiveData<String> devicePassword = new MutableLiveData<>();     //设备密码界面显示
    public final ObservableField<Boolean> canControlComplexPara = new ObservableField<>(true); //可以控制复杂参数
    public final MutableLiveData<String> operatorDate = new MutableLiveData<>();


    /**
     * Loaded from MMKV in getDataGroup and changed in place by setRecentData; the first device
     * group wraps this list.
     */
    private List<Long> recentDevices;

    {
        // The instance initializer runs before the constructor body, so the repositories exist
        // before getDataGroup is called. All three report errors into the same errorLiveData.
        repo = new RemoteControlDeviceRepo(errorLiveData);
        deviceInfoRepo = new RemoteControlQueryInfoRepo(errorLiveData);
        capDogDeviceInfoRepo = new RemoteControlCapDogDeviceRepo(errorLiveData);
    }

    public RemoteControlUniversalDeviceViewModel() {
        // Order matters: getDataGroup builds the recent-devices key from currentCompany.
        currentCompany.setValue(getLastCompany());
        getDataGroup();
        //默认选中最近使用的设备
        if (!KArrayUtils.isEmpty(recentDevices)) {
            Device device = ArchiveUtils.getDevice(recentDevices.get(0));
            if (device != null) {
                currentDevice.setValue(device);
            }
        }
        devicePassword.setValue("000000");
        operatorPassword.setValue("000000");
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    /**
     * 获取最后一次使用的单位
     */
    private Company getLastCompany() {
        // Falls back to the first company when no company matches the stored id.
        Company company = ArchiveUtils.getCompany(MMKVUtils.getLongData(String.format("%s-%d", REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG, ArchiveUtils.getUser().getId())));
        return company == null ? ArchiveUtils.getFirstCompany() : company;
    }

    /**
     * 保存最后使用单位
     *
     * @param companyId 单位id
     */
    public boolean saveLastCompany(Long companyId) {
        // Returns the result of the MMKV write.
        return MMKVUtils.putLong(String.format("%s-%d", REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG, ArchiveUtils.getUser().getId()), companyId);
    }

    /**
     * recent data
     *
     * @return ids
     */
    private List<Long> getRecentData() {
        // Requires currentCompany to hold a value, since its id is part of the key.
        return MMKVUtils.getListLongData(String.format("%s-%d-%d", REMOTE_DEVICE_MMKV_TAG, ArchiveUtils.getUser().getId(), currentCompany.getValue().getId()));
    }


    /**
     * get data
     */
    public void getDataGroup() {
        setRecentDevices(getRecentData());
        List<RemoteUniversalDeviceGroup> deviceGroups = new ArrayList<>();
        //查找集合
        List<Set> sets = ArchiveUtils.getAllSetWithCompany(currentCompany.getValue());
        // The recent group always sits at index 0, even when empty; setRecentData replaces the
        // group at that index.
        deviceGroups.add(new RemoteUniversalDeviceGroup(recentDevices, "最近"));
        // With no sets, deviceGroupData holds only the recent group.
        if (KArrayUtils.isEmpty(sets)) {
            deviceGroupData.setValue(deviceGroups);
            return;
        }
        //添加集合
        for (Set set : sets) {
            List<RemoteUniversalDeviceItem> deviceItems = new ArrayList<>();
            // Sets with no child ids are skipped, and sets whose children are not controllable are
            // dropped further down.
            if (set.getChildIds() == null) {
                continue;
            }
            DataEntityBase devcom;
            for (int i = 0; i < set.getChildIds().size(); i++) {
                //找可控制的设备
                devcom = ArchiveUtils.getArchive(set.getChildIds().get(i));
                if (devcom instanceof Device) {
                    Device device = (Device) devcom;
                    // Only archives that are Devices with control enabled set to 1 become items;
                    // other archive types are ignored.
                    if (device.getControlEnable() == 1) {
                        deviceItems.add(new RemoteUniversalDeviceItem(device));
                    }
                }
            }
            RemoteUniversalDeviceGroup deviceGroup = new RemoteUniversalDeviceGroup();
            deviceGroup.setName(set.getName());
            deviceGroup.setDeviceItems(deviceItems);
            // The group is built before this check, but it is added only when it holds at least
            // one device.
            if (KArrayUtils.isEmpty(deviceItems)) {
                continue;
            }
            deviceGroups.add(deviceGroup);
        }
        deviceGroupData.setValue(deviceGroups);


    }

    /**
     * save recent data
     *
     * @param id device id
     */
    public void setRecentData(Long id) {
        // Only new ids are inserted at the front; an id already in the list keeps its place.
        if (!recentDevices.contains(id)) {
            recentDevices.add(0, id);
        }

        // At most one id is added per call, so dropping index 6 keeps the list at six. Example:
        // with six ids a to f, adding g gives g,a..f, and f is removed.
        if (recentDevices.size() > 6) {
            recentDevices.remove(6);
        }
        //更新list中的数据
        List<RemoteUniversalDeviceGroup> deviceGroups = deviceGroupData.getValue();
        if (!KArrayUtils.isEmpty(deviceGroups)) {
            // Replaces group 0 in the list already held by deviceGroupData; no new value is
            // posted.
            deviceGroups.set(0, new RemoteUniversalDeviceGroup(recentDevices, "最近"));
        }
        //存储
        MMKVUtils.saveListData(String.format("%s-%d-%d", REMOTE_DEVICE_MMKV_TAG, ArchiveUtils.getUser().getId(), currentCompany.getValue().getId()), recentDevices);

    }


    /**
     * control
     *
     * @param operateType ：控制类型
     */
    public void controlDevice(int operateType) {
        // controlResult becomes true only when the request succeeds and the result is true. A
        // successful reply with a false result posts nothing, and a failed reply posts false.
        repo.controlUniversalDevice(currentDevice.getValue().getId(), operateType, devicePassword.getValue(), operatorPassword.getValue(), deviceControlResult -> {
            if (deviceControlResult.getResponseStatus().isSuccess()) {
                if (deviceControlResult.getResult()) {
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    /**
     * 阀门控制
     *
     * @param operateType ：控制类型
     */
    public void controlWater(int operateType) {
        repo.controlWaterDevice(currentDevice.getValue().getId(), operateType, deviceControlResult -> {
            if (deviceControlResult.getResponseStatus().isSuccess()) {
                if (deviceControlResult.getResult()) {
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    /**
     * 加密机表控制
     *
     * @param operateType ：控制类型
     */
    public void controlCapDog(int operateType) {
        capDogDeviceInfoRepo.controlCapDogDevice(currentDevice.getValue().getId(), operateType, deviceControlResult -> {
            if (deviceControlResult.getResponseStatus().isSuccess()) {
                if (deviceControlResult.getResult()) {
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }


    /**
     * 查询设备开关状态
     */
    public Boolean queryDeviceSwitchState() {
        // Returns true only when a query was sent, which happens only for Power devices. Other
        // devices show "暂不支持" and return false. With no device selected it returns false and
        // changes nothing.
        if (currentDevice.getValue() != null) {
            if (ArchiveUtils.getDevice(currentDevice.getValue().getId()) instanceof Power) {
                repo.queryUniversalDeviceSwitchState(currentDevice.getValue().getId(), deviceControlResult -> {
                    if (deviceControlResult.getResponseStatus().isSuccess()) {
                        if (deviceControlResult.getResponseStatus().isSuccess()) {
                            //0：通   1：断   其他：异常应答
                            if (deviceControlResult.getResult() == 0) {
                                deviceSwitchState.setValue("通");
                            } else if (deviceControlResult.getResult() == 1) {
                                deviceSwitchState.setValue("断");
                            } else {
                                deviceSwitchState.setValue("异常应答");
                            }
                        }

                    } else {
                        deviceSwitchState.setValue("查询失败");
                    }
                });
                return true;
            } else {
                deviceSwitchState.setValue("暂不支持");
            }
        }
        return false;
    }

    /**
     * 是否可以远程充值
     */
    public Boolean canPaymentRemotePower() {
        // For user type 0 with a device, remainCost must parse as a number above zero: "12.5"
        // gives true, while "0" and a non-numeric string give false.
        if (ArchiveUtils.getUser().getType() == 0 && currentDevice.getValue() != null) {
            String remainCost = currentDevice.getValue().getRemainCost();
            if (RegexUtils.checkNumber(remainCost)) {
                return !(Float.parseFloat(remainCost) <= 0);
            } else {
                return false;
            }
        }
        //用户类型不为0 或 device 为空  则可以远程充值
        else {
            return true;
        }
    }

    /**
     * 是否是加密机表
     */
    public Boolean isCapDogDevice() {
        Device device = currentDevice.getValue();
        if (device instanceof Power) {
            Power d2 = (Power) device;
            // Requires model number 7 and a data attribute from 1 to 3 inclusive.
            return d2.getModelNumber() == 7 && (d2.getDataAttributes() > 0 && d2.getDataAttributes() <= 3);
        }
        return false;
    }

    /**
     * 是否是水表
     */
    public Boolean isWaterDevice() {
        Device device = currentDevice.getValue();
        return device instanceof Water;
    }

    /**
     * 查询单个设备的详细信息
     */
    public void queryDeviceRemainCost() {
        deviceInfoRepo.queryDeviceInfo(currentDevice.getValue().getId(), deviceControlResult -> {
            if (deviceControlResult.getResponseStatus().isSuccess()) {
                if (deviceControlResult.getResponseStatus().isSuccess()) {
                    Device query = deviceControlResult.getResult();
                    // The reply is applied only when its id matches the device still selected, so
                    // a reply for an earlier selection is ignored.
                    if (query != null && currentDevice.getValue().getId().equals(query.getId())) {
                        currentDevice.getValue().setRemainCost(query.getRemainCost());
                    }
                }

            }
        });
    }


    public List<Long> getRecentDevices() {
        return recentDevices;
    }

    public void setRecentDevices(List<Long> recentDevices) {
        this.recentDevices = recentDevices;
    }

}
