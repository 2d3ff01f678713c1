/*
 * Holds two boolean switches as LiveData for a settings screen. notificationEnable is set through
 * setNotificationEnabled, while openReverse has no setter here and starts unset.
 */
package com.cydarex.about.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class KUniversalSetFragmentViewModel extends KBaseListViewModel {

    public final MutableLiveData<Boolean> notificationEnable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> openReverse = new MutableLiveData<>();


    @Override
    public boolean checkData() {
        return true;
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    public void setNotificationEnabled(boolean enabled){
        notificationEnable.setValue(enabled);
    }

}
