/*
 * Holds the currently selected Power entity for its screen in one LiveData. It has no repository,
 * so initRepository returns null.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

public class KRemoteControlAirDeviceViewModel extends KBaseViewModel {
    public MutableLiveData<Power> remoteSelectedDevice = new MutableLiveData<>();
    @Override
    protected BaseRepository initRepository() {
        return null;
    }

}
