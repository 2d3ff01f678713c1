/*
 * Bottom-sheet dialog that lets the user pick devices from a tree held in
 * KDeviceSelectorViewModel. The view model supplies the root node, the previously selected ids,
 * the single-selection flag and the last scroll position. initView builds
 * DeviceSelectorTreeAdapter from these and restores the scroll, and a scroll listener keeps
 * writing the position back. Search keys from the view model drive adapter.search. ClickProxy
 * writes the result back to the view model and then closes the sheet: in multi mode the checked
 * leaf ids of the selected type, in single mode one tapped leaf id.
 */
package com.baseclass.view.deviceSeletor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.fragment.bottomFragment.KmBaseListBottomSheetFragment;
import com.cydarex.kingapputils.utils.KeyboardUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKDeviceSelectorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 集中器、仪表选择器
 */
public class KDeviceSelectorFragment extends KmBaseListBottomSheetFragment {

    private DeviceSelectorTreeAdapter adapter;
    private FragmentKDeviceSelectorBinding binding;
    /**
     * Either injected through setViewModel or, while still null, taken from the activity scope in
     * initViewModel.
     */
    private KDeviceSelectorViewModel mState;
    private KNodeBean kNode;

    @Override
    protected void initViewModel() {
        // Keeps a view model injected through setViewModel instead of replacing it with the
        // activity-scoped one.
        if (mState == null) {
            mState = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        }
    }

    public void setViewModel(KDeviceSelectorViewModel mState) {
        this.mState = mState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Exposes the view model as vm and a ClickProxy as clickProxy to the layout's data
        // binding.
        return new DataBindingConfig(R.layout.fragment_k_device_selector,
                BR.vm, mState).addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog; onStart sets its sheet's size and peek height.
        return new BottomSheetDialog(mActivity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentKDeviceSelectorBinding) getBinding();
        initView();

        setActions();
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        if (dialog.getWindow() != null) {
            // Gives the sheet container a transparent background, so only the fragment layout's
            // own background is drawn.
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet is as tall as the screen, and the peek height below decides how much of it
            // shows while collapsed.
            layoutParams.height = QMUIDisplayHelper.getScreenHeight(mActivity);
            bottomSheet.setLayoutParams(layoutParams);

            BottomSheetBehavior<FrameLayout> from = BottomSheetBehavior.from(bottomSheet);
            from.setPeekHeight(getPeekHeight());
            // Opens collapsed, that is at the peek height rather than full screen.
            from.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    /**
     * Integer arithmetic: a 2000 px display gives 2000 - 2000/5 = 1600 px.
     */
    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //peek at 4/5 of the screen height
        return peekHeight - peekHeight / 5;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.treeList.setLayoutManager(layoutManager);
        // The adapter sets checked, expanded and search flags directly on the node objects that
        // the view model holds.
        kNode = mState.dataSource.getValue();

        adapter = new DeviceSelectorTreeAdapter(getActivity(), kNode, mState.selectDeviceIds.getValue());
        // Boolean.TRUE.equals treats an unset (null) flag as multi-selection.
        adapter.setIsSingle(Boolean.TRUE.equals(mState.singleDeviceSelector.getValue()));

        binding.treeList.setAdapter(adapter);

        // Runs after setAdapter, so the saved position refers to this adapter's rows.
        scrollToPosition();

        binding.treeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change while the search box has focus hides the keyboard.
                if (binding.searchText.hasFocus()) {
                    KeyboardUtils.hideSoftInput(binding.searchText);
                }
            }
        });
    }

    private void setActions() {
        binding.treeSave.setOnClickListener(v -> {

        });

        binding.treeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    // Each scroll state change stores the first attached row and its offset in the
                    // view model, so a reopened sheet can return there.
                    getPositionAndOffset();
                }
            }
        });
    }


    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) binding.treeList.getLayoutManager();
        // Child 0 is the first attached row. Its getTop() is the pixel offset from the list's top
        // and is negative when the row is partly scrolled off.
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            mState.lastOffset.setValue(topView.getTop());
            mState.lastPosition.setValue(layoutManager.getPosition(topView));
        }
    }

    private void scrollToPosition() {
        // Both lastPosition and lastOffset must hold values, because they are unboxed here. A
        // negative position skips the restore.
        if (binding.treeList.getLayoutManager() != null && mState.lastPosition.getValue() >= 0) {
            ((LinearLayoutManager) binding.treeList.getLayoutManager())
                    .scrollToPositionWithOffset(mState.lastPosition.getValue(), mState.lastOffset.getValue());
        }

    }

    @Override
    protected void observer() {
        mState.searchKey.observe(getViewLifecycleOwner(), key -> {
            // Null keys are ignored; an empty key clears the search highlights in the adapter.
            if (key != null) {
                adapter.search(key);
            }
        });
    }


    @Override
    protected void doFail() {

    }

    public class ClickProxy {
        public void saveData() {
            // Only checked leaves count; inner nodes that were checked by the cascade are not
            // saved.
            List<KNodeBean> nodeList = adapter.getSelectedLeafNodes();
            if (!ArrayUtils.isEmpty(nodeList)) {
                List<Long> value = new ArrayList<>();

                for (KNodeBean kNodeBean : nodeList) {
                    // Leaves of other node types are dropped, with types compared using ==. If
                    // none match, an empty list is still saved and the sheet closes.
                    if (kNodeBean.getNodeType() == mState.getSelectType()) {
                        value.add(kNodeBean.getId());
                    }
                }
                mState.selectDeviceIds.setValue(value);
                back();
            } else {
                // With no checked leaf the sheet stays open and only a toast is shown.
                showShortToast(R.string.device_select_no_device);
            }
        }

        private void back() {
            // If nav() or navigateUp throws IllegalStateException, the dialog is dismissed
            // instead.
            try {
                nav().navigateUp();
            } catch (IllegalStateException ex) {
                dismiss();
            }
        }

        public void onRecycleItemClick(int position, Object data, int actionType) {
            if (data instanceof KNodeBean) {
                KNodeBean node = (KNodeBean) data;
                // Only a leaf tapped in single-selection mode records an id and closes the sheet;
                // other taps do nothing here.
                if (node.isLeaf() && Boolean.TRUE.equals(mState.singleDeviceSelector.getValue())) {
                    mState.singleSelectDeviceId.setValue(node.getId());
                    back();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.clearFocus(binding.searchText);
    }
}
