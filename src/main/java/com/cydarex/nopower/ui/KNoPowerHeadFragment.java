/*
 * Shows one device's header of cost, savings and dashboards, with full active and reactive power
 * charts, for a deviceId and controlId passed in the arguments. prepareData hands both ids to the
 * fragment ViewModel. On resume, if nothing has loaded yet, the header comes from the activity
 * ViewModel's cache keyed by deviceId, or else a request is made. Each header result clears the
 * placeholders and is written back into that cache. hasLoadData marks a request started during
 * this view's life; refreshData cancels such a request before querying again.
 */
package com.cydarex.nopower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.vm.KBaseClickProxy;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.nopower.entity.KNoPowerHeadBean;
import com.cydarex.nopower.repo.KHeadRefresh;
import com.cydarex.nopower.ui.view.KNoPowerChartsView;
import com.cydarex.nopower.viewmodel.KNoPowerActivityViewModel;
import com.cydarex.nopower.viewmodel.KNoPowerHeadFragmentViewModel;
import com.cydarex.remote.ui.KRemoteAirDevicePickActivity;
import com.cydarex.uitils.PlaceholderParameterUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKNoPowerHeadBinding;

import java.util.TreeMap;

import me.samlss.broccoli.Broccoli;

/**
 * 无功补偿
 */
public class KNoPowerHeadFragment extends BaseMvvmFragment implements KHeadRefresh {

    private KNoPowerHeadFragmentViewModel mState;
    private Broccoli mBroccoli;

    private KNoPowerChartsView resultView;
    private QMUIFullScreenPopup fullScreenPopup;

    /**
     * Activity-scoped; holds the header cache that onResume reads and the headData observer fills.
     */
    private KNoPowerActivityViewModel mPageCallback;
    /**
     * Both ids are read from the arguments in prepareData.
     */
    private Long deviceId;
    private Long controlId;
    /**
     * Set true when a query starts, and false on a header error or when the view is destroyed;
     * onResume and refreshData branch on it.
     */
    private Boolean hasLoadData = false;

    /**
     * Android re-creates fragments through a public no-argument constructor; the ids then come
     * from the saved arguments.
     */
    public KNoPowerHeadFragment() {
    }

