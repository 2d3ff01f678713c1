/*
 * Activity-level ViewModel for the demand screens. It has no repository and checkData always
 * returns true, while detailData passes one DataDemandData between observers as an UnPeekLiveData.
 */
package com.cydarex.demand.viewmodel;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;

/**
 * 需量事件Activity ViewModel
 */
public class KDemandActivityViewModel extends KBaseListViewModel {

    public final UnPeekLiveData<DataDemandData> detailData = new UnPeekLiveData<>();


    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
