/*
 * Coordinates the custom homepage. It tracks the selected device and the selected function list as
 * LiveData, restores both from preferences and saves the device choice. Device restore uses the
 * stored ID when it resolves to a Power device, then the user's first Power device, then -1.
 * Function restore keeps stored IDs in their stored order and puts any fixed function that is
 * missing in front, in orderNumber order. queryDeviceRunInfoData reads the device ID from
 * selectedDevice, so that value must be set before it is called.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.google.common.collect.Lists;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.homepage.model.HomePageRequestCommandEnum;
import com.cydarex.homepage.model.custom.CustomDeviceInfoModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HomePageCustomFragmentViewModel extends KBaseListViewModel {

    /**
     * 数据仓库
     */
    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);

    /**
     * 已选的设备
     */
    public final MutableLiveData<Device> selectedDevice = new MutableLiveData<>();

    /**
     * The function entries currently chosen for the homepage.
     */
    public final MutableLiveData<List<HomePageFunctionEntity>> selectedFunction = new MutableLiveData<>();

    public HomePageCustomFragmentViewModel() {
        super();
        itemTitle.set(ResUtils.getString(R.string.homepage_title));
    }


    /**
     * 从每个请求接口中分离设备运行数据请求
     */
    public void queryDeviceRunInfoData(List<HomePageFunctionEntity> selectedFunctions, DataResult.Result<CustomDeviceInfoModel> result) {
        // findAny stops at the first match, so the request goes out at most once per call, however
        // many device-info entries the list holds.
        selectedFunctions.stream().filter(function -> HomePageRequestCommandEnum.DEVICE_INFO == HomePageRequestCommandEnum
                .getTypeById(function.getId())).findAny().ifPresent(function -> {
            // The caller's callback receives the response directly; nothing here stores it.
            repo.queryDeviceInTimeData(selectedDevice.getValue().getId(), result);
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        // Always returns true; no validation is done for this screen.
        return true;
    }

    /**
     * 获取上次选择的设备ID
     */
    public Long getSelectedDeviceIdByStore() {
        // The stored ID may point to a device that no longer exists or is not a Power device, so
        // it is checked next.
        long storeId = KPreferenceUtils.getSelectedSingleDevice(KPreferenceUtils.PreferenceItem.HOME_PAGE_CUSTOM_SELECTED_DEVICE);
        Device device = ArchiveUtils.getDevice(storeId);
        // instanceof is false for null, so a missing device also falls through to the
        // first-Power-device fallback.
        if (device instanceof Power) {
            return storeId;
        } else {
            Power firstPowerDevice = ArchiveUtils.getUserFirstPowerDevice();
            if (firstPowerDevice != null) {
                return firstPowerDevice.getId();
            }
        }
        // Returned when the stored device is not a Power device and the user has no Power device.
        return -1L;
    }

    /**
     * 获取上次选择的功能
     *
     * @param entities 功能集合
     * @return 已选功能
     */
    public List<HomePageFunctionEntity> getSelectedFunctionsByStore(Map<Integer, HomePageFunctionEntity> entities) {
        List<Integer> storeIds = KPreferenceUtils.getListInteger(KPreferenceUtils.PreferenceItem.HOME_PAGE_CUSTOM_FUNCTION);
        List<HomePageFunctionEntity> selectedFunctions = new ArrayList<>();
        // Fixed functions sorted by ascending orderNumber; they are both the prefix for a stored
        // selection and the default when nothing is stored.
        List<HomePageFunctionEntity> fixFunctions = entities.values().stream().filter(HomePageFunctionEntity::isFixed)
                .sorted(Comparator.comparingInt(HomePageFunctionEntity::getOrderNumber))
                .collect(Collectors.toList());
        if (!KArrayUtils.isEmpty(storeIds)) {
            for (int i = 0; i < storeIds.size(); i++) {
                // Stored IDs with no matching entity are skipped, so functions that are no longer
                // offered drop out.
                HomePageFunctionEntity entity = entities.get(storeIds.get(i));
                if (entity != null) {
                    selectedFunctions.add(entity);
                }
            }
            //将固定功能添加到首位
            for (HomePageFunctionEntity fix : Lists.reverse(fixFunctions)) {
                if (!selectedFunctions.contains(fix)) {
                    selectedFunctions.add(0, fix);
                }
            }
        } else {
            // With no stored list, the result is just the fixed functions.
            selectedFunctions.addAll(fixFunctions);
        }
        return selectedFunctions;
    }

    public void saveHomePageSelectedDevice(Long id) {
        // Saves the ID that getSelectedDeviceIdByStore reads back on the next restore.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.HOME_PAGE_CUSTOM_SELECTED_DEVICE, id);
    }
}
