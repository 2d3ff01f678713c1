/*
 * Shows the capacitor control nodes of the selected company in a grid, above a header of cost,
 * dashboard and power-factor figures. A company id arriving on the application-scope
 * SharedViewModel is resolved to a Company, stored in currentCompany and saved as a preference. A
 * company change stops pending work, rebuilds the device groups and empties the header. Tapping a
 * node sets currentSet, which shows a cached header or placeholders and then loads header and
 * capacitor data. Results come back through nodeData and headData, which fill the adapter and
 * remove the placeholders.
 */
package com.cydarex.nopower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.baseclass.vm.KBaseClickProxy;
import com.hjq.toast.ToastUtils;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.nopower.entity.KControlNode;
import com.cydarex.nopower.entity.KNoPowerHeadBean;
import com.cydarex.nopower.ui.view.KNoPowerChartsView;
import com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter;
import com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.remote.ui.KRemoteAirDevicePickActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.PlaceholderParameterUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKNoPowerBinding;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.samlss.broccoli.Broccoli;

/**
 * 无功补偿
 */
public class KNoPowerFragment extends BaseMvvmFragment {

    /**
     * Assigned in initCustomView by casting getBinding(); it is null until then.
     */
    private FragmentKNoPowerBinding mBinding;
    /**
     * Grid adapter fed from nodeData; a tap expands one item and collapses every other.
     */
    private KNoPowerDeviceAdapter mAdapter;
    /**
     * Activity-scoped selector state, used to save the chosen company and to seed
     * singleSelectDeviceId.
     */
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private KNoPowerFragmentViewModel mState;

    /**
     * Application-scoped; its kNoPowerSelectedCompany delivers company ids chosen outside this
     * fragment.
     */
    private SharedViewModel mPageCallBack;
    /**
     * Shimmer placeholders over the header views. They are shown when no cached header exists and
     * cleared on a header result, a header error or stopTask.
     */
    private Broccoli mBroccoli;

    /**
     * Both fields are built once in initPopView and reused for the active and the reactive chart.
     */
    private KNoPowerChartsView resultView;
    private QMUIFullScreenPopup fullScreenPopup;

