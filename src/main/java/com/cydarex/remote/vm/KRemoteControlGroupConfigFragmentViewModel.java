/*
 * Loads and stores a company's device groups in MMKV under a key built from a fixed prefix plus
 * the company id, and exposes them through groupList. setCompany must be called before
 * getGroupData or saveGroup, since both read the company's id.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.remote.entity.DeviceGroupModel;

import java.util.ArrayList;
import java.util.List;

public class KRemoteControlGroupConfigFragmentViewModel extends KBaseListViewModel {
    public final MutableLiveData<List<DeviceGroupModel>> groupList = new MutableLiveData<>(new ArrayList<>());
    private Company company;

    /**
     * Returns the list held by groupList itself rather than a copy, so edits made to it are what
     * saveGroup writes. A new empty list is returned only when the value is null.
     */
    public List<DeviceGroupModel> getDeviceGroupList() {
        List<DeviceGroupModel> value = groupList.getValue();
        if (value == null) return new ArrayList<>();
        return value;
    }

    public void saveGroup() {
        MMKVUtils.setSetObject("SEM_REMOTE_DEVICE_GROUP_TAG" + company.getId(), getDeviceGroupList());
    }

    public void getGroupData() {
        // Uses the same key as saveGroup. A missing entry becomes an empty list, so groupList is
        // not set to null here.
        List<DeviceGroupModel> deviceGroupList = MMKVUtils.getSetObjectOfList("SEM_REMOTE_DEVICE_GROUP_TAG" + company.getId(), DeviceGroupModel.class);
        if (deviceGroupList == null) {
            deviceGroupList = new ArrayList<>();
        }
        groupList.setValue(deviceGroupList);
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Company getCompany() {
        return company;
    }

    @Override
    public boolean checkData() {
        // Always reports that there is no data, whatever groupList holds.
        return false;
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
