/*
 * Shows the chosen company's monitoring points together with the registered point count and lets
 * each row be submitted on its own. prepareData passes the count and list from
 * monitoringWrapperInfo on the activity view model into the fragment view model. The adapter is
 * created in getDataBindingConfig and given a submit listener in initCustomView, so the config
 * must be built before the custom view is set up. A row submit calls commitForm with the company
 * id and the row id, and the outcome arrives on submitSuccess.
 */
package com.cydarex.function.devciedeploy.ui;

import android.os.Bundle;
import android.view.View;

import com.cydarex.function.devciedeploy.ui.adapter.ResearchMonitoringGroupAdapter;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployMonitoringInfoResearchFragmentViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentMonitoringInfoDeployResearchBinding;

public class DeviceDeployMonitoringInfoResearchFragment extends HomePageCustomItemFragment {

    /**
     * Created in getDataBindingConfig and used in initCustomView; the same instance is bound to
     * the layout and receives the row submit listener.
     */
    private ResearchMonitoringGroupAdapter adapter;
    private DeviceDeployMonitoringInfoResearchFragmentViewModel mState;
    private DeviceDeployHomeActivityViewModel mPageCallback;
    private FragmentMonitoringInfoDeployResearchBinding binding;

    @Override
    protected void clearReferences() {
        binding = null;
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(DeviceDeployMonitoringInfoResearchFragmentViewModel.class);
        mPageCallback = getActivityScopeViewModel(DeviceDeployHomeActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.title_monitoring_info));
        // Without monitoring wrapper info the view model receives no data, and the list stays as
        // the view model starts it.
        if (mPageCallback.monitoringWrapperInfo.getValue() != null) {
            mState.setData(
                    mPageCallback.monitoringWrapperInfo.getValue().getRegisterMonitoringPointCount(),
                    mPageCallback.monitoringWrapperInfo.getValue().getMonitoringInfoList()
            );
        }
    }

    @Override
    protected void initCustomView() {
        this.binding = (FragmentMonitoringInfoDeployResearchBinding) getBinding();

        adapter.setOnSubmitClickListener((position, item, id) -> {
            showHud();
            // A false return means the row's fields are incomplete and nothing was sent, so the
            // loading indicator is dismissed here; otherwise the submitSuccess observer dismisses
            // it.
            if (!mState.commitForm(mPageCallback.researchCompany.getValue().getId(), id)) {
                dismissHud();
                showLongToast(ResUtils.getString(R.string.parameter_not_complete));
            }
        });
    }

    @Override
    protected void observer() {
        // A true value means the submission succeeded; any other value shows the failure toast.
        mState.submitSuccess.observe(this, item -> {
            dismissHud();
            if (item) {
                showLongToast(ResUtils.getString(R.string.submit_success));
            } else {
                showLongToast(ResUtils.getString(R.string.submit_fail));
            }
        });
        // Any emission of data hides the loading indicator, whatever the list contains.
        mState.data.observe(this, monitoringInfoModels -> dismissHud());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is assigned here rather than where it is declared, which is why
        // initCustomView depends on this method having run first.
        adapter = new ResearchMonitoringGroupAdapter(mActivity);
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_monitoring_info_deploy_research,
                BR.vm, mState)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.clickProxy, new ClickProxy());
        return config;
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            showHud();
        }

        public void back() {
            // Falls back to finishing the activity when there is no earlier destination to return
            // to.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

    }
}
