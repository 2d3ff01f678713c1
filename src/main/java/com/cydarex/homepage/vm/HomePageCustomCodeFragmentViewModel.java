/*
 * Holds the device-info model that its fragment shows, and can fill it in three ways: with a
 * placeholder model, with a model built from a device looked up locally, or with the latest record
 * fetched from the repository. Each path replaces the whole LiveData value.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.model.custom.CustomDeviceInfoModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.uitils.ArchiveUtils;

public class HomePageCustomCodeFragmentViewModel extends KBaseViewModel {
    /**
     * ui显示
     */
    public final MutableLiveData<CustomDeviceInfoModel> data = new MutableLiveData<>();
    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);

    /**
     * 根据设备ID获取最近一条数据
     */
    public void queryData(Long id) {
        repo.queryDeviceInTimeData(id, res -> {
            // Only the success flag is checked, so a successful response with a null result posts
            // null to observers.
            if (res.getResponseStatus().isSuccess()) {
                data.setValue(res.getResult());
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    /**
     * 设置设备
     *
     * @param lastSelectedDeviceId 上次选择的设备ID
     */
    public void setDevice(Long lastSelectedDeviceId) {
        CustomDeviceInfoModel model = new CustomDeviceInfoModel();
        // The device is looked up locally through ArchiveUtils with no request; only the device is
        // set on the new model.
        model.setDevice(ArchiveUtils.getDevice(lastSelectedDeviceId));
        data.setValue(model);
    }

    public void initData() {
        // Gives observers a model filled through empty() with "---" before any query returns.
        data.setValue(new CustomDeviceInfoModel().empty("---"));
    }
}
