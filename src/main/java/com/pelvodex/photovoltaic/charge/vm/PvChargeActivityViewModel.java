/*
 * A list view model with no repository: initRepository returns null and checkData always reports
 * that data is present.
 */
package com.pelvodex.photovoltaic.charge.vm;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

/**
 * 光储充放电独立页面 ViewModel
 */
public class PvChargeActivityViewModel extends KBaseListViewModel {
    
    @Override
    public boolean checkData() {
        return true;
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
