/*
 * Keeps the warning home screen's chosen time range and selected company id between calls through
 * plain setters and getters, with no loading of its own. It supplies no repository, and checkData
 * always reports true.
 */
package com.cydarex.warn.vm;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.pelvodex.ele.bean.TimeModel;

public class WarnHomePageViewModel extends KBaseListViewModel {

    /**
     * Public as well as exposed by getters; setTime assigns both together and checks neither for
     * null.
     */
    public TimeModel startTime,endTime;

    private Long selectedCompanyId;

    public void setTime(TimeModel startTime,TimeModel endTime){
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setSelectedCompanyId(Long selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }

    public TimeModel getStartTime() {
        return startTime;
    }

    public TimeModel getEndTime() {
        return endTime;
    }

    public Long getSelectedCompanyId() {
        return selectedCompanyId;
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
