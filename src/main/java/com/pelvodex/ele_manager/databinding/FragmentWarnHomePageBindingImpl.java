/*
 * Keeps the warning home page views in step with a FragmentWarnPageViewModel, a ClickProxy and a
 * WarnHomePageAdapterView through a bitmask of dirty flags. The setters and onFieldChange only set
 * bits and ask for a rebind. executeBindings later snapshots and clears the mask, reads only the
 * view-model values whose bits are set, re-registers observers on them and pushes the values into
 * the top bar, refresh layout, empty view, time text and list. The full-invalidate bit also
 * attaches three listener objects, whose callbacks come back into this class and forward to the
 * current ClickProxy.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Both listener interfaces are implemented so the callback objects built in the constructor can
 * route their events into _internalCallbackOnClick and _internalCallbackOnRefresh, each tagged
 * with a source id.
 */
public class FragmentWarnHomePageBindingImpl extends FragmentWarnHomePageBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression: top_content lands in slot 6 and
        // device_select in slot 7 of the bindings array, which is why the constructor reads those
        // two slots without clearing their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_content, 6);
        sViewsWithIds.put(R.id.device_select, 7);
    }
    // views
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback263;
    /**
     * Each callback carries the source id it reports: 1 for the top bar back button, 2 for
     * pull-to-refresh and 3 for the empty-view tap.
     */
    private final android.view.View.OnClickListener mCallback261;
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback262;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWarnHomePageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover view indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWarnHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by onFieldChange and the registration
        // calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[3]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.alarmLayout.setTag(null);
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        this.mboundView4 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeShow.setTag(null);
        this.topbar.setTag(null);
        this.warnCategoryListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback261 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback262 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 2);
        // Schedules the first full pass; without it no listener would be attached, because
        // listeners are set only when bit 0x100 is dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x100 is set, yet every mask tested in executeBindings contains 0x100, so the next
        // pass re-reads all values and re-attaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or observed change until the next executeBindings zeroes
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves everything unchanged and returns false, so the caller can tell that
        // the variable matches nothing here.
        if (26 == variableId) {
            setVm((com.cydarex.warn.vm.FragmentWarnPageViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.warn.ui.WarnHomePageFragment.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.warn.ui.view.WarnHomePageAdapterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.warn.vm.FragmentWarnPageViewModel Vm) {
        // The field is written before the flag is set, so a pass triggered by requestRebind sees
        // the new view model; bit 0x20 forces all five view-model reads because every view-model
        // mask contains it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.warn.ui.WarnHomePageFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x40 is set, but no mask in executeBindings tests it; the callbacks read
            // mClickProxy afresh each time they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.cydarex.warn.ui.view.WarnHomePageAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x80 only feeds mask 0x180, which re-runs setAdapter on the list view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed at registration: 0 itemTitle, 1 data, 2
        // pullRefreshState, 3 timeShow, 4 emptyViewState. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.warn.data.WarnCountModel>>) object, fieldId);
            case 2 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTimeShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the title dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to each LiveData slot: bit 0x2 for data, 0x4 for refresh state, 0x8
     * for time text and 0x10 for empty-view state.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.warn.data.WarnCountModel>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeShow(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.cydarex.warn.data.WarnCountModel> vmDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.Boolean vmPullRefreshStateValue = null;
        java.lang.String javaLangStringVmTimeShowValue = null;
        java.lang.Integer vmEmptyViewValue = null;
        com.cydarex.warn.vm.FragmentWarnPageViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        int vmEmptyViewViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        com.cydarex.warn.ui.WarnHomePageFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeShow = null;
        com.cydarex.warn.ui.view.WarnHomePageAdapterView adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.warn.data.WarnCountModel>> vmData = null;

        // 0x13f is the union of the view-model bits 0x1 to 0x20 and the full bit 0x100; when only
        // the click-proxy or adapter bit is set, no view-model value is read.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x121 is the title bit 0x1, the new-vm bit 0x20 and the full bit 0x100. For example,
            // a new vm alone gives mask 0x20, which passes this block and every view-model block
            // after it.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // Registration runs even when vm or its field is null, so slot 0 stops
                    // observing the previous ObservableField when the vm is replaced or cleared.
                    updateRegistration(0, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    // vmDataValue stays null when vm, data or its value is null, and that null is
                    // still submitted to the list below.
                    updateLiveDataRegistration(1, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataValue = vmData.getValue();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(2, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (vm != null) {
                        // read vm.timeShow
                        vmTimeShow = vm.timeShow;
                    }
                    updateLiveDataRegistration(3, vmTimeShow);


                    if (vmTimeShow != null) {
                        // read vm.timeShow.getValue()
                        javaLangStringVmTimeShowValue = vmTimeShow.getValue();
                    }
            }
            // A null vm, field or value leaves vmEmptyViewValue null, and safeUnbox turns that
            // into 0 before it reaches the empty view.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(4, vmEmptyViewState);


                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewValue = vmEmptyViewState.getValue();
                    }


                    // read safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewValue);
            }
        }
        // Only a full invalidate attaches the three listeners, so setting vm, proxy or adapter
        // never replaces them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallback262);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView4, mCallback263);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback261);
        }
        // A possibly null Boolean is passed straight to the refresh layout.
        if ((dirtyFlags & 0x124L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView4, vmEmptyViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeShow, javaLangStringVmTimeShowValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
        // setAdapter comes before submitList in this method, so when both the adapter and data are
        // dirty, the adapter is installed before the list is handed over.
        if ((dirtyFlags & 0x180L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.warnCategoryListView, adapter);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.warnCategoryListView, vmDataValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 are those given to mCallback261 and mCallback263; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.warn.ui.WarnHomePageFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    // With no proxy set, the click is dropped.
                    clickProxy.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.warn.ui.WarnHomePageFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
    /**
     * Only one refresh callback exists, so sourceId is not checked and every call goes to
     * pullRefreshSTrike.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.warn.ui.WarnHomePageFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.pullRefreshSTrike();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.itemTitle
//   flag 1 (0x2L): vm.data
//   flag 2 (0x4L): vm.pullRefreshState
//   flag 3 (0x8L): vm.timeShow
//   flag 4 (0x10L): vm.emptyViewState
//   flag 5 (0x20L): vm
//   flag 6 (0x40L): clickProxy
//   flag 7 (0x80L): adapter
//   flag 8 (0x100L): null
// flag mapping end
