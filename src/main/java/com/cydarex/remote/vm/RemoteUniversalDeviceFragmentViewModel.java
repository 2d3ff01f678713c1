/*
 * Drives the universal remote-control device screen: it picks a company, builds the grouped list
 * of controllable devices, tracks recently used devices and sends control and query commands for
 * the selected device. The last company is stored in MMKV per user and the recent-device IDs per
 * user and company, so both survive restarts. Control methods call one of several repositories and
 * report through controlResult; controlDevice also saves an operation record. Most actions read
 * currentDevice and currentCompany, so these must be set first.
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
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.entity.RemoteUniversalDeviceItem;
import com.cydarex.remote.repo.RemoteControlCapDogDeviceRepo;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;
import com.cydarex.remote.repo.RemoteControlQueryInfoRepo;
import com.cydarex.remote.repo.RemoteControlSaveRepo;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 远程 - 设备
 */
public class RemoteUniversalDeviceFragmentViewModel extends KBaseViewModel {

    /**
     * 通用远控最后一次的单位的mmkv tag
     */
    public final static String REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG = "REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG_01";

    /**
     * remote device的mmkv
     */
    public final static String REMOTE_DEVICE_MMKV_TAG = "REMOTE_DEVICE_MMKV_TAG_01";

    /**
     * 页面数据
     */
    public final MutableLiveData<List<RemoteItemBean>> data = new MutableLiveData<>();

    /**
     * 空调状态数据
     */
    public final MutableLiveData<AirConditioningStateBean> stateData = new MutableLiveData<>();

    /**
     * 控制结果
     * true:成功
     * false:失败
     */
    public final MutableLiveData<Boolean> controlResult = new MutableLiveData<>();

    /**
     * 设备分组数据
     */
    public final MutableLiveData<List<RemoteUniversalDeviceGroup>> deviceGroupData = new MutableLiveData<>();

    /**
     * 当前最近使用设备
     */
    private List<Long> recentDevices;

    /**
     * 当前设备
     */
    public final MutableLiveData<Device> currentDevice = new MutableLiveData<>();

    public final MutableLiveData<Company> currentCompany = new MutableLiveData<>();

    /**
     * 当前设备开合闸状态
     */
    public final MutableLiveData<String> deviceSwitchState = new MutableLiveData<>();

    /**
     * 操作员密码
     */
    public final MutableLiveData<String> operatorPassword = new MutableLiveData<>();

    /**
     * 设备控制密码
     */
    public final MutableLiveData<String> devicePassword = new MutableLiveData<>();

    /**
     * 能否控制复杂参数
     */
    public final ObservableField<Boolean> canControlComplexPara = new ObservableField<>(true);


    /**
     * 当前操作日期
     */
    public final MutableLiveData<String> operatorDate = new MutableLiveData<>();


    private final RemoteControlDeviceRepo repo = new RemoteControlDeviceRepo(errorLiveData);

    private final RemoteControlQueryInfoRepo deviceInfoRepo = new RemoteControlQueryInfoRepo(errorLiveData);

    private final RemoteControlCapDogDeviceRepo capDogDeviceInfoRepo = new RemoteControlCapDogDeviceRepo(errorLiveData);

    //远程记录仓库
    private final RemoteControlSaveRepo saveRepo = new RemoteControlSaveRepo(errorLiveData);

