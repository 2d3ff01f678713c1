/*
 * Holds, as observable fields, the device being operated on, the company it belongs to and a list
 * of device groups; groupList uses UnPeekLiveData. The class sets none of these values itself, and
 * initRepository returns null, so it has no repository.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.entity.DeviceGroupModel;

import java.util.List;

public class RemoteControlUniversalDeviceActivityViewModel extends KBaseViewModel {

    /**
     * 当前操作的设备
     */
    public final MutableLiveData<Device> currentDevice = new MutableLiveData<>();
    /**
     * 当前操作的设备所属的公司
     */
    public final MutableLiveData<Company> currentCompany = new MutableLiveData<>();
    public final UnPeekLiveData<List<DeviceGroupModel>> groupList = new UnPeekLiveData<>();

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
