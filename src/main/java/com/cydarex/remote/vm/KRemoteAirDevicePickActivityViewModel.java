/*
 * Shares one list of DataEntityBase items with its screen through a single LiveData. It has no
 * repository of its own, since initRepository returns null.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;

import java.util.List;

public class KRemoteAirDevicePickActivityViewModel extends KBaseViewModel {

    public final MutableLiveData<List<DataEntityBase>> data = new MutableLiveData<>();//控制设备列表

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
