/*
 * Holds a selected ZFileBean for the report screen in reportTemple; the model uses no repository,
 * so initRepository returns null.
 */
package com.cydarex.report.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.kathline.library.content.ZFileBean;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class KReportMainActivityViewModel extends KBaseViewModel {
    public final MutableLiveData<ZFileBean> reportTemple = new MutableLiveData<>();

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
