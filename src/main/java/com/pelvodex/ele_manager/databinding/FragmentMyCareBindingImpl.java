/*
 * Concrete binding for fragment_my_care that keeps the views in step with a
 * MyCareFragmentViewModel and routes user actions to a ClickProxy. A 64-bit dirty mask records
 * what changed: the setters and observer callbacks set bits under a lock and request a rebind, and
 * executeBindings later copies and clears the mask, then updates only the views whose inputs
 * changed. The title and refresh state come from vm.itemTitle and vm.pullRefreshState, and the
 * observers on these are re-registered whenever the vm or the value changes. Refresh and click
 * events reach the listener methods with a source id, which picks the ClickProxy method to call.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentMyCareBindingImpl extends FragmentMyCareBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array for the views found by id; indices 0 to 4
     * are absent here, so those views are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_page_device_tip, 5);
        sViewsWithIds.put(R.id.state_title, 6);
        sViewsWithIds.put(R.id.home_tip, 7);
        sViewsWithIds.put(R.id.line_fg, 8);
        sViewsWithIds.put(R.id.fh_line_chart, 9);
        sViewsWithIds.put(R.id.fragment_homepage_attention_day_layout, 10);
        sViewsWithIds.put(R.id.fragment_homepage_attention_day, 11);
        sViewsWithIds.put(R.id.demand_layout, 12);
        sViewsWithIds.put(R.id.fragmeng_homepage_demand_charts, 13);
        sViewsWithIds.put(R.id.dashboard_linelayout, 14);
        sViewsWithIds.put(R.id.home_title, 15);
        sViewsWithIds.put(R.id.home_title_line, 16);
        sViewsWithIds.put(R.id.dashboard3, 17);
        sViewsWithIds.put(R.id.dashboard2, 18);
        sViewsWithIds.put(R.id.dashboard1, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Refresh callback with source id 1, handed to the refresh layout; it calls back into
     * _internalCallbackOnRefresh on this binding.
     */
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback20;
    /**
     * Click callback with source id 3 for the top bar's left button; mCallback21 above uses source
     * id 2 for the device tip.
     */
    private final android.view.View.OnClickListener mCallback22;

    public FragmentMyCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index from 0 to 19 across the
        // tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for vm.itemTitle and slot 1 for
        // vm.pullRefreshState, matching the cases in onFieldChange. The casts fix which array
        // index backs each public field, for example index 1 is the refresh layout and index 4 the
        // top bar.
        super(bindingComponent, root, 2
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[19]
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[18]
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.cydarex.homepage.ui.normalpage.view.HomeLineChartView) bindings[9]
            , (com.cydarex.homepage.ui.normalpage.view.HomeDemandChartsView) bindings[13]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[1]
            , (com.cydarex.homepage.ui.normalpage.view.HomeChartsView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
            );
        // Reset the tags that were used to locate these views, now that each one is held in a
        // field.
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        this.homePageLayout.setTag(null);
        // The RelativeLayout at index 2 has no public field and no expression in executeBindings;
        // this class uses it only to clear its tag.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stateLayout.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // The callbacks are created after super() because they take this as their listener; their
        // integer ids are the sourceId values the listener methods switch on.
        mCallback20 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        mCallback22 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial mask with 0x10 and schedules the first pass, which
        // installs the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough for a full pass because every mask tested in executeBindings
            // (0x17, 0x15, 0x16 and 0x10) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 26 selects vm and id 4 selects clickProxy; any other id returns false and
     * changes nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.myCare.viewmodel.MyCareFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.myCare.ui.MyCareMainFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.myCare.viewmodel.MyCareFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new vm re-reads the title and
            // refresh state and moves both observer registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(26) tells listeners on this binding that vm changed; it is
        // separate from the rebind requested next.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.myCare.ui.MyCareMainFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so this schedules a pass but updates
            // no view; the callbacks read mClickProxy when an event fires, so the new proxy takes
            // effect at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration or
     * updateLiveDataRegistration; returning true tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Only fieldId 0 dirties the title; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // The LiveData slot follows the same rule and sets bit 0x2, so only the refresh state is
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the mask in one locked step, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.myCare.viewmodel.MyCareFragmentViewModel vm = mVm;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.cydarex.myCare.ui.MyCareMainFragment.ClickProxy clickProxy = mClickProxy;

        // 0x17 covers itemTitle, pullRefreshState, vm and the full-invalidation bit; clickProxy's
        // 0x8 is left out because no view depends on it.
        if ((dirtyFlags & 0x17L) != 0) {



                // With a null vm both holders stay null, so the registrations below drop their
                // observers and the title and refresh state are bound to null.
                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
            // Example: if only vm.pullRefreshState fired (mask 0x2), the 0x17 test passes and this
            // 0x15 test fails, so the title is left alone while the 0x16 branch updates the
            // refresh state.
            if ((dirtyFlags & 0x15L) != 0) {
                    // Re-register slot 0 on the current holder, replacing any observer on a
                    // previous one, so later set() calls reach onChangeVmItemTitle.
                    updateRegistration(0, vmItemTitle);

                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    // LiveData goes through updateLiveDataRegistration rather than
                    // updateRegistration; slot 1 then reports changes through
                    // onChangeVmPullRefreshState.
                    updateLiveDataRegistration(1, vmPullRefreshState);

                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation; they need no later update because
        // they look up mClickProxy when an event fires.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallback20);
            this.homePageDeviceTip.setOnClickListener(mCallback21);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback22);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.myCare.ui.MyCareMainFragment.ClickProxy clickProxy = mClickProxy;



        // With a null proxy clicks do nothing; sourceId 2 is the device tip and 3 is the top bar's
        // left button.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            switch(sourceId) {
                case 2: {
                    // clickProxy.changeDevice()
                    clickProxy.changeDevice();
                    break;
                }
                case 3: {
                    // clickProxy.back()
                    clickProxy.back();
                    break;
                }
            }
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // clickProxy
        com.cydarex.myCare.ui.MyCareMainFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // sourceId is not checked because mCallback20 is the only refresh callback; with no proxy
        // set the refresh is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            // clickProxy.refresh()
            clickProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm.pullRefreshState
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
