/*
 * Shows alarm counts for the selected companies and lets the user change the companies and the
 * date range before opening one company's page. prepareData seeds the activity-scoped device
 * selector with the saved company ids, or with every company. The selection observer stores any
 * non-empty selection, persists it and sets pullRefreshState to true; the data observer clears
 * that flag when results arrive. A row's detail click copies the company id and the current time
 * range into the shared WarnHomePageViewModel, then navigates to the single-company page, which
 * reads them back.
 */
package com.cydarex.warn.ui;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.warn.ui.view.PopWidosDateRangePicker;
import com.cydarex.warn.ui.view.WarnHomePageAdapterView;
import com.cydarex.warn.vm.FragmentWarnPageViewModel;
import com.cydarex.warn.vm.WarnHomePageViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentWarnHomePageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 告警事件集合页面
 */
public class WarnHomePageFragment extends BaseMvvmFragment {
    private FragmentWarnHomePageBinding mBinding;
    private WarnHomePageViewModel mShare;
    private FragmentWarnPageViewModel mState;
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private PopWidosDateRangePicker timePopWindows;
    private WarnHomePageAdapterView adapterView;


    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(FragmentWarnPageViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mShare = getActivityScopeViewModel(WarnHomePageViewModel.class);
    }

    @Override
    protected void prepareData() {
        // A saved selection takes priority, and all archived companies are used only when
        // KArrayUtils reports it empty. For example, with nothing saved and companies with ids 3
        // and 8, the selection becomes [3, 8].
        List<Long> selectedCompanyNo = KPreferenceUtils.getSelectedCompanyNoFix(KPreferenceUtils.PreferenceItem.WARN);
        if (KArrayUtils.isEmpty(selectedCompanyNo)) {
            List<Company> allCompany = ArchiveUtils.getAllCompany();
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < allCompany.size(); i++) {
                ids.add(allCompany.get(i).getId());
            }
            mDeviceSelectorVM.selectDeviceIds.setValue(ids);
        } else {
            mDeviceSelectorVM.selectDeviceIds.setValue(selectedCompanyNo);
        }

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter view is created here because initCustomView attaches listeners to it, so
        // this method must run first.
        adapterView = new WarnHomePageAdapterView(mActivity);
        return new DataBindingConfig(R.layout.fragment_warn_home_page, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, adapterView);
    }

    @Override
    protected void observer() {
        mDeviceSelectorVM.selectDeviceIds.observe(getViewLifecycleOwner(), (selectIds) -> {
            // Empty selections are ignored, so the previous company list and the saved preference
            // stay in place.
            if (!KArrayUtils.isEmpty(selectIds)) {
                mState.setCompanyIds(selectIds);
                KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.WARN,selectIds);
                mState.pullRefreshState.setValue(true);
            }
        });
        mState.data.observe(getViewLifecycleOwner(), (data) -> {
            // Any delivered value, empty or not, ends the refresh indicator.
            mState.pullRefreshState.setValue(false);
        });
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentWarnHomePageBinding) getBinding();
        adapterView.setOnItemClickListener((pos, entity, id) -> {

        });
        adapterView.setOnDetailClickListener(((position, model, pos) -> {
            // Rows without a model are ignored.
            if (model != null){
                navToPageFragment(model.getCompanyId());
            }
        }));
        mBinding.deviceSelect.setOnClickListener(v -> showDeviceSelector());
        mBinding.timeShow.setOnClickListener(v -> {
            if (timePopWindows == null) {
                // The picker is built once on first tap and reused; each confirmed range updates
                // mState and flags a refresh.
                timePopWindows = new PopWidosDateRangePicker(mActivity, (res1, res2) -> {
                    mState.setTime(res1, res2);
                    mState.pullRefreshState.setValue(true);
                });
            }
            timePopWindows.show(v);
        });
    }

    private void navToPageFragment(long companyId){
        mShare.setSelectedCompanyId(companyId);
        // The target page reads both the company id and this time range from mShare in its
        // prepareData, so both must be set before navigating.
        mShare.setTime(mState.getStartTime(), mState.getEndTime());
        safeNavigate(R.id.action_warnHomeFragment_to_pageFragment, R.id.warnHomeFragment);
    }

    @Override
    protected void doFail() {
        super.doFail();
        // A failure shows the error state only when no data is held; otherwise earlier results
        // stay visible.
        if (KArrayUtils.isEmpty(mState.data.getValue())) {
            mState.emptyViewState.setValue(KEmptyView.STATE_ERROR);
        } else {
            mState.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
        }
        mState.pullRefreshState.setValue(false);
    }

    private void showDeviceSelector() {
        // The company tree is built only on the first open and then kept in the activity-scoped
        // selector view model.
        if (mDeviceSelectorVM.dataSource.getValue() == null) {
            mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getCompanyTreeNode());
        }
        // Configures multi-select over companies before navigating to the selector.
        mDeviceSelectorVM.singleDeviceSelector.setValue(false);
        mDeviceSelectorVM.setSelectType(DataEntityBase.ar_type.t_comp);
        nav().navigate(R.id.action_warnHomeFragment_to_codeDeviceSelectorFragment);
    }


    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            mState.requestData();
        }

        public void back() {
            // navigateUp returns false when the nav graph has no entry to go back to, and in that
            // case the whole activity is closed.
            boolean nav = nav().navigateUp();
            if (!nav) {
                mActivity.finish();
            }
        }

        public void pullRefreshSTrike() {
            doQuery();
        }


    }

    @Override
    protected void clearReferences() {
        if (mBinding != null) {
            mBinding = null;
        }
    }
}
