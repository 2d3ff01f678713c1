/*
 * Binds a fragment layout to a view model, a click proxy and a list adapter, and tracks what needs
 * redrawing in a bitmask of dirty flags. Setters and observed-field callbacks only set bits and
 * request a rebind. executeBindings later snapshots and clears the mask, then re-reads only the
 * view-model values whose bits are set, re-registers observers on them and pushes the results into
 * the views. Five click listeners share one dispatch method keyed by source id, which forwards
 * each click to the current click proxy. Flag 0x100 marks a full invalidation and is the only path
 * that attaches the listeners.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Implements the generated click Listener interface so the five callback objects created in the
 * constructor route back into _internalCallbackOnClick.
 */
public class FragmentRemoteGroupUniversalDeviceBindingImpl extends FragmentRemoteGroupUniversalDeviceBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each value is that view's slot in
        // the array filled by mapBindings, after the root at 0 and the tagged views at 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSelectedItem, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.select_all_icon, 12);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    /**
     * Each callback field holds a listener whose id, 1 to 5, tells _internalCallbackOnClick which
     * proxy method to call; the number in the field name is not that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    public FragmentRemoteGroupUniversalDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array: index 0 is the root, 1 to
        // 9 are views tagged for binding, and 10 to 12 are views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteGroupUniversalDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields (company, deviceList, itemTitle,
        // pullRefreshState, emptyViewState), matching localFieldId 0 to 4 in onFieldChange and the
        // registration slots in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[12]
            , (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[5]
            , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // These views were found by their binding tags, so the tags are cleared afterwards;
        // setRootTag then attaches this binding to the root view.
        this.closeAll.setTag(null);
        this.containerView.setTag(null);
        this.edit.setTag(null);
        this.groupSelect.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.rootLayout.setTag(null);
        this.openAll.setTag(null);
        this.recyclerview.setTag(null);
        this.selectAll.setTag(null);
        this.stateful.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback213 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback211 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback214 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback212 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, since it schedules the pass that attaches them; it
        // also replaces the all-ones initial mask with just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every branch mask in
                // executeBindings contains 0x100: for example, 0x100 & 0x121 is nonzero, so this
                // one bit re-reads every value and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids match those passed to notifyPropertyChanged in the setters: 26 is vm, 4 is
        // clickProxy and 1 is adapter. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false.
        if (26 == variableId) {
            setVm((com.cydarex.remote.vm.KRemoteControlGroupUniversalDeviceFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.remote.ui.view.AirGroupAdapterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.remote.vm.KRemoteControlGroupUniversalDeviceFragmentViewModel Vm) {
        // Bit 0x20 is in every view-model mask (0x121, 0x122, 0x124, 0x128, 0x130), so a new view
        // model, or null, re-reads all five fields and re-points their observers; with null, each
        // derived value keeps its default.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment.ClickProxy ClickProxy) {
        // Bit 0x40 appears in no executeBindings mask because the proxy is read at click time in
        // _internalCallbackOnClick, so the resulting pass does no view work for it.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.cydarex.remote.ui.view.AirGroupAdapterView Adapter) {
        // Bit 0x80 triggers only the setAdapter branch (mask 0x180); the list is not resubmitted
        // unless its own bits are also set.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class that a rebind is needed, and false leaves things as
        // they are.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompany((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>) object, fieldId);
            case 1 :
                return onChangeVmDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData<com.cydarex.remote.entity.airgroup.AirGroupData>>>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompany(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> VmCompany, int fieldId) {
        // fieldId 0 means the observed object as a whole changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData<com.cydarex.remote.entity.airgroup.AirGroupData>>> VmDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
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
            // The mask is snapshotted and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.remote.vm.KRemoteControlGroupUniversalDeviceFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> vmCompany = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData<com.cydarex.remote.entity.airgroup.AirGroupData>>> vmDeviceList = null;
        com.cydarex.remote.ui.view.AirGroupAdapterView adapter = mAdapter;
        java.lang.String vmCompanyGetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.String vmItemTitleGet = null;
        java.util.List<com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData<com.cydarex.remote.entity.airgroup.AirGroupData>> vmDeviceListGetValue = null;
        int vmEmptyViewStateGetValue = 0;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmCompanyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;

        // 0x13f is the union of the five view-model masks, so this block is skipped when only
        // clickProxy or adapter changed.
        if ((dirtyFlags & 0x13fL) != 0) {

                // Example: after onChangeVmCompany sets 0x1, the result of 0x1 & 0x121 is nonzero,
                // so only this branch and the groupSelect text update run.
                if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.company;
                    }
                    // Re-registers slot 0 on whichever LiveData the current vm exposes and drops
                    // the old observer; a null value stops observation in that slot.
                    updateLiveDataRegistration(0, vmCompany);
                    if (vmCompany != null) {
                        // read vm.company.getValue()
                        vmCompanyGetValue = vmCompany.getValue();
                    }
                    // A null company or a null name leaves vmCompanyGetName null, and that null is
                    // then set as the groupSelect text.
                    if (vmCompanyGetValue != null) {
                        // read vm.company.getValue().getName()
                        vmCompanyGetName = vmCompanyGetValue.getName();
                    }
                }
                if ((dirtyFlags & 0x122L) != 0) {
                    if (vm != null) {
                        // read vm.deviceList
                        vmDeviceList = vm.deviceList;
                    }
                    updateLiveDataRegistration(1, vmDeviceList);
                    if (vmDeviceList != null) {
                        // read vm.deviceList.getValue()
                        vmDeviceListGetValue = vmDeviceList.getValue();
                    }
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // ObservableField uses updateRegistration rather than the LiveData variant,
                    // but both report changes through onFieldChange, here in slot 2.
                    updateRegistration(2, vmItemTitle);
                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
                }
                if ((dirtyFlags & 0x128L) != 0) {
                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(3, vmPullRefreshState);
                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(4, vmEmptyViewState);
                    // read vm.emptyViewState.getValue(), null unboxes to 0
                    vmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewState != null ? vmEmptyViewState.getValue() : null);
                }
        }
        // Only a full invalidation reaches this branch, so click listeners are attached once per
        // invalidateAll. A new clickProxy needs no reattachment because the listeners read it on
        // each click.
        if ((dirtyFlags & 0x100L) != 0) {

            this.closeAll.setOnClickListener(mCallback215);
            this.edit.setOnClickListener(mCallback212);
            this.openAll.setOnClickListener(mCallback214);
            this.selectAll.setOnClickListener(mCallback213);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback211);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // When vm or its LiveData is null, the state passed here is null.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.containerView, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSelect, vmCompanyGetName);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs before submitList, so on a full rebind the adapter is installed before the list
            // is handed to the RecyclerView.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recyclerview, vmDeviceListGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // Receives 0 when the empty-view state or its LiveData is null, because of safeUnbox
            // above.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.stateful, vmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the top bar left button (back), 2 is edit, 3
        // is selectAll, 4 is openAll and 5 is closeAll.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                // The proxy is read once into a local, so a concurrent setClickProxy cannot null
                // it between the check and the call; with no proxy set, the click is ignored.
                if (clickProxy != null) {
                    clickProxy.closeAll();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.selectAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.editGroup();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.company
        flag 1 (0x2L): vm.deviceList
        flag 2 (0x4L): vm.itemTitle
        flag 3 (0x8L): vm.pullRefreshState
        flag 4 (0x10L): vm.emptyViewState
        flag 5 (0x20L): vm
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
