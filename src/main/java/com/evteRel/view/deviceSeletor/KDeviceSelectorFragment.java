/*
 * Shows a bottom sheet where the user picks devices from a tree, sharing its state with the host
 * through an activity-scoped view model. On view creation it builds the tree adapter from the view
 * model's root node and preselected ids, then restores the saved scroll position. Every scroll
 * state change records the top row and its offset. Search keys observed from the view model drive
 * adapter.search. Saving writes the checked leaf ids to selectDeviceIds, while in single-select
 * mode tapping a leaf writes singleSelectDeviceId; both then leave by navigating up or dismissing.
 */
package com.evteRel.view.deviceSeletor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evteRel.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.fragment.bottomFragment.KmBaseListBottomSheetFragment;
import com.cydarex.kingapputils.utils.KKeyboardUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKDeviceSelectorBinding;

import java.util.ArrayList;
import java.util.List;

public class KDeviceSelectorFragment extends KmBaseListBottomSheetFragment {
    private KDeviceSelectorViewModel mState;
    private KNodeBean kNode;

    private DeviceSelectorTreeAdapter adapter;
    private BottomSheetBehavior<FrameLayout> behavior;
    private FragmentKDeviceSelectorBinding binding;

    @Override
    protected void initViewModel() {
        // The view model is activity scoped, so the results written here stay readable after this
        // fragment closes.
        mState = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 11: view model variable, 2: click proxy variable
        return new DataBindingConfig(R.layout.fragment_k_device_selector, 11, mState)
                .addBindingParam(2, new ClickProxy());
    }

    @Override
    protected void doFail() {

    }


    public class ClickProxy {
        public void saveData() {
            // Only leaves are taken, because a parent's check mark only means that some child is
            // checked.
            List<KNodeBean> nodeBeans = adapter.getSelectedLeafNodes();
            if (!ArrayUtils.isEmpty(nodeBeans)) {
                List<Long> longIds = new ArrayList<>();
                for (KNodeBean node : nodeBeans) {
                    longIds.add(node.getId());
                }
                mState.selectDeviceIds.setValue(longIds);
                back();
            } else {
                // With no leaf checked, the sheet stays open and shows a toast instead.
                showShortToast(R.string.device_select_no_device);
            }

        }

        private void back(){
            // If navigating up fails with IllegalStateException, the fragment falls back to
            // dismissing the dialog.
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                dismiss();
            }

        }

        public void onRecycleItemClick(int id, Object itemValue, int pos) {
            if (itemValue instanceof KNodeBean) {
                KNodeBean kNodeBean = (KNodeBean) itemValue;
                // Branch taps, and any tap in multi-select mode, do nothing here.
                if (kNodeBean.isLeaf() && mState.singleDeviceSelector.getValue()) {
                    mState.singleSelectDeviceId.setValue(kNodeBean.getId());
                    back();
                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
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
        // Makes the sheet's container transparent, so only the content layout's own background is
        // drawn.
        dialog.getWindow()
                .findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet)
                .setBackground(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(com.qmuiteam.qmui.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet is as tall as the screen but starts collapsed at the peek height, so it
            // can be dragged up to full height.
            layoutParams.height = QMUIDisplayHelper.getScreenHeight(mActivity);
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Returns four fifths of the display height using integer division; for 2000 px this is
        // 2000 - 400 = 1600.
        return peekHeight - peekHeight / 5;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.treeList.setLayoutManager(layoutManager);
        kNode = mState.dataSource.getValue();
        adapter = new DeviceSelectorTreeAdapter(getActivity(), kNode, mState.selectDeviceIds.getValue());
        adapter.setIsSingle(mState.singleDeviceSelector.getValue());
        binding.treeList.setAdapter(adapter);
        // Restores the scroll position only after the adapter is set, so that position refers to
        // the rows just built.
        scrollToPosition();

        binding.treeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling takes focus away from the search box, so the keyboard does not cover
                // the list.
                if (binding.searchText.hasFocus()) {
                    KKeyboardUtils.clearFocus(binding.searchText);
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
                // The position is saved on every scroll state change, including when scrolling
                // becomes idle, so reopening returns to the last view.
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }

        });
    }

    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.treeList.getLayoutManager();
        // Child 0 is the first attached row. Its top can be negative when the row is partly
        // scrolled off, and scrollToPositionWithOffset reuses that value as the offset.
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            mState.lastOffset.setValue(topView.getTop());
            mState.lastPosition.setValue(layoutManager.getPosition(topView));
        }
    }

    private void scrollToPosition() {
        // Restoring is skipped while the saved position is negative.
        if (binding.treeList.getLayoutManager() != null && mState.lastPosition.getValue() >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.treeList.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(mState.lastPosition.getValue(), mState.lastOffset.getValue());
        }
    }

    @Override
    protected void observer() {
        mState.searchKey.observe(getViewLifecycleOwner(), s -> {
            // Null keys are ignored; an empty key clears the search highlights.
            if (s != null) {
                adapter.search(s);
            }
        });
    }
}
