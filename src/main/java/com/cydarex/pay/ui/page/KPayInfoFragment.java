/*
 * Queries remaining fees for a set of devices and lists them with KPayInfoAdapter. When the view
 * is created, the device IDs last saved under REMAIN_PAY are restored into the state and into the
 * activity-scoped selector view model. A multi-device pick arriving on selectDeviceIds is saved
 * back to preferences and starts a pull refresh. Pull and query clicks call queryData, and each
 * new dataSource value is reported through doSuccess.
 */
package com.cydarex.pay.ui.page;

import android.os.Bundle;
import android.view.View;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KNodeBean;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.pay.ui.view.KPayInfoAdapter;
import com.cydarex.pay.viewmodel.KPayInfoFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/**
 * 预支付/剩余电费查询
 */
public class KPayInfoFragment extends BaseMvvmFragment {
    //==============================================================================================
    //viewModel
    private KPayInfoFragmentViewModel mState;
    private KDeviceSelectorViewModel mDeviceSelectorVM;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KPayInfoFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_k_pay_info, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new KPayInfoAdapter(mActivity));
        return config;
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected void observer() {
        mDeviceSelectorVM.selectDeviceIds.observe(getViewLifecycleOwner(), longs -> {
            // An empty or null selection is ignored, so the previous devices and the saved
            // preference stay in place.
            if (!KArrayUtils.isEmpty(longs)) {
                mState.deviceIds.setValue(longs);
                KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.REMAIN_PAY, longs);
                mState.pullRefreshState.setValue(true);
            }
        });
        // Any new dataSource value, including an empty one, is reported as success.
        mState.dataSource.observe(getViewLifecycleOwner(), o -> doSuccess());
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPreferenceData();

    }

    private void getPreferenceData() {
        mState.deviceIds.setValue(KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.REMAIN_PAY));
        // Copies the restored IDs into the shared selector so it starts from the same devices as
        // this screen.
        mDeviceSelectorVM.selectDeviceIds.setValue(mState.deviceIds.getValue());
        mState.itemTitle.set(getString(R.string.remain_pay_string));
    }

    private void queryData() {
        // A false result means nothing was queried, so a toast is shown and refreshing stops.
        if (!mState.queryData()) {
            showShortToast(R.string.no_device);
            mState.pullRefreshState.setValue(false);
        }
    }

    @Override
    protected void clearReferences() {

    }


    public class ClickProxy {
        public void back() {
            // Closes the activity when there is no earlier destination to go back to in the
            // navigation stack.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void onRecycleItemClick(int codePos, Object item, int position) {
            if (item instanceof DataRecordCode) {

            }
        }

        public void pullRefreshSTrike() {
            queryData();
        }

        public void doQuery() {
            queryData();
        }

        public void selectDevice() {
            // The device tree is built only when the shared selector has none yet, so an existing
            // tree is reused.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                KNodeBean rootNode = KTreeNodeUtils.getDeviceTreeNode();
                mDeviceSelectorVM.dataSource.setValue(rootNode);
            }
            // false selects multi-device mode, whose result comes back on selectDeviceIds.
            mDeviceSelectorVM.singleDeviceSelector.setValue(false);
            nav().navigate(R.id.action_tableCodeFragment_to_codeDeviceSelectorFragment);
        }
    }
}
