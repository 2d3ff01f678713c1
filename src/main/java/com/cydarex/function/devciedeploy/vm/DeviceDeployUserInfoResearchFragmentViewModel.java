/*
 * Loads and submits the user-information survey for one company. queryUserInfo replaces data with
 * the server's record. submitForm validates and posts whatever data holds, and signals success
 * through submitSuccess. Both requests are bound to the view model's lifecycle and send failures
 * to failedCallback.
 */
package com.cydarex.function.devciedeploy.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.blankj.utilcode.util.GsonUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.rxjava.rxlife.RxLife;
import com.cydarex.function.devciedeploy.model.ResearchUserInfoModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class DeviceDeployUserInfoResearchFragmentViewModel extends KBaseViewModel {
    public final UnPeekLiveData<Boolean> submitSuccess = new UnPeekLiveData<>();
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(true);
    public final MutableLiveData<ResearchUserInfoModel> data = new MutableLiveData<>();

    /**
     * Returns false with no request when data is unset or invalid, and true only means the post
     * was sent. The company id is written onto the held model itself before serialisation.
     */
    public boolean submitForm(Long companyId) {
        ResearchUserInfoModel model = data.getValue();
        if (model == null || !model.validateData()) return false;
        model.setCompanyId(String.valueOf(companyId));

        RxHttp.postJson("sales/app/research/userInfo/create")
                .setDomainToSEMIfAbsent()
                .addQuery("semName", ArchiveUtils.getUser().getName())
                .addAll(GsonUtils.toJson(model))
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(str -> submitSuccess.setValue(true), this::failedCallback);
        return true;
    }

    /**
     * The id is sent as a string query parameter. A successful reply overwrites any unsaved edits
     * in data.
     */
    public void queryUserInfo(long companyId) {
        RxHttp.get("sales/app/research/userInfo/get")
                .setDomainToSEMIfAbsent()
                .addQuery("companyId", String.valueOf(companyId))
                .toObservableResponse(ResearchUserInfoModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(model -> data.setValue(model), err -> {
                    ULog.e("查询用户信息调研信息失败：" + err.getMessage());
                    failedCallback(err);
                });
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
