/*
 * Application-scoped state shared between screens: LiveData selections (remote-control device,
 * company, lock state, air-control device, home page device, avatar URI, collection type, scene).
 * It also holds a fixed catalogue of ten home page functions keyed 0 to 9 and the PV event map
 * that App fills from the server configuration.
 */
package com.pelvodex.app;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharedViewModel extends ViewModel {
    public final MutableLiveData<Long> remoteControlDevice = new MutableLiveData<>();
    public final MutableLiveData<Long> remoteControlUniversalDeiceCompany = new MutableLiveData<>();
    /**
     * Starts as true and reset() puts it back to true, unlike the other selections, which reset to
     * null.
     */
    public final MutableLiveData<Boolean> remoteControlUniversalLockState = new MutableLiveData<>(true);

    public final MutableLiveData<Long> kNoPowerSelectedCompany = new MutableLiveData<>();
    public final MutableLiveData<Long> airControlSelectedDevice = new MutableLiveData<>();
    public final MutableLiveData<Long> userLoginInfo = new MutableLiveData<>();

    public final MutableLiveData<List<HomePageFunctionEntity>> selectedFunctionData = new MutableLiveData<>();

    /**
     * Key equals each entity's first constructor argument; the map is a mutable HashMap even
     * though the field is final.
     */
    public final Map<Integer, HomePageFunctionEntity> homePageFunctions;

    public final MutableLiveData<Long> homePageSelectedDevice = new MutableLiveData<>();

    public final MutableLiveData<Uri> headImageUri = new MutableLiveData<>();
    /**
     * Starts at 0 and is left unchanged by reset().
     */
    public final MutableLiveData<Integer> dataCollectionType = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> sceneId = new MutableLiveData<>();

    /**
     * Keys are PvEventEntity ids; App overwrites entries when a newer config arrives and nothing
     * here clears them.
     */
    public final Map<Integer, PvEventEntity> pvEventConfig = new HashMap<>();
    public SharedViewModel() {
        homePageFunctions = new HashMap<>();
        homePageFunctions.put(0, new HomePageFunctionEntity(0,"日用量", "日用量", "com.cydarex.homepage.ui.custompage.HomePageDayUsageFragment", true, 1, true));
        homePageFunctions.put(1, new HomePageFunctionEntity(1,"月用量", "月用量", "com.cydarex.homepage.ui.custompage.HomePageMonthUsageFragment", true, 2, true));
        homePageFunctions.put(2, new HomePageFunctionEntity(2,"力率", "力率", "com.cydarex.homepage.ui.custompage.HomePagePowerFactorFragment",false, 3, true));
        homePageFunctions.put(3, new HomePageFunctionEntity(3,"负荷", "负荷", "com.cydarex.homepage.ui.custompage.HomePageLoadFragment",false, 4, true));
        homePageFunctions.put(4, new HomePageFunctionEntity(4,"最大需量", "最大需量", "com.cydarex.homepage.ui.custompage.HomePageDemandFragment",false, 5, true));
        homePageFunctions.put(5, new HomePageFunctionEntity(5,"状态", "状态", "com.cydarex.homepage.ui.custompage.HomePageDeviceInfoFragment",false, 0, true));
        homePageFunctions.put(6, new HomePageFunctionEntity(6,"告警信息","告警信息", "com.cydarex.homepage.ui.custompage.HomePageWarnFragment",false, 6, true));
        homePageFunctions.put(7, new HomePageFunctionEntity(7,"设备遥控","设备遥控", "com.cydarex.homepage.ui.custompage.HomePageRemoteFragment",false, 7, true));
        homePageFunctions.put(8, new HomePageFunctionEntity(8,"表码","表码", "com.cydarex.homepage.ui.custompage.HomePageCodeFragment",false, 8, true));
        homePageFunctions.put(9, new HomePageFunctionEntity(9,"用能分析","用能分析", "com.cydarex.homepage.ui.custompage.HomePageChargeDischargeFragment",false, 9, true));
    }

    /**
     * Uses setValue, which LiveData requires on the main thread. selectedFunctionData,
     * headImageUri, dataCollectionType, sceneId and both maps keep their values.
     */
    public void reset(){
        remoteControlDevice.setValue(null);
        remoteControlUniversalDeiceCompany.setValue(null);
        remoteControlUniversalLockState.setValue(true);

        kNoPowerSelectedCompany.setValue(null);
        airControlSelectedDevice.setValue(null);
        userLoginInfo.setValue(null);
        homePageSelectedDevice.setValue(null);
    }
}
