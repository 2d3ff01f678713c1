/*
 * Sets the inherited itemTitle to the share title string when constructed. Otherwise it is a list
 * view model with no repository and a checkData that always returns true.
 */
package com.cydarex.about.viewmodel;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

public class ShareActivityViewModel extends KBaseListViewModel {

    public ShareActivityViewModel() {
        itemTitle.set(ResUtils.getString(R.string.title_share));
    }

    @Override
    public boolean checkData() {
        return true;
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
