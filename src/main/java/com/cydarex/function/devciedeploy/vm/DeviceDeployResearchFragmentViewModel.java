/*
 * Collects and submits the survey form for one air-conditioning unit, and uploads pictures taken
 * for it. The form lives in data, while four debugging sections live in separate fields.
 * submitForm copies those sections into the form just before posting, so their edits are sent only
 * then. Upload results return through UploadPictureCallback, and submit results through
 * submitResult.
 */
package com.cydarex.function.devciedeploy.vm;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel;
import com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.token.AnonymousToken;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

public class DeviceDeployResearchFragmentViewModel extends KBaseViewModel {
    /**
     * Each of the four debugging sections starts as an empty model rather than null.
     */
    public final MutableLiveData<AcUnitDebuggingInfoModel> debugData1 = new MutableLiveData<>(new AcUnitDebuggingInfoModel());
    public final MutableLiveData<AcUnitDebuggingInfoModel> debugData2 = new MutableLiveData<>(new AcUnitDebuggingInfoModel());
    public final MutableLiveData<AcUnitDebuggingInfoModel> debugData3 = new MutableLiveData<>(new AcUnitDebuggingInfoModel());
    public final MutableLiveData<AcUnitDebuggingInfoModel> debugData4 = new MutableLiveData<>(new AcUnitDebuggingInfoModel());
    public final UnPeekLiveData<Boolean> submitResult = new UnPeekLiveData<>();
    public final MutableLiveData<AcUnitResearchInfoModel> data = new MutableLiveData<>(new AcUnitResearchInfoModel());
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>(true);

    private void collectData(AcUnitResearchInfoModel model) {
        model.setDebugInfo1(debugData1.getValue());
        model.setDebugInfo2(debugData2.getValue());
        model.setDebugInfo3(debugData3.getValue());
        model.setDebugInfo4(debugData4.getValue());
    }

    /**
     * Returns false without sending when the form is missing or fails validation. The ids are
     * stamped and the debugging sections merged onto the same model object held in data, so those
     * changes remain even if the request fails. submitResult later carries the server's Boolean.
     */
    public boolean submitForm(Long companyId, Long deviceId) {
        AcUnitResearchInfoModel acUnitResearchInfoModel = data.getValue();
        if (acUnitResearchInfoModel == null || !acUnitResearchInfoModel.validateData()) return false;
        acUnitResearchInfoModel.setDeviceId(String.valueOf(deviceId));
        acUnitResearchInfoModel.setCompanyId(String.valueOf(companyId));
        collectData(acUnitResearchInfoModel);

        RxHttp.postJson("sales/app/research/acGroupInfo/create")
                .setDomainToSEMIfAbsent()
                .addAll(GsonUtils.toJson(acUnitResearchInfoModel))
                .addQuery("semName", ArchiveUtils.getUser().getName())
                .toObservableResponse(Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(aBoolean -> submitResult.setValue(aBoolean), this::failedCallback);
        return true;
    }

    public interface UploadPictureCallback {
        void onFail(String errorMessage);

        void onSuccess(String url);
    }

    public void uploadPicture(LocalMedia localMedia, UploadPictureCallback callback) {
        Uri picUri;
        if (localMedia.getPath().startsWith("content://")) {
            picUri = Uri.parse(localMedia.getPath());
        } else {
            File oldFile = new File(localMedia.getPath());
            if (!oldFile.exists()) {
                ULog.e("文件不存在：" + localMedia.getPath());
                callback.onFail("文件不存在：" + localMedia.getPath());
                return;
            }
            picUri = UriUtils.file2Uri(oldFile);
        }
        doUploadPicture(picUri, callback);
    }

    private void doUploadPicture(Uri uri, UploadPictureCallback callback) {
        // An anonymous token built from the system user's id supplies the token and secret sent
        // with the multipart form. The file goes to the research directory, and the server's
        // String response is passed to onSuccess as the URL.
        AnonymousToken token = new AnonymousToken(String.valueOf(ArchiveUtils.getSysUser().getId()));
        RxHttp.postForm("sales/infra/file/upload-anonymous")
                .setDomainToSEMIfAbsent()
                .addPart(Utils.getApp(), "file", uri)
                .add("token", token.getToken())
                .add("directory", "research")
                .add("tokenSecret", token.getTokenSecret())
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(callback::onSuccess, err -> callback.onFail(err.getMessage()));
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
