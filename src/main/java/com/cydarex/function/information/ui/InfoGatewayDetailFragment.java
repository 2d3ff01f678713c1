/*
 * Shows the detail page of one gateway device, reached from the total-device list. The device
 * chosen there is read from the activity-scoped view model and copied into this fragment's own
 * view model. Power, voltage and "electronic" readings arrive as LiveData and are pushed into
 * three cards with rounded corners. The refresh indicator is switched on when the view is set up
 * and switched off when power data arrives. Both refresh and query go through the view model's
 * queryData.
 */
package com.cydarex.function.information.ui;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.function.information.vm.InfoGatewayDetailFragmentViewModel;
import com.cydarex.function.information.vm.SmartPayHomeActivityViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.KViewUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentInfoGatewayDeviceDetailBinding;

public class InfoGatewayDetailFragment extends HomePageCustomItemFragment {

    /**
     * Fragment-scoped state that feeds the layout binding and owns the query and the reading
     * LiveData.
     */
    private InfoGatewayDetailFragmentViewModel mState;
    /**
     * Activity-scoped and shared with the list fragments, which is how the selected device reaches
     * this page.
     */
    private SmartPayHomeActivityViewModel mPageState;
    private FragmentInfoGatewayDeviceDetailBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(InfoGatewayDetailFragmentViewModel.class);
        mPageState = getActivityScopeViewModel(SmartPayHomeActivityViewModel.class);

    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.total_device_detail));
        // Hands over whatever device InfoTotalHomeFragment stored with setDetailPageGatewayDevice
        // before navigating here.
        mState.data.setValue(mPageState.getDetailPageGatewayDevice());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentInfoGatewayDeviceDetailBinding) getBinding();
        // Stays true until the first power emission, because only the powerData observer clears
        // it.
        mState.pullRefreshState.setValue(true);

        // Each card gets 8 dp corners, converted to pixels for the current screen density.
        KViewUtils.setViewCorners(binding.power, KViewUtils.CornerType.ALL, QMUIDisplayHelper.dp2px(mActivity, 8));
        KViewUtils.setViewCorners(binding.electronic, KViewUtils.CornerType.ALL, QMUIDisplayHelper.dp2px(mActivity, 8));
        KViewUtils.setViewCorners(binding.voltage, KViewUtils.CornerType.ALL, QMUIDisplayHelper.dp2px(mActivity, 8));
    }

    @Override
    protected void observer() {
        mState.powerData.observe(getViewLifecycleOwner(), arrayMap -> {
            // The voltage and electronic observers do not touch the refresh state, so the
            // indicator tracks power data alone.
            mState.pullRefreshState.setValue(false);
            binding.power.setContext(arrayMap);
        });

        mState.voltageData.observe(getViewLifecycleOwner(), arrayMap -> {
            binding.voltage.setContext(arrayMap);
        });

        mState.electronicData.observe(getViewLifecycleOwner(), arrayMap -> {
            binding.electronic.setContext(arrayMap);
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_info_gateway_device_detail, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // Unlike the submeter page, no progress HUD is shown here, so only the pull-refresh
            // indicator signals loading.
            mState.queryData();
        }

        public void refresh() {
            doQuery();
        }

        public void back() {
            // navigateUp returns false when there is no back-stack entry to pop, and the host
            // activity is then closed instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }
}
