/*
 * A list view model whose only data is widgetList, which is filled from outside. It has no
 * repository, and checkData always reports true.
 */
package com.baseclass.vm;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.page.model.PageInfo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

import java.util.List;

public final class ContainerFragmentViewModel extends KBaseListViewModel {
    // 模块数据源
    public final UnPeekLiveData<List<PageInfo>> widgetList = new UnPeekLiveData<>();

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
