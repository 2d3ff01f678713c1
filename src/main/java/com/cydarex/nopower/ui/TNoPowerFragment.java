/*
 * Shows one company's control nodes as a four-column staggered grid, with a ViewPager2 of head
 * pages above it, and keeps the grid item, the pager page and the view model's current set in
 * step. A company id posted to the application-scoped SharedViewModel is resolved to a Company,
 * which becomes currentCompany; that resets the head data and enables or disables the previous and
 * next buttons. A change of current set either loads data at once or raises pullRefreshState.
 * ClickProxy is handed to the layout binding and handles its taps, chart popups and company
 * paging. The observers use mBinding, mAdapter and kFragmentAdapter, all created in
 * initCustomView.
 */
package com.cydarex.nopower.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.blankj.utilcode.util.ClickUtils;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KDisplayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.moudlepublic.widget.guideview.GuideBuilder;
import com.cydarex.nopower.entity.KControlNode;
import com.cydarex.nopower.entity.KNoPowerHeadBean;
import com.cydarex.nopower.entity.KNoPowerHeadDeviceBean;
import com.cydarex.nopower.ui.view.KFragmentAdapter;
import com.cydarex.nopower.ui.view.KNextCompanyComponent;
import com.cydarex.nopower.ui.view.KNextControllerComponent;
import com.cydarex.nopower.ui.view.KNoPowerChartsView;
import com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter;
import com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.remote.ui.KRemoteAirDevicePickActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BitmapUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentTNoPowerBinding;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class TNoPowerFragment extends BaseMvvmFragment {

    /**
     * Cast from getBinding() in initCustomView and null before that.
     */
    private FragmentTNoPowerBinding mBinding;
    private KNoPowerFragmentViewModel mState;
    private KNoPowerDeviceAdapter mAdapter;
    private SharedViewModel mPageCallBack;
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private QMUIFullScreenPopup fullScreenPopup;
    private KFragmentAdapter kFragmentAdapter;
    /**
     * Set true when nodeData delivers a list and reset to false when a set change finds no cache;
     * loadData refreshes the head page only while it is true.
     */
    private boolean hasLoadData = false;
    /**
     * Last page reported by onPageSelected; loadData uses it to find the head fragment to refresh.
     */
    private int currentViewPagerPosition;
    /**
     * Chart view inside the popup; showCompletePop refills it before each show.
     */
    private KNoPowerChartsView resultView;
    /**
     * Index in nodeData of the node last chosen through the pager, starting at 0; a grid click on
     * this index does not change the set.
     */
    private int currentSetPosition;

    @Override
    protected void initViewModel() {
        // The three view models live at different scopes: this fragment, the host activity and the
        // application, so the selector and the company selection are shared with other screens.
        mState = getFragmentScopeViewModel(KNoPowerFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mPageCallBack = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_t_no_power, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If a set is already chosen, its id is pushed into the activity-scoped selector so the
        // selector shows the same device.
        if (mState.currentSet.getValue() != null) {
            mDeviceSelectorVM.singleSelectDeviceId.setValue(mState.currentSet.getValue().getId());
        }
        mBinding.collapsingTopbarLayout.setTitle(ResUtils.getString(R.string.no_power_device_list_title));
    }

    /**
     * Builds the chart popup once; the popup is only refilled and shown later.
     */
    private void initPopView() {
        QMUIFrameLayout layout1 = new QMUIFrameLayout(mActivity);
        resultView = new KNoPowerChartsView(mActivity);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout1.addView(resultView, params1);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Constraining all four sides to the parent centres the chart; verticalBias 0.3 then moves
        // it to 30% of the free vertical space.
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.verticalBias = 0.3f;
        fullScreenPopup = QMUIPopups
                .fullScreenPopup(mActivity)
                .addView(layout1, layoutParams)
                .animStyle(3)
                .dismissIfOutsideTouch(true)
                .onBlankClick(new QMUIFullScreenPopup.OnBlankClickListener() {
                    @Override
                    public void onBlankClick(QMUIFullScreenPopup popup) {
                        popup.dismiss();
                    }
                });
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected void observer() {
        // Company ids that ArchiveUtils cannot resolve, and null ids, are ignored; a resolved
        // company becomes current and is saved as the NO_POWER_REA preference.
        mPageCallBack.kNoPowerSelectedCompany.observe(getViewLifecycleOwner(), id -> {
            if (id != null) {
                Company company = ArchiveUtils.getCompany(id);
                if (company != null) {
                    mState.currentCompany.setValue(company);
                    mDeviceSelectorVM.savePreference(Collections.singletonList(company.getId()),
                            KPreferenceUtils.PreferenceItem.NO_POWER_REA,
                            dataResult -> {
                                if (dataResult.getResponseStatus().isSuccess()) {
                                    dataResult.getResult();
                                }
                            });
                }
            }
        });
        // Each new head list replaces the pager's pages.
        mState.requestHeadIdData.observe(getViewLifecycleOwner(), data -> {
            kFragmentAdapter.setData(data);
        });
        // Submits the list, clears the pull-refresh flag and marks data as loaded, so later
        // loadData calls also refresh the head page.
        mState.nodeData.observe(getViewLifecycleOwner(), controlNodes -> {
            mAdapter.submitList(mState.nodeData.getValue());
            mState.pullRefreshState.setValue(false);
            hasLoadData = true;
        });
        // On a company change this stops running requests, rebuilds the capacitor grouping and
        // blanks the head data so no stale charts show.
        mState.currentCompany.observe(getViewLifecycleOwner(), company -> {
            stopTask();
            mState.initCapacitorDeviceGroup();
            mState.headData.setValue(new KNoPowerHeadBean());
            // State codes: 0 disables previous only; a negative code disables next, and -2 also
            // disables previous; any positive code enables both.
            int state = mState.getCurrentCompanyIndexStartOrEmd();
            if (state == 0) {
                mBinding.lastCompany.setEnabled(false);
                mBinding.nextCompany.setEnabled(true);
            } else if (state < 0) {
                if (state == -2) {
                    mBinding.lastCompany.setEnabled(false);
                } else {
                    mBinding.lastCompany.setEnabled(true);
                }
                mBinding.nextCompany.setEnabled(false);
            } else {
                mBinding.lastCompany.setEnabled(true);
                mBinding.nextCompany.setEnabled(true);
            }
        });
        // A set change refreshes the requested capacitor ids; with no cache it marks data as not
        // loaded.
        mState.currentSet.observe(getViewLifecycleOwner(), set -> {
            mState.refreshRequestCapacitorIds();
            if (!mState.hasCache()) {
                hasLoadData = false;
                // If the refresh layout is already refreshing, data is loaded directly; otherwise
                // only pullRefreshState is set to true.
                if (mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                    loadData();
                } else {
                    mState.pullRefreshState.setValue(true);
                }
            }
        });
    }

    @Override
    protected void initCustomView() {
        // Must come first, because every later step uses mBinding.
        mBinding = (FragmentTNoPowerBinding) getBinding();
        initPopView();
        // The previous-company icon is the next-page drawable rotated by 180 degrees.
        mBinding.lastCompany.setImageBitmap(BitmapUtils.rotateBitmapByDegree(BitmapFactory.decodeResource(getResources(), R.drawable.icon_next_page), 180));
        mAdapter = new KNoPowerDeviceAdapter();
        mBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setHasStableIds(true);
        mBinding.recyclerview.setAdapter(mAdapter);
        // Seeds the grid with whatever list the view model already holds.
        mAdapter.submitList(mState.nodeData.getValue());
        mBinding.recyclerview.setItemAnimator(null);
        // A grid click finds the node's index by identity in nodeData and stops running requests.
        // If the index differs from currentSetPosition, it switches the set and scrolls the pager
        // to that control's first page. A negative pager position leaves the pager where it is.
        // currentSetPosition itself is updated later, by setGroupSelected, when the pager reports
        // the page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object object = mAdapter.getItem(position);
            if (object instanceof KControlNode) {
                int index = mState.nodeData.getValue().indexOf(object);
                stopTask();
                List<KControlNode> nodes = mState.nodeData.getValue();
                if (nodes.size() > index) {
                    if (currentSetPosition != index) {
                        KControlNode controlNode = nodes.get(index);
                        mState.changeSet(controlNode.getSet());
                        int pagerPosition = mState.findControlStartPositionInViewPager(controlNode.getSet().getId());
                        if (pagerPosition >= 0) {
                            setViewPagerSelected(pagerPosition);
                        }
                    }
                }
                // The clicked item is expanded and the others are collapsed, even when the set was
                // not changed.
                mAdapter.expandAndCollapseOther(index);
            }
        });
        // The adapter starts with the current head list; later lists arrive through the
        // requestHeadIdData observer.
        kFragmentAdapter = new KFragmentAdapter(this,
                mState.requestHeadIdData.getValue());
        mBinding.headContent.setAdapter(kFragmentAdapter);
        // Each page change records the position and syncs the grid selection.
        mBinding.headContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Mlog.logd("TNPower", "" + position);
                currentViewPagerPosition = position;
                setGroupSelected(position);
            }
        });
        // Widens the tap area of both company arrows by 50dp.
        int expand = KDisplayUtils.dp2Px(50);
        ClickUtils.expandClickArea(mBinding.lastCompany, expand);
        ClickUtils.expandClickArea(mBinding.nextCompany, expand);
        // The guide shows until saveGuideState runs. It is posted so that it runs after the target
        // view is laid out and can be measured.
        if (!mState.hasLoadGuide) {
            mBinding.nextCompany.post(this::showGuideView);
        }
    }

    /**
     * Maps a pager page to its control id, then to a node index. Negative indexes and the current
     * index are ignored. For example, if page 2 holds a control found at index 5 while
     * currentSetPosition is 3, the position becomes 5. The set is changed and the item expanded
     * only when that node's set id differs from the current set's id.
     */
    private void setGroupSelected(int position) {
        List<KNoPowerHeadDeviceBean> list = mState.requestHeadIdData.getValue();
        if (!KArrayUtils.isEmpty(list) && list.size() >= position) {
            KNoPowerHeadDeviceBean s = list.get(position);
            int index = mState.findControlPosition(s.getControlId());
            if (index >= 0 && index != currentSetPosition) {
                currentSetPosition = index;
                List<KControlNode> nodes = mState.nodeData.getValue();
                KControlNode controlNode = nodes.get(index);
                // Expects currentSet to hold a value here.
                if (!(mState.currentSet.getValue().getId().equals(controlNode.getSet().getId()))) {
                    mState.changeSet(controlNode.getSet());
                    mAdapter.expandAndCollapseOther(index);
                }
            }
        }
    }

    /**
     * First step of a two-step guide: it highlights the next-company button, and dismissing it
     * opens the controller step.
     */
    private void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mBinding.nextCompany)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideViewController();
            }
        });
        builder.addComponent(new KNextCompanyComponent());
        builder.createGuide().show(mActivity);
    }

    /**
     * Second guide step: it highlights the pager content, and only its dismissal saves the guide
     * state.
     */
    private void showGuideViewController() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mBinding.vpContent)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                mState.saveGuideState();
            }
        });
        builder.addComponent(new KNextControllerComponent());
        builder.createGuide().show(mActivity);
    }

    /**
     * Smooth-scrolls the pager; the resulting onPageSelected call then runs setGroupSelected.
     */
    private void setViewPagerSelected(int position) {
        mBinding.headContent.setCurrentItem(position, true);
    }

    /**
     * Null chart data shows a toast instead of an empty popup; otherwise the chart is refilled
     * first so the popup shows the new values.
     */
    private void showCompletePop(View view, TreeMap<String, String> data) {
        if (data != null) {
            resultView.refresh(data);
            fullScreenPopup.show(view);
        } else {
            showShortToast(ResUtils.getString(R.string.data_no_exit));
        }
    }

    @Override
    protected void clearReferences() {

    }

    @Override
    protected void prepareData() {

    }

    /**
     * Stops running network work in the view model before a selection changes or a refresh starts.
     */
    private void stopTask() {
        mState.stopNet();
    }

    /**
     * Always requests capacitor data. The current head page is refreshed as well only after a node
     * list has arrived and when the adapter has a fragment for that page.
     */
    private void loadData() {
        mState.requestCapacitorData();
        if (hasLoadData) {
            KNoPowerHeadFragment fragment = kFragmentAdapter.getCurrentFragment(currentViewPagerPosition);
            if (fragment != null) {
                fragment.refreshData();
            }
        }
    }

    /**
     * Shows a bottom sheet with two fixed items; tapping one dismisses the sheet and shows a toast
     * with the item's 1-based position.
     */
    private void showSimpleBottomSheetList(boolean gravityCenter, boolean addCancelBtn, CharSequence title, boolean allowDrag, boolean needRightMark) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(gravityCenter)
                .setSkinManager(QMUISkinManager.defaultInstance(mActivity))
                .setTitle(title)
                .setAddCancelBtn(addCancelBtn)
                .setAllowDrag(allowDrag)
                .setNeedRightMark(needRightMark)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    Toast.makeText(getActivity(), "Item " + (position + 1),
                            Toast.LENGTH_SHORT).show();
                });
        if (needRightMark) {
            builder.setCheckedIndex(40);
        }
        builder.addItem("投入");
        builder.addItem("切除");
        builder.build().show();
    }

    /**
     * Passed to the layout as clickProxy; its public methods are called from binding expressions.
     */
    public class ClickProxy {

        /**
         * 查看有功详情
         */
        public void showChartsActive(View view) {
            if (mState.headData.getValue() != null) {
                showCompletePop(view, mState.headData.getValue().getActivePowerData());
            } else {
                showShortToast(ResUtils.getString(R.string.data_no_exit));
            }
        }

        /**
         * 查看无功详情
         */
        public void showChartsReactive(View view) {
            if (mState.headData.getValue() != null) {
                showCompletePop(view, mState.headData.getValue().getReactivePowerData());
            } else {
                showShortToast(ResUtils.getString(R.string.data_no_exit));
            }
        }

        /**
         * 子控点点击
         */
        public void onRecycleItemClick(int position, Object object, int itemId) {
            if (object instanceof KControlNode) {
                KControlNode controlNode = (KControlNode) object;
                showSimpleBottomSheetList(true, false, "控制", true, true);
            }
        }

        public void saveData() {
        }

        /**
         * 切换设备
         */
        public void changeDevice() {
            Intent intent = new Intent(mActivity, KRemoteAirDevicePickActivity.class);
            intent.putExtra("DEVICE_PICK_TAG_01", 3);
            TNoPowerFragment.this.startActivity(intent);
        }

        /**
         * 上一个厂站
         */
        public void lastCompany() {
            Company company = mState.getLastCompany();
            if (company != null) {
                mPageCallBack.kNoPowerSelectedCompany.setValue(company.getId());
            }
        }

        /**
         * 下一个厂站
         */
        public void nextCompany() {
            // Same path as lastCompany; a null result means there is no next company and nothing
            // happens.
            Company company = mState.getNextCompany();
            if (company != null) {
                mPageCallBack.kNoPowerSelectedCompany.setValue(company.getId());
            }
        }

        /**
         * 返回
         */
        public void back() {
            // When the navigation controller cannot go up, the host activity is closed instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void refresh() {
            loadData();
        }

        /**
         * The id is not used; the method stops running requests and raises pullRefreshState.
         */
        public void refreshItem(int id) {
            stopTask();
            mState.pullRefreshState.setValue(true);
        }

        /**
         * 子设备点击刷新
         */
        public void onGroupItemClick(int position) {
            // Requests are stopped even when the position is out of range and no set change
            // follows.
            stopTask();
            List<KControlNode> nodes = mState.nodeData.getValue();
            if (nodes.size() > position) {
                KControlNode controlNode = nodes.get(position);
                mState.changeSet(controlNode.getSet());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only observers registered with the fragment itself as owner; those added in
        // observer() use the view lifecycle and are removed with the view.
        if (mPageCallBack.kNoPowerSelectedCompany.hasObservers()) {
            mPageCallBack.kNoPowerSelectedCompany.removeObservers(this);
        }
    }

}
