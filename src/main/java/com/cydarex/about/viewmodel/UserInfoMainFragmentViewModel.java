/*
 * A list view model with no repository whose checkData always returns true, so it holds no data of
 * its own.
 */
package com.cydarex.about.viewmodel;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class UserInfoMainFragmentViewModel extends KBaseListViewModel {

    @Override
    public boolean checkData() {
        return true;
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
