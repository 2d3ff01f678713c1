/*
 * Publishes the selected Power entity for its screen through remoteSelectedDevice. It has no
 * repository, so initRepository returns null.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

public class KRemoteControlAirGroupViewModel extends KBaseViewModel {

    public MutableLiveData<Power> remoteSelectedDevice = new MutableLiveData<>();// 选中设备

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

}
