/*
 * Base state view model that publishes request failures on errorLiveData and stops the
 * repository's requests on demand or when the model is cleared.
 */
package com.cydarex.kingapputils.ui.base.viewmodel;

import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import androidx.lifecycle.ViewModel;

/**
 * 页面状态 ViewModel 基类。请求失败经 errorLiveData 交给页面的 doFailHandler；
 * initRepository 返回本 ViewModel 使用的仓库，stopNet 与 onCleared 时中断其请求。
 */
public abstract class BaseViewModel extends ViewModel {
    public final UnPeekLiveData<ApiException> errorLiveData = new UnPeekLiveData<>();

    protected abstract BaseRepository initRepository();

    public void stopNet() {
        // Asks initRepository on every call and does nothing when it returns null.
        BaseRepository repository = initRepository();
        if (repository != null) {
            repository.stopNet();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopNet();
    }
}
