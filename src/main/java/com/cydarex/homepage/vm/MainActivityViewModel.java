/*
 * Holds main screen state and, on checkFirstOpen, reports an app version upgrade once per new
 * version code.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.model.custom.CustomDeviceInfoModel;
import com.cydarex.homepage.repo.AppUpdateRepo;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;

public class MainActivityViewModel extends KBaseViewModel {

    /**
     * Homepage header information
     */
    public final MutableLiveData<CustomDeviceInfoModel> homeDeviceInfo = new MutableLiveData<>();

    private AppUpdateRepo appUpdateRepo = new AppUpdateRepo();

    /**
     * Uploads an app record when the version code has grown since the last stored one
     */
    public void checkFirstOpen() {
        // The last version code stored under this key after a successful upload.
        int oldVc = MMKVUtils.getIntData("APP_VERSION_KEY");
        if (oldVc < AppRunUtils.getVersionCode()) {
            appUpdateRepo.uploadAppRecord(AppRunUtils.getVersionCode(), oldVc, new DataResult.Result<String>() {
                @Override
                public void onResult(DataResult<String> result) {
                    if (result.getResponseStatus().isSuccess()) {
                        // The new version code is stored only after the server accepts the record,
                        // so a failed upload is retried on the next call.
                        MMKVUtils.putInt("APP_VERSION_KEY", AppRunUtils.getVersionCode());
                    }
                }
            });
        }
    }

    @Override
    protected BaseRepository initRepository() {
        // No repository is supplied to the base class; the update repository is held separately.
        return null;
    }
}
