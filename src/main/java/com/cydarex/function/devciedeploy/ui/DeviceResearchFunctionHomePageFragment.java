/*
 * Lists the survey sections for the selected research company and guards entry to each one.
 * getPageInfo builds three entries whose order matches the positions handled in doItemClick. A
 * click fetches that section's data for the company held in the shared activity view model and
 * stores the result there before navigating, so the destination page can read it. checkPermission
 * filters entries by their authority ids.
 */
package com.cydarex.function.devciedeploy.ui;

import android.os.Bundle;
import android.view.View;

import com.baseclass.fragment.BaseContainerFragment;
import com.rxjava.rxlife.RxLife;
import com.cydarex.function.devciedeploy.model.ResearchMonitoringInfoWrapperModel;
import com.cydarex.function.devciedeploy.model.ResearchUserInfoModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.page.model.PageInfo;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele_manager.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class DeviceResearchFunctionHomePageFragment extends BaseContainerFragment {

    /**
     * Shared with the section pages: researchCompany supplies the companyId query, and
     * userBaseInfo and monitoringWrapperInfo receive fetched data before navigation.
     */
    private DeviceDeployHomeActivityViewModel mPageCallback;

    @Override
    protected void prepareData() {
    }

    @Override
    protected void initOtherViewModel() {
        mPageCallback = getActivityScopeViewModel(DeviceDeployHomeActivityViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the container's views exist before the entries are
        // set.
        setData(getPageInfo());
    }

    @Override
    protected void initCustomView() {
        setTitle(ResUtils.getString(R.string.device_research));
    }

    /**
     * The entries are, in order, user info, monitoring points and AC group, at positions 0, 1 and
     * 2. doItemClick relies on this order. Each entry requires authority id 0, and its extra holds
     * an icon drawable. The second entry is added before its fields are set, which works because
     * the list holds the same object reference.
     */
    private List<PageInfo> getPageInfo() {
        List<PageInfo> data = new ArrayList<>();
        PageInfo pageInfo = new PageInfo(ResUtils.getString(R.string.title_user_info), R.id.action_device_deploy_to_user_info);
        pageInfo.setExtra(R.drawable.icon_username);
        pageInfo.setAuthorityId(Collections.singletonList(0));
        data.add(pageInfo);
        pageInfo = new PageInfo(ResUtils.getString(R.string.title_monitoring_points_info), R.id.action_device_deploy_to_monitoring_info);
        data.add(pageInfo);
        pageInfo.setAuthorityId(Collections.singletonList(0));
        pageInfo.setExtra(R.drawable.icon_power_transfer);
        pageInfo = new PageInfo(ResUtils.getString(R.string.title_ac_group_info), R.id.action_device_deploy_to_ac_info);
        pageInfo.setExtra(R.drawable.icon_information);
        pageInfo.setAuthorityId(List.of(0));
        data.add(pageInfo);
        return data;
    }

    @Override
    protected void doItemClick(PageInfo pageInfo, int position) {
        // The position is the entry's index from getPageInfo, not an id, so reordering the entries
        // changes which request runs.
        switch (position) {
            case 0:
                // The HUD is closed in doFinally on both success and error. RxLife ties the
                // subscription to this fragment's lifecycle, and observeOn keeps the LiveData
                // writes and navigation on the main thread.
                showHud();
                RxHttp.get("sales/app/research/userInfo/get")
                        .setDomainToSEMIfAbsent()
                        .addQuery("companyId", String.valueOf(mPageCallback.researchCompany.getValue().getId()))
                        .toObservableResponse(ResearchUserInfoModel.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::dismissHud)
                        .to(RxLife.to(this))
                        .subscribe(userInfo -> {
                            // The value is stored before navigating because the user-info page
                            // reads userBaseInfo in its prepareData.
                            mPageCallback.userBaseInfo.setValue(userInfo);
                            navToPage(pageInfo);
                        }, throwable -> {
                            ULog.e("查询用户信息调研信息失败：" + throwable.getMessage());
                            showLongToast(ResUtils.getString(R.string.toast_query_failed));
                        });
                break;
            case 1:
                showHud();
                RxHttp.get("sales/app/research/monitoringInfo/get")
                        .setDomainToSEMIfAbsent()
                        .addQuery("companyId", String.valueOf(mPageCallback.researchCompany.getValue().getId()))
                        .toObservableResponse(ResearchMonitoringInfoWrapperModel.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::dismissHud)
                        .to(RxLife.to(this))
                        .subscribe(monitoringInfo -> {
                            // At least one registered monitoring point is required. A count of 0
                            // means the user base info has not been configured, so the user gets a
                            // tip instead of navigating.
                            if (monitoringInfo.getRegisterMonitoringPointCount() > 0) {
                                mPageCallback.monitoringWrapperInfo.setValue(monitoringInfo);
                                navToPage(pageInfo);
                            } else {
                                showLongToast(ResUtils.getString(R.string.tip_config_user_base_info));
                            }
                        }, throwable -> {
                            ULog.e("查询用户信息调研信息失败：" + throwable.getMessage());
                            showLongToast(ResUtils.getString(R.string.toast_query_failed));
                        });
                break;
            case 2:
                showHud();
                // This uses the same request as case 1, but the AC group page also needs a
                // non-empty monitoring info list. For example, a count of 3 with an empty list
                // shows the monitoring-info tip, while a count of 0 shows the user-base-info tip
                // whatever the list holds.
                RxHttp.get("sales/app/research/monitoringInfo/get")
                        .setDomainToSEMIfAbsent()
                        .addQuery("companyId", String.valueOf(mPageCallback.researchCompany.getValue().getId()))
                        .toObservableResponse(ResearchMonitoringInfoWrapperModel.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::dismissHud)
                        .to(RxLife.to(this))
                        .subscribe(monitoringInfo -> {
                            if (monitoringInfo.getRegisterMonitoringPointCount() > 0) {
                                if (KArrayUtils.isEmpty(monitoringInfo.getMonitoringInfoList())) {
                                    showLongToast(ResUtils.getString(R.string.tip_config_monitoring_info));
                                } else {
                                    mPageCallback.monitoringWrapperInfo.setValue(monitoringInfo);
                                    navToPage(pageInfo);
                                }
                            } else {
                                showLongToast(ResUtils.getString(R.string.tip_config_user_base_info));
                            }
                        }, throwable -> {
                            ULog.e("查询用户信息调研信息失败：" + throwable.getMessage());
                            showLongToast(ResUtils.getString(R.string.toast_query_failed));
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean checkPermission(PageInfo pageInfo, int position) {
        // Every authority id must pass. Only an explicit FALSE denies access, so a null result
        // from checkAuthorityNew still allows it. An entry whose id list is empty is always
        // allowed.
        if (KArrayUtils.isNotEmpty(pageInfo.getAuthorityId())) {
            for (Integer permission : pageInfo.getAuthorityId()) {
                if (Boolean.FALSE.equals(ArchiveUtils.checkAuthorityNew(permission))) {
                    return false;
                }
            }
        }
        return true;
    }
}
