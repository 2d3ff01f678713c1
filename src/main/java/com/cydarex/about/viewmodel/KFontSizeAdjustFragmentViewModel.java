/*
 * Tracks which font-size step is selected and saves a newly chosen scale. The constructor turns
 * the stored scale into a step position. isChange compares a candidate step against that position.
 * saveFontSizeChange writes the scale both to MMKV and to the app-wide AppInfoManager.
 */
package com.cydarex.about.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.AppInfoManager;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;

public class KFontSizeAdjustFragmentViewModel extends KBaseListViewModel {

    public final MutableLiveData<Integer> defaultPos = new MutableLiveData<>();

    public KFontSizeAdjustFragmentViewModel() {
        float value = MMKVUtils.getFloatData("DEFAULT_FONT_SIZE_KEY");
        if (value >= 0.875f) {
            // Steps are 0.125 apart starting at 0.875, and the cast truncates. So 0.875 gives step
            // 0, 1.0 gives step 1 and 1.25 gives step 3.
            setDefaultPos((int) ((value - 0.875) / 0.125));
        } else {
            // Any stored scale below 0.875 falls back to step 1.
            setDefaultPos(1);
        }
    }

    public boolean isChange(int position) {
        // Returns false while no default position is set, so no position counts as a change until
        // one exists.
        return !(defaultPos.getValue() == null) && position != defaultPos.getValue();
    }

    public void setDefaultPos(int pos) {
        defaultPos.setValue(pos);
    }

    public void saveFontSizeChange(float scale) {
        MMKVUtils.putFloat("DEFAULT_FONT_SIZE_KEY", scale);
        AppInfoManager.getsInstance().setFontSizeScale(scale);
        AppInfoManager.getsInstance().isSetFontSize = true;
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
