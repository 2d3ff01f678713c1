/*
 * Prepares and submits per-channel monitoring survey forms. setData expands a device's AI
 * monitoring channel count into one wrapper per channel, pairing existing records by monitoring
 * code and creating blank editable ones for the rest. commitForm posts a single row and, on
 * success, locks that row and fires submitSuccess. data must be filled by setData before
 * commitForm can send anything.
 */
package com.cydarex.function.devciedeploy.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.blankj.utilcode.util.GsonUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.rxjava.rxlife.RxLife;
import com.cydarex.function.devciedeploy.model.MonitoringInfoModel;
import com.cydarex.function.devciedeploy.model.ResearchInfoWrapperModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rxhttp.wrapper.param.RxHttp;

public class DeviceDeployMonitoringInfoResearchFragmentViewModel extends KBaseListViewModel {
    public final UnPeekLiveData<Boolean> submitSuccess = new UnPeekLiveData<>();

    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>();

    public final MutableLiveData<List<ResearchInfoWrapperModel<MonitoringInfoModel>>> data
            = new MutableLiveData<>();

    /**
     * Example: aiMonitorNum 3 with saved records for codes 0 and 2 gives rows 0 and 2 holding
     * those records read-only, and row 1 a new model with code 1 in edit mode. Records with codes
     * outside 0..aiMonitorNum-1 are ignored, and when two records share a code, indexOf picks the
     * first.
     */
    public void setData(int aiMonitorNum, List<MonitoringInfoModel> monitoringInfoList) {
        if (monitoringInfoList == null) {
            monitoringInfoList = new ArrayList<>();
        }
        List<ResearchInfoWrapperModel<MonitoringInfoModel>> newList = new ArrayList<>();
        // The codes form a parallel list, so the position indexOf finds also indexes
        // monitoringInfoList.
        List<Integer> finalMonitoringInfoList = monitoringInfoList.stream()
                .map(MonitoringInfoModel::getMonitoringCode)
                .collect(Collectors.toList());
        for (int i = 0; i < aiMonitorNum; i++) {
            ResearchInfoWrapperModel<MonitoringInfoModel> monitoringInfoModelResearchInfoWrapperModel = new ResearchInfoWrapperModel<>();
            if (finalMonitoringInfoList.contains(i)) {
                monitoringInfoModelResearchInfoWrapperModel
                        .setData(monitoringInfoList.get(finalMonitoringInfoList.indexOf(i)));
                monitoringInfoModelResearchInfoWrapperModel.setEditMode(false);
            } else {
                MonitoringInfoModel monitoringInfoModel = new MonitoringInfoModel();
                monitoringInfoModel.setMonitoringCode(i);
                monitoringInfoModelResearchInfoWrapperModel.setData(monitoringInfoModel);
                monitoringInfoModelResearchInfoWrapperModel.setEditMode(true);
            }
            newList.add(monitoringInfoModelResearchInfoWrapperModel);
        }
        data.setValue(newList);
    }

    /**
     * Returns false without sending anything when there is no data, the position is past the end,
     * or the row fails validation. True only means the request was sent. The outcome arrives later
     * through submitSuccess or failedCallback.
     */
    public boolean commitForm(Long companyId, int position) {
        if (data.getValue() == null
                || data.getValue().size() <= position) {
            return false;
        }

        MonitoringInfoModel model = data.getValue().get(position).getData();
        if (!model.validateData()) return false;
        model.setCompanyId(String.valueOf(companyId));

        RxHttp.postJson("sales/app/research/monitoringInfo/create")
                .setDomainToSEMIfAbsent()
                .addQuery("semName", ArchiveUtils.getUser().getName())
                .addAll(GsonUtils.toJson(model))
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(str -> {
                    ULog.e("查询用户信息调研信息结果：" + str);
                    refreshData(position);
                    submitSuccess.setValue(true);
                }, err -> {
                    ULog.e("查询用户信息调研信息失败：" + err.getMessage());
                    failedCallback(err);
                });
        return true;
    }

    /**
     * Clears edit mode on the submitted row, then reassigns the same list so observers see the
     * in-place change.
     */
    private void refreshData(int position) {
        data.getValue().get(position).setEditMode(false);
        data.setValue(data.getValue());
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(data.getValue());
    }
}