    /**
     * Order matters: currentCompany is restored first because getDataGroup builds its MMKV key
     * from the company ID, and getDataGroup loads recentDevices before the most recent entry
     * becomes the initial current device. Both passwords start as "000000".
     */
    public RemoteUniversalDeviceFragmentViewModel() {
        currentCompany.setValue(getLastCompany());

        getDataGroup();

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
     * 获取上次的单位
     *
     * @return 单位
     */
    private Company getLastCompany() {
        // The key joins the tag and the user ID, e.g. user 12 reads
        // "REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG_01-12". If no company is found for the stored ID,
        // the first company from ArchiveUtils is used.
        Company company = ArchiveUtils.getCompany(MMKVUtils.getLongData(String.format("%s-%d", REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG, ArchiveUtils.getUser().getId())));
        if (company == null) {
            company = ArchiveUtils.getFirstCompany();
        }
        return company;
    }

    /**
     * 保存上次的单位
     *
     * @param id 单位ID
     * @return 成功或失败
     */
    public boolean saveLastCompany(Long id) {
        // Writes under the same per-user key that getLastCompany reads; currentCompany itself is
        // not changed.
        return MMKVUtils.putLong(String.format("%s-%d", REMOTE_DEVICE_LAST_COMPANY_MMKV_TAG, ArchiveUtils.getUser().getId()), id);
    }

    /**
     * 获取最近使用的通用设备数据
     *
     * @return 设备ID集合
     */
    private List<Long> getRecentData() {
        // The key adds the company ID, e.g. user 12 in company 5 gives
        // "REMOTE_DEVICE_MMKV_TAG_01-12-5", so each company keeps its own recent list.
        return MMKVUtils.getListLongData(String.format("%s-%d-%d", REMOTE_DEVICE_MMKV_TAG, ArchiveUtils.getUser().getId(), currentCompany.getValue().getId()));
    }

    /**
     * 获取设备分组数据
     */
    public void getDataGroup() {
        // Reloads the recent list for the current company first, so changing currentCompany and
        // calling this rebuilds both the recent group and the set groups.
        setRecentDevices(getRecentData());

        List<RemoteUniversalDeviceGroup> deviceGroups = new ArrayList<>();

        List<Set> sets = ArchiveUtils.getAllSetWithCompany(currentCompany.getValue());
        // The recent group always sits at index 0; setRecentData relies on that position when it
        // replaces it.
        deviceGroups.add(new RemoteUniversalDeviceGroup(recentDevices, "最近"));

        if (!KArrayUtils.isEmpty(sets)) {
            for (Set set : sets) {
                List<RemoteUniversalDeviceItem> deviceItems = new ArrayList<>();

                if (set.getChildIds() == null) continue;

                for (int i = 0; i < set.getChildIds().size(); i++) {
                    DataEntityBase data = ArchiveUtils.getArchive(set.getChildIds().get(i));

                    //确认是device
                    if (data instanceof Device) {
                        Device device = (Device) data;
                        //过滤掉非支持设备
                        if (device.getControlEnable() != 1) continue;

                        deviceItems.add(new RemoteUniversalDeviceItem(device));
                    }
                }

                //添加组
                RemoteUniversalDeviceGroup deviceGroup = new RemoteUniversalDeviceGroup();
                deviceGroup.setName(set.getName());
                deviceGroup.setDeviceItems(deviceItems);

                //如果是分组下无可控设备 则不加入
                if (KArrayUtils.isEmpty(deviceItems)) continue;

                deviceGroups.add(deviceGroup);
            }
        }

        // This is set even when the company has no sets, so the previous group data is replaced.
        deviceGroupData.setValue(deviceGroups);
    }

    /**
     * 最近使用设备更新
     *
     * @param deviceId 当前使用的设备ID
     */
    public void setRecentData(Long deviceId) {
        //移除旧的
        recentDevices.remove(deviceId);
        //添加到最前面
        recentDevices.add(0, deviceId);
        // deviceId is a Long, so the remove above removes by value rather than by index; with the
        // insert at 0 this moves an existing ID to the front without duplicating it. The list is
        // capped at six: with six IDs and a new one, the least recent entry, now at index 6, is
        // removed.
        if (recentDevices.size() > 6) {
            recentDevices.remove(6);
        }
        List<RemoteUniversalDeviceGroup> value = deviceGroupData.getValue();
        if (!KArrayUtils.isEmpty(value)) {
            // Replaces the recent group inside the list already held by deviceGroupData; no new
            // value is posted, so observers see it only when they next read the list.
            value.set(0, new RemoteUniversalDeviceGroup(recentDevices, "最近"));
        }

        //保存到mmkv
        MMKVUtils.saveListData(String.format("%s-%d-%d", REMOTE_DEVICE_MMKV_TAG, ArchiveUtils.getUser().getId(), currentCompany.getValue().getId()), recentDevices);
    }

    /**
     * 产生控制指令
     *
     * @param controlCode 规约中控制码枚举值
     */
    public void controlDevice(int controlCode) {
        Device device = currentDevice.getValue();

        // Requires a current device. The device is captured before the request so the record names
        // the device actually commanded even if the selection changes before the reply. A
        // successful reply with a false result does not update controlResult.
        repo.controlUniversalDevice(device.getId(), controlCode, devicePassword.getValue(), operatorPassword.getValue(), d -> {
            if (d.getResponseStatus().isSuccess()) {
                if (d.getResult()) {
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }

            // A record is saved for every reply, success or not, carrying the reply's result.
            saveRecord(controlCode, device, d.getResult());

        });
    }

    /**
     * 保存操作记录
     *
     * @param controlCode 控制码
     */
    private void saveRecord(int controlCode, Device device, boolean result) {
        RemoteOperateRecord record = new RemoteOperateRecord();
        record.setDeviceId(String.valueOf(device.getId()));
        record.setDeviceName(device.getName());
        record.setOperateType(controlCode);
        record.setOperateTime(new Date());
        record.setResult(result);
        // The callback argument is null, so the save outcome is not observed here.
        saveRepo.saveRemoteRecord(null, record);


    }

    /**
     * 水控设备
     *
     * @param controlCode 控制码
     */
    public void controlWater(int controlCode) {
        // Same result handling as controlDevice, but no operation record is saved.
        repo.controlWaterDevice(currentDevice.getValue().getId(), controlCode, d -> {
            if (d.getResponseStatus().isSuccess()) {
                if (d.getResult()) {
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    /**
     * 控制封印狗
     *
     * @param controlCode 控制码
     */
    public void controlCapDog(int controlCode) {
        capDogDeviceInfoRepo.controlCapDogDevice(currentDevice.getValue().getId(), controlCode, d -> {
            if (d.getResponseStatus().isSuccess()) {
                // Boolean.TRUE.equals counts a null result as not successful, so such a reply sets
                // nothing.
                if (Boolean.TRUE.equals(d.getResult())) {
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    /**
     * 查询远程设备开关状态
     */
    public boolean queryDeviceSwitchState() {
        // Returns true only when a query was sent, which needs a current device that the archive
        // resolves to a Power. A reply of 0 shows "闭合", 1 shows "断开", any other value an
        // abnormal-reply text, and a failed request a query-failed text. Non-Power devices get
        // "暂不支持" at once; with no current device nothing is set.
        if (currentDevice.getValue() != null) {
            Device device = ArchiveUtils.getDevice(currentDevice.getValue().getId());
            if (device instanceof Power) {
                repo.queryUniversalDeviceSwitchState(currentDevice.getValue().getId(), d -> {
                    if (d.getResponseStatus().isSuccess()) {
                        if (d.getResult() == 0) {
                            deviceSwitchState.setValue("闭合");
                        } else if (d.getResult() == 1) {
                            deviceSwitchState.setValue("断开");
                        } else {
                            deviceSwitchState.setValue("异常应答");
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
     * Only users of type 0 are checked; other users, or no current device, get true. For type 0
     * the remaining cost must pass RegexUtils.checkNumber and be above zero: "12.5" gives true,
     * "0" or "-3" gives false, and text failing the check gives false.
     */
    public Boolean canPaymentRemotePower() {
        if (ArchiveUtils.getUser().getType() == 0 && currentDevice.getValue() != null) {
            String remainCost = currentDevice.getValue().getRemainCost();
            if (!RegexUtils.checkNumber(remainCost)) {
                return false;
            }

            return !(Float.parseFloat(remainCost) <= 0);
        }
        return true;
    }

    /**
     * 是否是封印狗设备
     */
    public boolean isCapDogDevice() {
        Device device = currentDevice.getValue();

        if (device instanceof Power) {
            Power power = (Power) device;
            // Qualifies only a Power whose model number is 7 and whose data attributes are 1, 2 or
            // 3.
            return power.getModelNumber() == 7 && power.getDataAttributes() > 0 && power.getDataAttributes() <= 3;
        }
        return false;
    }

    /**
     * 是否是水控设备
     */
    public boolean isWaterDevice() {
        Device device = currentDevice.getValue();

        // instanceof is false for null, so with no current device this returns false.
        return device instanceof Water;
    }

    /**
     * 查询并更新当前设备的剩余费用
     */
    public void queryDeviceRemainCost() {
        deviceInfoRepo.queryDeviceInfo(currentDevice.getValue().getId(), d -> {
            if (d.getResponseStatus().isSuccess()) {
                if (d.getResponseStatus().isSuccess()) {
                    Device device = d.getResult();
                    if (device == null) {
                        return;
                    }

                    //只有再当前设备时才更新
                    if (!currentDevice.getValue().getId().equals(device.getId())) {
                        return;
                    }

                    // Updates the held Device object in place without posting a new value, so
                    // bound views refresh only when they read it again.
                    currentDevice.getValue().setRemainCost(device.getRemainCost());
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
