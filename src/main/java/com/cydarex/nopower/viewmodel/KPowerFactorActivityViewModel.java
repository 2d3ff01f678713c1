/*
 * Supplies the power-factor activity with a view model that has no repository and a data check
 * that always passes.
 */
package com.cydarex.nopower.viewmodel;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class KPowerFactorActivityViewModel extends KBaseListViewModel {

    @Override
    public boolean checkData() {
        return true;
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
