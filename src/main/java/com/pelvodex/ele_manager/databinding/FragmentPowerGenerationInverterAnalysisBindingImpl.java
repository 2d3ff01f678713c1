/*
 * Binds the inverter analysis screen. Beyond its own views (an inset-aware root, a refresh layout,
 * an empty view and a container), it owns two included bindings, a header and a chart section. It
 * forwards invalidation, pending-binding checks, the lifecycle owner and execution to them. It
 * uses the same dirty-bit scheme as a single layout, but with six bits. The included bindings are
 * registered as local fields 1 and 3 next to the two LiveData fields, and executeBindings runs
 * them after this binding's own views.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

@SuppressWarnings("unchecked")
public class FragmentPowerGenerationInverterAnalysisBindingImpl extends FragmentPowerGenerationInverterAnalysisBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 refresh layout, 2 empty view, 3 linear layout, 4 header, 5 chart,
        // 6 content container, 7 scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The two includes sit inside the view in slot 3, and their bindings go into slots 4 and
        // 5, which is why the constructor casts those slots to the two item binding types.
        sIncludes.setIncludes(3, 
            new String[] {"item_pv_analysis_top_layout", "item_pv_inverter_charts_header"},
            new int[] {4, 5},
            new int[] {com.pelvodex.ele_manager.R.layout.item_pv_analysis_top_layout,
                com.pelvodex.ele_manager.R.layout.item_pv_inverter_charts_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id; the others are found through their binding tags.
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Source ids are 1 for the pull-refresh wrapper and 2 for the click wrapper.
     */
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback127;

    public FragmentPowerGenerationInverterAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPowerGenerationInverterAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 pullRefreshState, 1 headerSection, 2 emptyViewState, 3
        // chartSection, matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.pelvodex.ele_manager.databinding.ItemPvInverterChartsHeaderBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[1]
            , (com.pelvodex.ele_manager.databinding.ItemPvAnalysisTopLayoutBinding) bindings[4]
            );
        // Registers the included binding with this parent so its rebinds go through the parent's
        // cycle; headerSection gets the same treatment below.
        setContainedBinding(this.chartSection);
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        setContainedBinding(this.headerSection);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        // Runs last, so both listener fields exist before the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask in executeBindings
                // (0x65, 0x61, 0x64, 0x40).
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so a full rebind also redraws their views.
        headerSection.invalidateAll();
        chartSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (chartSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches setClickProxy's notification and 26 matches setVm's; any other id returns
        // false.
        if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAnalysisFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAnalysisFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAnalysisFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x10 is in none of the masks, so a new proxy changes no view; the callbacks read
            // it when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAnalysisFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61 and 0x64, so a new view model re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData used inside the included bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        chartSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 2 are LiveData fields and cases 1 and 3 are the included bindings; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderSection((com.pelvodex.ele_manager.databinding.ItemPvAnalysisTopLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeChartSection((com.pelvodex.ele_manager.databinding.ItemPvInverterChartsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderSection(com.pelvodex.ele_manager.databinding.ItemPvAnalysisTopLayoutBinding HeaderSection, int fieldId) {
        // Sets bit 0x2, which executeBindings does not test; the included binding's own work is
        // run by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartSection(com.pelvodex.ele_manager.databinding.ItemPvInverterChartsHeaderBinding ChartSection, int fieldId) {
        // Sets bit 0x8, which, like 0x2, is not tested in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so changes made during this
            // pass trigger their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAnalysisFragment.ClickProxy clickProxy = mClickProxy;
        com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAnalysisFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        int vmEmptyViewStateGetValueInt = 0;
        java.lang.Integer vmEmptyViewStateGetValue = null;

        // 0x65 is 0x40|0x20|0x4|0x1: invalidate-all, a new vm, or either LiveData change.
        if ((dirtyFlags & 0x65L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Called even with null, so an observer on an old view model's LiveData is
                    // dropped; slot 0 is pullRefreshState.
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    // Slot 2, because slot 1 belongs to headerSection.
                    updateLiveDataRegistration(2, vmEmptyViewState);


                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener wrappers never change, so they are set only when the invalidate-all bit
            // is present.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike)this.mCallback127);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView2, this.mCallback128);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null Boolean passes straight through when vm or its value is null.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // safeUnbox maps a null Integer to 0, so an unset state reaches the empty view as 0.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView2, vmEmptyViewStateGetValueInt);
        }
        // The included bindings run after this binding's own views, and each applies its own
        // pending changes.
        executeBindingsOn(headerSection);
        executeBindingsOn(chartSection);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAnalysisFragment.ClickProxy clickProxy = mClickProxy;



        // A single read serves both the check and the call; with no proxy set, the tap does
        // nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.doQuery();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAnalysisFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // With no proxy set, the refresh gesture is ignored here.
            clickProxy.pullRefreshSTrike();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): headerSection
        flag 2 (0x4L): vm.emptyViewState
        flag 3 (0x8L): chartSection
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): vm
    flag mapping end*/
}