    @Override
    protected void observer() {
        // A null id, or one ArchiveUtils cannot resolve, is dropped, so currentCompany keeps its
        // previous value.
        mPageCallBack.kNoPowerSelectedCompany.observe(getViewLifecycleOwner(), companyId -> {
            if (companyId != null) {
                Company company = ArchiveUtils.getCompany(companyId);
                if (company != null) {
                    mState.currentCompany.setValue(company);
                    //保存选择到偏好设置
                    mDeviceSelectorVM.savePreference(Collections.singletonList(company.getId()), KPreferenceUtils.PreferenceItem.NO_POWER_REA, result -> {
                        if (result.getResponseStatus().isSuccess()) {
                            boolean success = result.getResult();
                        }
                    });
                }
            }
        });
        mState.headErrorLiveData.observe(getViewLifecycleOwner(), it -> {
            // Placeholders are removed first so the header stops shimmering, then the error
            // message is toasted.
            mBroccoli.clearAllPlaceholders();
            ToastUtils.show(it.getErrorMessage());
        });
        mState.nodeData.observe(getViewLifecycleOwner(), it -> {
            // The adapter is fed from nodeData's current value, and the pull-refresh indicator is
            // ended on every emission.
            mAdapter.submitList(mState.nodeData.getValue());
            mState.pullRefreshState.setValue(false);
        });
        //选择公司发生改变
        mState.currentCompany.observe(getViewLifecycleOwner(), it -> {
            // A new company invalidates everything: pending requests stop and the capacitor groups
            // are rebuilt for it. The header is reset to an empty bean, and that setValue fires
            // the headData observer, which clears placeholders.
            stopTask();
            mState.initCapacitorDeviceGroup();
            //清除头布局数据
            mState.headData.setValue(new KNoPowerHeadBean());
        });
        mState.currentSet.observe(getViewLifecycleOwner(), it -> {
            //设置分组发生改变
            mState.refreshRequestCapacitorIds();
            Map<Long, KNoPowerHeadBean> headDataCache = mState.headDataCache;
            // The header cache is looked up under key 0L. A hit is shown at once; a miss leaves
            // the shimmer visible until headData or an error clears it.
            if (headDataCache.containsKey(0L)) {
                mState.headData.setValue(mState.headDataCache.get(0L));
            } else {
                mBroccoli.show();
            }
            // If a pull refresh is already running, data loads now; otherwise pullRefreshState is
            // set to true instead of calling loadData here.
            if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                loadData();
            } else {
                mState.pullRefreshState.setValue(true);
            }
        });
        mState.pullRefreshState.observe(getViewLifecycleOwner(), it -> {
        });
        mState.headData.observe(getViewLifecycleOwner(), it -> {
            // Any header value, including the empty bean set on a company change, removes the
            // placeholders.
            mBroccoli.clearAllPlaceholders();
        });
    }

    @Override
    protected void initViewModel() {
        // Three scopes: this fragment's own state, the activity's device selector, and the
        // application-wide shared callbacks.
        mState = getFragmentScopeViewModel(KNoPowerFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mPageCallBack = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void clearReferences() {
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The ClickProxy is bound as clickProxy so layout expressions can call its handlers.
        return new DataBindingConfig(R.layout.fragment_k_no_power, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //首次进入设备加载选择器中的设备
        if (mState.currentSet.getValue() != null) {
            // A set that is already selected is pushed into the device selector, so both show the
            // same id.
            mDeviceSelectorVM.singleSelectDeviceId.setValue(mState.currentSet.getValue().getId());
        }
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops this navigation stack; when nothing is left to pop, the host activity
                // is closed.
                if (!nav().navigateUp()) {
                    mActivity.finish();
                }
            }
        });
        mBinding.collapsingTopbarLayout.setTitle(ResUtils.getString(R.string.no_power_device_list_title));
    }

    /**
     * Builds the chart popup once. The chart is wrapped in a frame and constrained on all four
     * sides to the parent, which centres it horizontally; verticalBias 0.3 places it 30% of the
     * free space from the top. A tap on blank space or outside dismisses it.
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

    @Override
    protected void initCustomView() {
        // Cast to the generated binding of fragment_k_no_power; every later mBinding access
        // depends on it.
        mBinding = (FragmentKNoPowerBinding) getBinding();

        initPopView();

        mAdapter = new KNoPowerDeviceAdapter();
        // Four nodes per row.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4));

        // Must come before setAdapter, because RecyclerView refuses to change stable-id mode once
        // the adapter has observers.
        mAdapter.setHasStableIds(true);
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.submitList(mState.nodeData.getValue());
        //关闭动画
        mBinding.recyclerview.setItemAnimator(null);

        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Object item = mAdapter.getItem(position);
            if (item instanceof KControlNode) {
                // indexOf maps the tapped adapter item back to its position in nodeData.
                int i = mState.nodeData.getValue().indexOf(item);
                //清除上一次的任务
                stopTask();
                List<KControlNode> controlDevices = mState.nodeData.getValue();
                if (controlDevices.size() > i) {
                    KControlNode controlNode = controlDevices.get(i);
                    mState.currentSet.setValue(controlNode.getSet());
                }
                // Only the tapped item stays expanded; all others collapse.
                mAdapter.expandAndCollapseOther(position);
            }
        });

        mBroccoli = new Broccoli();
        // Registers placeholders over the cost, dashboard and factor views. show() and
        // clearAllPlaceholders() then act on this whole set together.
        mBroccoli.addPlaceholders(PlaceholderParameterUtils.createGradientPlaceholder(mBinding.costText, 8),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.saveCostText, 8),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.dashboard1Place, 5),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.dashboard2Place, 5),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.powerFacText, 5),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.powerFacTitle, 5),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.reactiveFacTitle, 5),
                PlaceholderParameterUtils.createGradientPlaceholder(mBinding.reactiveFacText, 5)
        );
    }

    /**
     * 显示完整的有功，无功曲线图
     *
     * @param eventView 触发点
     */
    private void showCompletePop(View eventView, TreeMap<String, String> data) {
        // A missing series gives a data_no_exit toast instead of an empty popup. Otherwise the
        // shared chart view is refreshed with the new series and then shown.
        if (data != null) {
            resultView.refresh(data);
            fullScreenPopup.show(eventView);
        } else {
            showShortToast(ResUtils.getString(R.string.data_no_exit));
        }
    }

    /**
     * Handlers bound into the layout as clickProxy; they act on this fragment's state and views.
     */
    public class ClickProxy extends KBaseClickProxy {
        @Override
        public void doQuery() {

        }

        public void saveData() {

        }

        /**
         * 显示有功完整图表
         *
         * @param eventView 触发点
         */
        public void showChartsActive(View eventView) {
            // headData is null until a header is set, so it is checked here. A set header can
            // still lack the series, and showCompletePop handles that case.
            if (mState.headData.getValue() != null) {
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
            if (itemView instanceof KControlNode) {

            }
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
            // A manual refresh requests header and capacitor data without stopping earlier
            // requests.
            loadData();
        }

        public void refreshItem(int position) {
            // Stops pending work, then sets pullRefreshState to true to show loading.
            stopTask();
            //显示loading
            mState.pullRefreshState.setValue(true);
        }

        public void onGroupItemClick(int index) {
            //清除上一次的任务
            stopTask();
            List<KControlNode> controlDevices = mState.nodeData.getValue();
            if (controlDevices.size() > index) {
                KControlNode controlNode = controlDevices.get(index);
                mState.currentSet.setValue(controlNode.getSet());
            }
        }
    }


    /**
     * Builds a bottom list sheet with two items, 投入 and 切除. Picking one dismisses the sheet and
     * toasts its 1-based position; for example, the second item shows Item 2.
     */
    private void showSimpleBottomSheetList(boolean gravityCenter, boolean addCancelBtn, CharSequence title, boolean allowDrag, boolean needRightMark) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(gravityCenter)
                .setSkinManager(QMUISkinManager.defaultInstance(mActivity))
                .setTitle(title)
                .setAddCancelBtn(addCancelBtn)
                .setAllowDrag(allowDrag)
                .setNeedRightMark(needRightMark)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "Item " + (position + 1), Toast.LENGTH_SHORT).show();
                    }
                });
        if (needRightMark) {
            builder.setCheckedIndex(40);
        }

        builder.addItem("投入");
        builder.addItem("切除");

        builder.build().show();
    }

    /**
     * Used by the company observer, both node-selection paths and refreshItem, so each new
     * selection starts with no request in flight and no shimmer left over.
     */
    private void stopTask() {
        //清除上一次的任务
        mState.stopNet();
        //清除占位loading
        mBroccoli.clearAllPlaceholders();
    }

    /**
     * Both requests are issued back to back without waiting; their results arrive separately
     * through headData and nodeData.
     */
    private void loadData() {
        //拉取头布局接口
        mState.requestHeadData();
        //拉取电容器数据
        mState.requestCapacitorData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除数据observer
        if (mPageCallBack.kNoPowerSelectedCompany.hasObservers()) {
            mPageCallBack.kNoPowerSelectedCompany.removeObservers(this);
        }
    }

}
