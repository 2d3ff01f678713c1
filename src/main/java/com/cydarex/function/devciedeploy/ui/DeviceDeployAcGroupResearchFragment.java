/*
 * Shows and edits the research form for one air-conditioning unit: its title, any saved info, the
 * monitoring point it belongs to, three photo slots and submission. prepareData copies state from
 * the activity-scoped view model. If saved info with a non-blank id exists, the form is filled
 * with it and its four debug values and made read-only. Each photo slot picks one image,
 * compresses it with Luban, uploads it through the view model and then shows it. commit validates
 * and submits through submitForm, and the outcome comes back asynchronously on submitResult.
 */
package com.cydarex.function.devciedeploy.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cydarex.function.devciedeploy.model.MonitoringInfoModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.picture.GlideEngine;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentDeviceDeployResearchBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class DeviceDeployAcGroupResearchFragment extends HomePageCustomItemFragment {
    private DeviceDeployResearchFragmentViewModel mState;
    private FragmentDeviceDeployResearchBinding binding;
    private DeviceDeployHomeActivityViewModel mPageCallback;
    /**
     * Kept in the same order as the dropdown names, so a dropdown position is also an index into
     * this list; it stays null when the activity has no monitoring wrapper info.
     */
    private List<MonitoringInfoModel> monitoringInfoList;

    @Override
    protected void clearReferences() {
        binding = null;
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(DeviceDeployResearchFragmentViewModel.class);
        mPageCallback = getActivityScopeViewModel(DeviceDeployHomeActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        if (mPageCallback.researchAcGroup.getValue() != null) {
            mState.itemTitle.set(mPageCallback.researchAcGroup.getValue().getAirConditionName());
        }
        // A non-blank id marks a unit whose research was already saved, so its stored values are
        // shown and editing is switched off.
        if (mPageCallback.acGroupInfo.getValue() != null && StringUtils.isNotBlank(mPageCallback.acGroupInfo.getValue().getId())) {
            mState.editable.setValue(false);
            mState.data.setValue(mPageCallback.acGroupInfo.getValue());
            mState.debugData1.setValue(mPageCallback.acGroupInfo.getValue().getDebugInfo1());
            mState.debugData2.setValue(mPageCallback.acGroupInfo.getValue().getDebugInfo2());
            mState.debugData3.setValue(mPageCallback.acGroupInfo.getValue().getDebugInfo3());
            mState.debugData4.setValue(mPageCallback.acGroupInfo.getValue().getDebugInfo4());
        }
        if (mPageCallback.monitoringWrapperInfo.getValue() != null) {
            monitoringInfoList = mPageCallback.monitoringWrapperInfo.getValue().getMonitoringInfoList();
        }
    }

    @Override
    protected void initCustomView() {
        this.binding = (FragmentDeviceDeployResearchBinding) getBinding();
        binding.unitChilledWaterOutletTemperature.title.setText(ResUtils.getString(R.string.title_unit_chilled_water_outlet_temperature));
        binding.unitChilledWaterInletTemperature.title.setText(ResUtils.getString(R.string.title_unit_chilled_water_inlet_temperature));
        binding.unitCoolingWaterOutletTemperature.title.setText(ResUtils.getString(R.string.title_unit_cooling_water_outlet_temperature));
        binding.unitCoolingWaterInletTemperature.title.setText(ResUtils.getString(R.string.title_unit_cooling_water_inlet_temperature));
        // Maps the chosen dropdown position back to its monitoring entry and stores that entry's
        // code as a string. For example, position 1 with code 1002 sets monitoringPointId to
        // "1002". Out-of-range positions are ignored, and so is a selection while data is still
        // null.
        binding.unitBelongMonitoring.addOnItemSelectedListener((position, itemName) -> {
            if (KArrayUtils.isNotEmpty(monitoringInfoList) && position >= 0 && position < monitoringInfoList.size()) {
                MonitoringInfoModel monitoringInfoModel = monitoringInfoList.get(position);
                if (mState.data.getValue() != null) {
                    mState.data.getValue().setMonitoringPointId(String.valueOf(monitoringInfoModel.getMonitoringCode()));
                }
            }
        });
        // When monitoringInfoList is still null or empty here, the dropdown gets no items and the
        // listener above never finds an entry.
        if (KArrayUtils.isNotEmpty(monitoringInfoList)) {
            // Names are mapped in list order, which keeps dropdown positions aligned with
            // monitoringInfoList indexes.
            List<String> monitoringNameList = monitoringInfoList.stream().map(MonitoringInfoModel::getMonitoringName).collect(Collectors.toList());
            binding.unitBelongMonitoring.setItems(monitoringNameList);
        }
        setImageOperateListener(binding.acNameplate);
        setImageOperateListener(binding.preConnect);
        setImageOperateListener(binding.afterConnect);
    }

    /**
     * Wires one photo slot; the same handlers are used for the nameplate, pre-connection and
     * post-connection slots.
     */
    public void setImageOperateListener(KTextAndPictureSelectorLayout2 view) {
        view.addImageOperateListener(new KTextAndPictureSelectorLayout2.ImageOperate() {
            @Override
            public void addView(List<LocalMedia> selectMedias) {
                doPictureSelect(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used, which matches the single-selection
                        // mode set in doPictureSelect.
                        if (result != null && !result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            mState.uploadPicture(localMedia, new DeviceDeployResearchFragmentViewModel.UploadPictureCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    ULog.i("图片上传成功：" + s);
                                    // The media path is replaced by the string returned from the
                                    // upload before the item is added, so the slot holds the
                                    // uploaded value rather than the local file.
                                    localMedia.setPath(s);
                                    view.addData(localMedia);
                                }

                                @Override
                                public void onFail(String s) {
                                    // On failure nothing is added to the slot; the user only sees
                                    // a toast.
                                    ULog.e("图片上传失败：" + s);
                                    showLongToast(ResUtils.getString(R.string.upload_picture_fail));
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void clickPicture(int position, LocalMedia media) {
                // The preview is built from the tapped picture alone and opened at index 0, not
                // from the slot's full list.
                ArrayList<LocalMedia> previewList = new ArrayList<>();
                previewList.add(media);
                PictureSelector.create(mActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {

                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        }).startActivityPreview(0, false, previewList);
            }

            @Override
            public boolean deleteView() {
                return true;
            }
        });
    }

    private void doPictureSelect(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                // compress selected images with Luban before returning them
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves images under 100 KB uncompressed; each source reports back
                        // through call with the compressed file's absolute path.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                // A failed compression still reports back for that source, with a
                                // null result instead of a path.
                                if (call != null) call.onCallback(source, null);
                            }
                        }).launch();
                    }
                })
                .forResult(listener);
    }

    @Override
    protected void observer() {
        // A null result is treated the same as a failed submission.
        mState.submitResult.observe(getViewLifecycleOwner(), success -> {
            dismissHud();
            if (success != null && success) {
                showLongToast(ResUtils.getString(R.string.submit_success));
                // After a successful submission the form is switched to read-only, the same state
                // used for already-saved units.
                mState.editable.setValue(false);
            } else {
                showLongToast(ResUtils.getString(R.string.submit_fail));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_device_deploy_research,
                BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
        return config;
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            showHud();
        }

        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void commit() {
            showHud();
            // This reads researchCompany and researchAcGroup without null checks, so both must
            // have been set by earlier screens. A false return means required fields are missing
            // and no request was sent, so the loading indicator is dismissed here. Otherwise it is
            // dismissed by the submitResult observer.
            boolean complete = mState.submitForm(mPageCallback.researchCompany.getValue().getId(),
                    mPageCallback.researchAcGroup.getValue().getDeviceId());
            if (!complete) {
                showLongToast(ResUtils.getString(R.string.parameter_not_complete));
                dismissHud();
            }
        }
    }
}
