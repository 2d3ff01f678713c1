/*
 * Home page of the pay feature: it binds KPayHomeFragmentViewModel to its layout, shows a stored
 * profile photo and starts with the first device in the archive. Device changes come through the
 * activity-scoped KDeviceSelectorViewModel, whose router source marks which screen opened the
 * selector, and a pick sets pullRefreshState. A pull refresh runs queryData on the view model, and
 * the arrival of remaining-fee data turns refreshing off. ClickProxy, bound into the layout, opens
 * payment, payment history, the remaining-fee screen and the device selector, checking for a
 * current device where one is needed.
 */
package com.cydarex.pay.ui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KDeviceSelectorFragment;
import com.baseclass.view.deviceSeletor.KNodeBean;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.pay.ui.PayHistoryActivity;
import com.cydarex.pay.viewmodel.KPayHomeFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.AuthConstants;
import com.cydarex.uitils.BitmapUtils;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.PayHomepageFragmentLayoutBinding;
import com.pelvodex.ele_manager.wxapi.WXPayEntryActivity;

public class KPayFragment extends BaseMvvmFragment {
    //==============================================================================================
    //final
    private static final String PHOTO_NO_EXIT = "NO_EXIT";
    /**
     * Preference key that holds the stored photo path; PHOTO_NO_EXIT is returned when nothing is
     * stored.
     */
    private static final String PHOTO_TAG = "Matisse_Save_tag";
    private static final String dealut_share = "SHARE_KING";
    //==============================================================================================
    //vm
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private KPayHomeFragmentViewModel mState;
    //==============================================================================================
    //data
    private PayHomepageFragmentLayoutBinding mBinding;
    /**
     * Device tree built on first use in changeDevice and reused afterwards.
     */
    private KNodeBean rootNode;
    //==============================================================================================
    //tag
    private String TAG = "PayFragment";
    /**
     * Lets onResume trigger the first automatic refresh only once per view; onDestroyView resets
     * it.
     */
    private boolean isLoad;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KPayHomeFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        // Claims the shared selector for this screen; changeDevice later sets it to mLogTag, the
        // value the observer compares against.
        mDeviceSelectorVM.setRouterSource(getClass().getName());
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.pay_homepage_fragment_layout, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
        return config;
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected void observer() {
        mDeviceSelectorVM.singleSelectDeviceId.observe(getViewLifecycleOwner(), aLong -> {
            // The selector view model is shared across the activity, so a result is applied only
            // when this screen set the router source.
            if (mLogTag.equals(mDeviceSelectorVM.getRouterSource()) && aLong != null) {
                Device device = ArchiveUtils.getDevice(aLong);
                if (device != null) {
                    mState.setDevice(device);
                    mState.pullRefreshState.setValue(true);
                }
            }
        });
        // Any new remaining-fee value, including null, ends the pull-refresh state.
        mState.payRemainData.observe(getViewLifecycleOwner(), kPayRemainInfoModel -> mState.pullRefreshState.setValue(false));
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        mBinding = (PayHomepageFragmentLayoutBinding) getBinding();
        setImage();
        // Shows the first archived device before any selection; data loads only when onResume or a
        // pull sets pullRefreshState.
        mState.setDevice(ArchiveUtils.getFirstDevice());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            // The sample_user account never gets the automatic first refresh.
            if (!"sample_user".equals(ArchiveUtils.getUser().getName())) {
                mState.pullRefreshState.setValue(true);
                isLoad = true;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoad = false;
    }

    private void setImage() {
        // With nothing stored, the default string comes back; it is not empty, so the lookup still
        // runs and the image stays unchanged when no bitmap is returned.
        String path = SharedPreferenceManager.getSharePreFerences(dealut_share, mActivity).getString(PHOTO_TAG, PHOTO_NO_EXIT);
        if (!StringUtils.isEmpty(path)) {
            Bitmap bitMap = BitmapUtils.getBitMap(path, mActivity);
            if (bitMap != null) {
                // The bitmap is rotated by the degree read for its absolute path, then made round,
                // before it is shown.
                mBinding.headImg.setImageBitmap(BitmapUtils.toRoundBitmap(BitmapUtils.rotateBitmapByDegree(bitMap, BitmapUtils.getBitmapDegree(BitmapUtils.getAbsoultePath(path, mActivity)))));
            }
        }
    }

    private void queryData() {
        // A false result means no query started, so a no-device toast is shown and the spinner is
        // stopped.
        if (!mState.queryData()) {
            showShortToast(R.string.no_device);
            mState.pullRefreshState.setValue(false);
        }
    }

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy {
        public void pay() {
            Device device = mState.currentDevice.getValue();
            if (device != null) {
                // Permission check for the pay function; without it a permission tip is shown
                // instead.
                boolean isHaveAuthority = ArchiveUtils.checkAuthority(3, AuthConstants.AUTH_FUNC_INDEX_PAY);
                if (isHaveAuthority) {
                    Company payCompany = device.getParentCompany();
                    // A missing parent company or a pay type of 1 means payment is not offered for
                    // this device.
                    if (payCompany == null || payCompany.getPayType() == 1) {
                        MToast.showTip(getActivity(), getString(R.string.toast_pay_no_support));
                    } else {
                        Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
                        intent.putExtra("upname", device.getName());
                        // The remaining fee is added only once it has loaded; otherwise that extra
                        // is left out.
                        if (mState.payRemainData.getValue() != null) {
                            intent.putExtra("shengyuString", mState.payRemainData.getValue().getPayRemainFee());
                        }
                        intent.putExtra("companyName", payCompany.getName());
                        intent.putExtra("payDeviceId", String.valueOf(device.getId()));
                        mActivity.startActivity(intent);
                    }
                } else {
                    MToast.showTip(getActivity(), getString(R.string.toast_pay_permisstion));
                }
            } else {
                showShortToast(R.string.no_device);
            }
        }

        public void payRecord() {
            Device device = mState.currentDevice.getValue();
            if (device != null) {
                Intent intent = new Intent(mActivity, PayHistoryActivity.class);
                // Sent as a string because PayHistoryActivity reads it with getStringExtra and
                // parses it to a long.
                intent.putExtra("equipmentID", String.valueOf(device.getId()));
                mActivity.startActivity(intent);
            } else {
                showShortToast(R.string.no_device);
            }

        }

        public void payRemainInfo() {
            //剩余电费/剩余电量
            startActivity(KPayInfoActivity.class);
        }

        public void pullRefreshSTrike() {
            queryData();
        }

        public void changeDevice() {
            if (rootNode == null) {
                // The tree is built once; later calls reuse the cached root.
                rootNode = KTreeNodeUtils.getDeviceTreeNode();
            }
            mDeviceSelectorVM.dataSource.setValue(rootNode);
            // Single-select mode, plus the router source set on the next line, makes the pick
            // arrive through singleSelectDeviceId and pass the check in observer.
            mDeviceSelectorVM.singleDeviceSelector.setValue(true);
            mDeviceSelectorVM.setRouterSource(mLogTag);
            new KDeviceSelectorFragment().show(mActivity.getSupportFragmentManager(), "Device");
        }
    }
}
