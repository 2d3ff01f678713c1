/*
 * Drives a remote air-conditioner screen. It lists air-conditioning devices from the archive,
 * keeps the chosen one in selectedDevice and shows a per-device AirControlStateEntity through
 * airState. controlDevice sends a command according to the device type: infrared commands are
 * translated through cmdRelation, VRF commands carry the full stored VRF state, and the remaining
 * type sends an Infrared2 state built from airState. On success the local state is updated to
 * match. Per-device states are loaded from MMKV in prepareData under a key tied to the logged-in
 * user, and setSelectedDevice writes them back through the repository.
 */
package com.cydarex.remote.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.remote.entity.AirConditionEnum;
import com.cydarex.remote.entity.AirConditioningStateBean;
import com.cydarex.remote.entity.AirControlStateEntity;
import com.cydarex.remote.entity.RemoteItemBean;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.entity.air.AirConditionInVrfUcaaEntity;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;
import com.cydarex.uitils.AirConditioningDeviceUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RemoteControlAirDeviceViewModel extends KBaseViewModel {

    public final MutableLiveData<List<RemoteItemBean>> data = new MutableLiveData<>();
    public final MutableLiveData<AirConditioningStateBean> stateData = new MutableLiveData<>();
    public final MutableLiveData<AirControlStateEntity> airState = new MutableLiveData<>();
    /**
     * 控制结果
     */
    public final MutableLiveData<Boolean> controlResult = new MutableLiveData<>();
    private final RemoteControlDeviceRepo repo;
    public AirConditionBaseEntity selectedDevice;
    private Map<Long, AirConditionBaseEntity> deviceSource;
    /**
     * Translates a screen command into the code sent to infrared devices; prepareData fills it
     * with 21→2, 22→1, 2→4, 4→7 and 1→2, and any command not listed is rejected.
     */
    private final Map<Integer,Integer> cmdRelation = new HashMap<>();
    /**
     * Per-device states that are persisted under getMmkvKey and loaded in prepareData; airState
     * shows one entry from this map.
     */
    private final Map<Long, AirControlStateEntity> airControlStateEntityMap = new HashMap<>();

    public RemoteControlAirDeviceViewModel() {
        repo = new RemoteControlDeviceRepo(errorLiveData);
    }

    @Override
    public void prepareData() {
        // Gives airState a default entity before any device is selected, because
        // getAirControlStateEntity and the setters expect a value there.
        AirControlStateEntity entity = new AirControlStateEntity();
        airState.setValue(entity);
        cmdRelation.put(21, 2);
        cmdRelation.put(22, 1);
        cmdRelation.put(2, 4);
        cmdRelation.put(4, 7);
        cmdRelation.put(1, 2);
        // getMmkvKey needs a logged-in user, because requireNonNull throws when there is none.
        Map<Long, AirControlStateEntity> airControlStateEntityMap1 = MMKVUtils.getObjectMapValue(getMmkvKey(), AirControlStateEntity.class);
        if (!KArrayUtils.isEmptyMap(airControlStateEntityMap1)) {
            airControlStateEntityMap.putAll(airControlStateEntityMap1);
        }
        // 默认选择上次保存的设备
        Long lastSelectedDeviceId = KPreferenceUtils.getSelectedSingleDevice(KPreferenceUtils.PreferenceItem.AIR_CONTROL);
        // Must run before the lookup below because it builds deviceSource; a saved id that is no
        // longer listed leaves selectedDevice null.
        getSelectedDataSource();
        if (lastSelectedDeviceId != null) {
            // 如果存在设备id
            AirConditionBaseEntity entity1 = deviceSource.get(lastSelectedDeviceId);
            if (entity1 != null) {
                // 设置默认选择的设备
                selectedDevice = entity1;
            }
        }
    }

    public void controlDevice(int cmd) {
        // With nothing selected the please-select-device error is posted and nothing is sent.
        if (selectedDevice == null) {
            errorLiveData.setValue(new ApiException(ResUtils.getString(R.string.please_select_device), 0));
            return;
        }
        // Infrared devices take the translated-command path, multi-control (VRF) devices the
        // full-state path, and every other type the Infrared2 path.
        if (selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.INFRARED_CONTROL) {
            controlInfraredDevice(selectedDevice.getControlId(), cmd);
        } else if (selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
            controlVrfDevice(cmd);
        } else{
            controlInfraredDevice2(selectedDevice.getControlId(), cmd);
        }
    }

    private void controlInfraredDevice(long controlId, int cmd) {
        // For example cmd 22 is sent as 1, while cmd 29 has no entry, so it posts the
        // unsupported-command error without contacting the device.
        Integer integer = getCmd(cmd);
        if (integer == null) {
            errorLiveData.setValue(new ApiException(ResUtils.getString(R.string.cmd_unsupport), 0));
            return;
        }
        // On success the local state is updated with the untranslated cmd, because doControlDevice
        // works with screen command values. A successful response with a false result changes
        // nothing.
        repo.controlInfraredAirDevice(controlId, integer, result -> {
           if (result.getResponseStatus().isSuccess()) {
               // 收到正确回复，认为控制成功
               if (result.getResult()) {
                   controlResult.setValue(true);
                   // 更新设备的状态值
                   doControlDevice(cmd);
               }
           } else {
               controlResult.setValue(false);
           }
        });
    }

    private void controlInfraredDevice2(long controlId, int cmd) {
        // Does nothing when airState is empty; otherwise the request carries the whole current
        // state plus the command.
        if (airState.getValue() != null) {
            Infrared2CompleteStateEntity e = new Infrared2CompleteStateEntity(airState.getValue());
            e.setCommand(cmd);
            repo.controlInfrared2AirDevice(controlId,e, result -> {
                if (result.getResponseStatus().isSuccess()) {
                    // 收到正确回复，认为控制成功
                    if (result.getResult()) {
                        controlResult.setValue(true);
                        // 更新设备的状态值
                        doControlDevice(cmd);
                    }
                } else {
                    controlResult.setValue(false);
                }
            });
        }
    }

    private void controlVrfDevice(int cmd) {
        if (airState.getValue() == null) {
            // 没有状态数据，无法控制
            errorLiveData.setValue(new ApiException(ResUtils.getString(R.string.please_select_device), 0));
            return;
        }
        // getVrfAirState writes the command into the model returned by the current state's
        // getVrfState before the request is sent.
        VrfAirConditionModel fullVrfModel = getVrfAirState(cmd);
        repo.controlVrfAirDevice(selectedDevice.getControlId(), fullVrfModel, result -> {
            if (result.getResponseStatus().isSuccess()) {
                if (result.getResult()) {
                    controlResult.setValue(true);
                    // On success a new entity built from the sent model replaces both the cached
                    // entry for this control id and airState. Unlike the infrared paths, a false
                    // result here also reports failure.
                    AirControlStateEntity e = new AirControlStateEntity(fullVrfModel);
                    airControlStateEntityMap.put(selectedDevice.getControlId(), e);
                    airState.setValue(e);
                } else {
                    controlResult.setValue(false);
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    private VrfAirConditionModel getVrfAirState(int cmd) {
        VrfAirConditionModel fullVrfModel = airState.getValue().getVrfState();
        fullVrfModel.setOperateCmd(cmd);
        return fullVrfModel;
    }

    /**
     * Mirrors a confirmed command into the local state. For example, 1 turns the device on with
     * mode 1 at 25 degrees; 2, 4 and 8 turn it on at 26 degrees with the mode set to the command;
     * 21 and 22 switch it on and off; 23 to 26 set vertical or horizontal sweep; 29 steps the wind
     * speed. Other values leave the state unchanged.
     */
    public void doControlDevice(int cmd) {
        switch (cmd) {
            case 1:
                setDeviceState(true);
                setTemperature(25);
                setMode(cmd);
                break;
            case 2:
            case 4:
            case 8:
                // setDeviceState(true) resets the mode to 1 and the temperature to 25, so the
                // calls after it must stay in this order; for cmd 4 they leave 26 degrees and mode
                // 4.
                setDeviceState(true);
                setTemperature(26);
                setMode(cmd);
                break;
            case 21:
                setDeviceState(true);
                break;
            case 22:
                setDeviceState(false);
                break;
            case 23:
                setVerticalSweepWind(true);
                break;
            case 24:
                setVerticalSweepWind(false);
                break;
            case 25:
                setHorizontalSweepWind(true);
                break;
            case 26:
                setHorizontalSweepWind(false);
                break;
            case 29:
                setWindSpeed();
                break;
            default:
                break;
        }
    }

    private void setTemperature(int newTemperature) {
        AirControlStateEntity entity = getAirControlStateEntity();
        entity.setTemperature(newTemperature);
        airState.setValue(entity);
    }

    public Boolean getDeviceState() {
        AirControlStateEntity entity = getAirControlStateEntity();
        return entity.isSwitchEnable();
    }

    /**
     * Turning on resets the mode to 1 and the temperature to 25, turning off keeps both, and null
     * is stored without a reset.
     */
    public void setDeviceState(Boolean state) {
        AirControlStateEntity entity = getAirControlStateEntity();
        entity.setSwitchEnable(state);
        if (Boolean.TRUE.equals(state)) {
            // 当设备开启的时候，设置模式和温度为默认的
            entity.setMode(1);
            entity.setTemperature(25);
        }
        // The same entity is changed in place and set again so that airState observers are
        // notified.
        airState.setValue(entity);
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    private Integer getCmd(int cmd) {
        return cmdRelation.get(cmd);
    }

    public void setMode(int cmd) {
        AirControlStateEntity entity = getAirControlStateEntity();
        entity.setMode(cmd);
        airState.setValue(entity);
    }

    public void setWindSpeed() {
        AirControlStateEntity entity = getAirControlStateEntity();
        entity.addWindSpeed();
        airState.setValue(entity);
    }

    public void setHorizontalSweepWind(Boolean state) {
        AirControlStateEntity entity = getAirControlStateEntity();
        entity.setLeftRightSweepEnable(state);
        airState.setValue(entity);
    }

    public void setVerticalSweepWind(Boolean state) {
        AirControlStateEntity entity = getAirControlStateEntity();
        entity.setUpDownSweepEnable(state);
        airState.setValue(entity);
    }

    public void setTiming() {
        AirControlStateEntity entity = getAirControlStateEntity();
        // Each call flips the timing flag.
        entity.setTimingEnable(!entity.isTimingEnable());
        airState.setValue(entity);
    }


    /**
     * Returns true only when a query was started, which happens only for VRF devices; the state
     * arrives later through airState, and a failed or empty reply leaves it unchanged.
     */
    public Boolean fetchDeviceState() {
        if (selectedDevice == null) {
            return false;
        }
        if (selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
            // 查询vrf的空调的状态
            repo.fetchVrfAirDeviceState(selectedDevice.getControlId(), result -> {
                if (result.getResponseStatus().isSuccess()) {
                    VrfAirConditionModel result1 = result.getResult();
                    if (result1 != null) {
                        // 查询到了数据
                        AirControlStateEntity airControlStateEntity = new AirControlStateEntity(result1);
                        airControlStateEntityMap.put(selectedDevice.getControlId(), airControlStateEntity);
                        airState.setValue(airControlStateEntity);
                    }
                }
            });
            return true;
        }
        else {
           return false;
        }
    }

    @NonNull
    private AirControlStateEntity getAirControlStateEntity() {
        return airState.getValue();
    }

    /**
     * Built once and cached. A device is kept only if it has a parent and
     * checkAirConditioningDevice returns an entity for it; with no archive sets an empty map is
     * cached.
     */
    public Map<Long, AirConditionBaseEntity> getSelectedDataSource() {
        if (deviceSource == null) {
            deviceSource = new LinkedHashMap<>();
            // 先获取存储vrf的map，key值为主机的编号
            // 值为该主机下连接的室内机
            Map<String, List<AirConditionInVrfUcaaEntity>> masterMap = new HashMap<>();
            List<Set> sets = ArchiveUtils.getAllSet();
            if (KArrayUtils.isEmpty(sets)) {
                return deviceSource;
            }
            for (Set set : sets) {
                for (DataEntityBase dataEntityBase : set.getChildsMap().values()) {
                    if (dataEntityBase instanceof Device) {
                        Device device = (Device) dataEntityBase;
                        if (device.getParentTerm() == null) {
                            continue;
                        }
                        AirConditionBaseEntity entity = AirConditioningDeviceUtils.checkAirConditioningDevice(device);
                        if (entity == null) {
                            continue;
                        }
                        // 先放进deviceSource，再判断是否是vrf的空调
                        deviceSource.put(device.getId(), entity);
                        if (entity.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                            // 判断当前设备属于哪台主机下的室内外机关系
                            String key = device.getParentTerm().getId() + device.getMpAddr();
                            List<AirConditionInVrfUcaaEntity> orDefault = getMasterDataSource(masterMap, key);
                            orDefault.add((AirConditionInVrfUcaaEntity) entity);
                            // 将获取的室内机的关系存入map中
                            masterMap.put(key, orDefault);
                            continue;
                        }
                    }
                    else {
                        continue;
                    }
                }
            }
        }
        return deviceSource;
    }

    @NonNull
    private List<AirConditionInVrfUcaaEntity> getMasterDataSource(Map<String, List<AirConditionInVrfUcaaEntity>> masterMap, String key) {
        List<AirConditionInVrfUcaaEntity> orDefault;
        if (masterMap.get(key) != null) {
            orDefault = masterMap.get(key);
        } else {
            orDefault = new ArrayList<>();
        }
        return orDefault;
    }

    /**
     * Makes one summary entity per group, numbered from 1 in the map's iteration order and listing
     * the group's unit numbers. For example, groups with units [3, 5] and [7] yield ids 1 and 2,
     * and with a HashMap which group gets which id is not tied to the keys.
     */
    public List<AirConditionInVrfUcaaEntity> handleMasterDevice(Map<String, List<AirConditionInVrfUcaaEntity>> masterMap) {
        List<AirConditionInVrfUcaaEntity> resultList = new ArrayList<>();
        long deviceId = 1;
        for (List<AirConditionInVrfUcaaEntity> airConditionInVrfModels : masterMap.values()) {
            List<Integer> unitNumberSet = new ArrayList<>();
            for (AirConditionInVrfUcaaEntity airConditionInVrf : airConditionInVrfModels) {
                unitNumberSet.add(airConditionInVrf.getUnitNumber());
            }
            resultList.add(new AirConditionInVrfUcaaEntity(deviceId, "主机", "", true, unitNumberSet));
            deviceId++;
        }
        return resultList;
    }

    public void setSelectedDevice(AirConditionBaseEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }
        this.selectedDevice = deviceEntity;
        // A device seen for the first time gets a default state, which is added to the map before
        // saving, so every device selected so far is persisted.
        AirControlStateEntity airControlStateEntity = airControlStateEntityMap.get(deviceEntity.getDeviceId());
        if (airControlStateEntity == null) {
           airControlStateEntity = new AirControlStateEntity();
           airControlStateEntityMap.put(deviceEntity.getDeviceId(), airControlStateEntity);
        }
        airState.setValue(airControlStateEntity);
        saveAirControlState();

        // 保存设备id
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.AIR_CONTROL, deviceEntity.getDeviceId());
    }

    /**
     * One MMKV key per logged-in user keeps each user's states apart; requireNonNull throws if
     * getSysUser returns null.
     */
    private String getMmkvKey() {
        return "air_control_state_" + Objects.requireNonNull(ArchiveUtils.getSysUser()).getId();
    }

    public void saveAirControlState() {
        // The save result is ignored, because the callback is empty.
        repo.saveAirState(getMmkvKey(), airControlStateEntityMap, result -> {

        });
    }
}
