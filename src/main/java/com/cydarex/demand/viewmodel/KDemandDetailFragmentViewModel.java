/*
 * Holds one demand record for display. setData wraps a non-null DataDemandData in a
 * KDemandMaxDetailBean and publishes it through dataSource. There is no repository, and checkData
 * always returns true.
 */
package com.cydarex.demand.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.demand.entity.KDemandMaxDetailBean;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;

public class KDemandDetailFragmentViewModel extends KBaseListViewModel {

    public MutableLiveData<KDemandMaxDetailBean> dataSource = new MutableLiveData<>();

    public void setData(DataDemandData data) {
        // A null argument is ignored and leaves the previous bean in place, and setValue must be
        // called on the main thread.
        if (null != data)
            dataSource.setValue(new KDemandMaxDetailBean(data));
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