    /**
     * deviceId keys the header cache in the activity ViewModel, and controlId goes only to this
     * fragment's ViewModel. Both are kept in the arguments, so a re-created fragment has them.
     */
    public KNoPowerHeadFragment(Long deviceId, Long controlId) {
        Bundle args = new Bundle();
        // Both ids must be non-null, because putLong takes a primitive long and unboxes them.
        args.putLong("deviceId", deviceId);
        args.putLong("controlId", controlId);
        setArguments(args);
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KNoPowerHeadFragmentViewModel.class);
        mPageCallback = getActivityScopeViewModel(KNoPowerActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        // requireArguments throws if no bundle was set; a key missing from the bundle reads as 0.
        deviceId = requireArguments().getLong("deviceId");
        controlId = requireArguments().getLong("controlId");
        // The ViewModel needs the ids before any requestHeadData call.
        mState.setHeadDevice(deviceId, controlId);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_k_no_power_head, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void observer() {
        mState.headErrorLiveData.observe(getViewLifecycleOwner(), it -> {
            // Clearing the flag lets the next onResume try again, from the cache or with a new
            // request.
            hasLoadData = false;
            dismissBroccoli();
        });
        mState.headData.observe(getViewLifecycleOwner(), it -> {
            dismissBroccoli();
            // Caches each result under deviceId. A bean restored from the cache in onResume passes
            // through here too and is stored again.
            mPageCallback.addHeadDataCache(deviceId, it);
        });
    }

    @Override
    protected void initCustomView() {
        FragmentKNoPowerHeadBinding mBinding = (FragmentKNoPowerHeadBinding) getBinding();
        mBroccoli = new Broccoli();
        // Registers placeholders over the cost, savings and two dashboard views.
        mBroccoli.addPlaceholders(PlaceholderParameterUtils.createGradientPlaceholder(mBinding.costText, 8),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.saveCostText, 8),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.dashboard1Place, 5),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.dashboard2Place, 5)
        );
        initPopView();
    }

    /**
     * Builds a reusable chart popup, centred horizontally and placed 30% down by verticalBias; a
     * tap on blank space or outside dismisses it.
     */
    private void initPopView() {
        QMUIFrameLayout frameLayout = new QMUIFrameLayout(mActivity);
        resultView = new KNoPowerChartsView(mActivity);

        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.addView(resultView, linearParams);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.verticalBias = 0.3f;
        fullScreenPopup = QMUIPopups.fullScreenPopup(mActivity)
                .addView(frameLayout, params)
                .animStyle(3)
                .dismissIfOutsideTouch(true)
                .onBlankClick(popup -> {
                    popup.dismiss();
                });
    }

    private void dismissBroccoli() {
        // Guarded because mBroccoli exists only after initCustomView has run.
        if (mBroccoli != null) {
            mBroccoli.clearAllPlaceholders();
        }
    }

    private void showBroccoli() {
        if (mBroccoli != null) {
            mBroccoli.show();
        }
    }

    /**
     * 显示完整的有功，无功曲线图
     *
     * @param eventView 触发点
     */
    private void showCompletePop(View eventView, TreeMap<String, String> data) {
        if (data != null) {
            resultView.refresh(data);
            fullScreenPopup.show(eventView);
        } else {
            showShortToast(ResUtils.getString(R.string.data_no_exit));
        }
    }

    @Override
    public void refreshData() {
        // Cancels only when a request was started. For example, a first call with hasLoadData
        // false goes straight to queryData.
        if (hasLoadData) {
            stopTask();
        }
        queryData();
    }

    private void queryData() {
        // The flag is set before the request, so an onResume during loading does not start a
        // second one.
        hasLoadData = true;
        showBroccoli();
        mState.requestHeadData();
    }

    private void stopTask() {
        //清除上一次的任务
        mState.stopNet();
        //清除占位loading
        mBroccoli.clearAllPlaceholders();
    }

    public class ClickProxy extends KBaseClickProxy {
        @Override
        public void doQuery() {
            queryData();
        }


        public void saveData() {

        }

        /**
         * 显示有功完整图表
         *
         * @param eventView 触发点
         */
        public void showChartsActive(View eventView) {
            if (mState.headData.getValue() != null) {
                // headData is null until a result or a cached bean is set, so both chart handlers
                // check it first.
                showCompletePop(eventView, mState.headData.getValue().getActivePowerData());
            } else {
                showShortToast(ResUtils.getString(R.string.data_no_exit));
            }
        }

        /**
         * 显示无功完整图表
         *
         * @param eventView 触发点
         */
        public void showChartsReactive(View eventView) {
            if (mState.headData.getValue() != null) {
                showCompletePop(eventView, mState.headData.getValue().getReactivePowerData());
            } else {
                showShortToast(ResUtils.getString(R.string.data_no_exit));
            }
        }

        /**
         * @param position 位置
         * @param itemView 触控组件
         */
        public void onRecycleItemClick(int position, Object itemView, int clickType) {
        }

        /**
         * 切换终端
         */
        public void changeDevice() {
            //设备选择
            Intent intent = new Intent(mActivity, KRemoteAirDevicePickActivity.class);
            // Opens the device picker with value 3 under DEVICE_PICK_TAG_01; no result is awaited
            // here.
            intent.putExtra("DEVICE_PICK_TAG_01", 3);
            startActivity(intent);
        }

        public void refresh() {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume but acts only while hasLoadData is false. With a cached bean,
        // headData is set and no request is made; hasLoadData stays false, so later resumes read
        // the cache again. With no cached bean, it queries.
        if (!hasLoadData) {
            //加载缓存数据
            KNoPowerHeadBean kNoPowerHeadBean = mPageCallback.getHeadCacheData(deviceId);
            if (kNoPowerHeadBean == null) {
                queryData();
            } else {
                mState.headData.setValue(kNoPowerHeadBean);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a re-created view loads again on its next resume, and placeholders of the old
        // view are cleared.
        hasLoadData = false;
        dismissBroccoli();
    }

    @Override
    protected void clearReferences() {
    }

}
