/*
 * View model for the care activity that supplies no repository and always reports its data as
 * ready through checkData.
 */
package com.cydarex.myCare.viewmodel;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class MyCareActivityViewModel extends KBaseListViewModel {

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
