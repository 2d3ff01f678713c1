/*
 * Keeps the company group layout in step with its click proxy, vm and adapter. The recycler view
 * shows vm.researchDevice, the empty view shows vm.emptyViewState, and the top bar shows
 * vm.itemTitle. Setters and observed-field changes record bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and updates only the matching views. Three
 * listeners are built once, attached on the first pass, and forward clicks to the click proxy
 * current at that moment.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so the three callback objects built below can route back
 * here, with the action chosen by the id each was given.
 */
public class FragmentHomeDeviceDeployCompanyGroupBindingImpl extends FragmentHomeDeviceDeployCompanyGroupBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener {

    /**
     * Both stay null, so this layout has no included layouts or extra id lookups, and mapBindings
     * relies on the view count alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    /**
     * Empty view at binding index 2. It shows the unboxed emptyViewState value, and tapping it
     * ends in doQuery().
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    /**
     * Item-click listener with id 3, set on the recycler view. It ends in clickProxy.onItemClick.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback239;
    /**
     * Click listener with id 1, attached to the top bar's left button; it ends in
     * clickProxy.back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback237;

    public FragmentHomeDeviceDeployCompanyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views. By the casts below, index 0 is the root inset layout, 1
        // the top bar, 2 the empty view and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDeviceDeployCompanyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots are reserved, and executeBindings uses slots 0, 1 and 2 for
        // researchDevice, emptyViewState and itemTitle.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.topbar.setTag(null);
        // Records this binding on the root view after the mapping tags on the bound views are
        // cleared.
        setRootTag(root);
        // listeners
        mCallback238 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback239 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 3);
        mCallback237 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, the only bit that attaches listeners, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x40. Every mask executeBindings tests includes 0x40, so
     * the next pass still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is marked until executeBindings clears the bits.
     */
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
     * Variable ids 4, 26 and 1 map to the typed setters, and any other id returns false. A value
     * of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 4 = clickProxy, 26 = vm, 1 = adapter
        if (4 == variableId) {
            setClickProxy((com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.function.devciedeploy.ui.adapter.CompanyGroupResearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested by no mask, so no view is refreshed. The callbacks pick the new proxy up
     * on the next click because they read mClickProxy then.
     */
    @Override
    public void setClickProxy(@Nullable com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sits in masks 0x51, 0x52 and 0x54. A new vm causes all three observed fields to be
     * reread and re-registered, but not the adapter or listeners.
     */
    @Override
    public void setVm(@Nullable com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20 sits only in mask 0x60, so a new adapter is just reattached and the list is not
     * resubmitted.
     */
    @Override
    public void setAdapter(@Nullable com.cydarex.function.devciedeploy.ui.adapter.CompanyGroupResearchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot used at registration. A true result asks for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmResearchDevice((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>>) object, fieldId);
            case 1 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, sets bit 0x1; other ids are ignored with
     * false. The two handlers below work the same with bits 0x2 and 0x4.
     */
    private boolean onChangeVmResearchDevice(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>> VmResearchDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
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

    /**
     * Copies and zeroes the bits under the lock, so changes during the pass set new bits and
     * trigger another pass. Example: a new emptyViewState value gives 0x2. Mask 0x57 matches, only
     * the 0x52 read block runs, and only the empty view's setAdapter is called below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Members are read once so the whole pass uses one consistent set of variables.
        com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel vm = mVm;
        com.cydarex.function.devciedeploy.ui.adapter.CompanyGroupResearchAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String vmItemTitleGet = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>> vmResearchDevice = null;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> vmResearchDeviceGetValue = null;
        int vmEmptyViewStateGetValue = 0;

        // Mask 0x57 is any observed field, the vm or the first-pass bit. A pass with only the
        // adapter or proxy bit reads nothing here.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.researchDevice
                    vmResearchDevice = vm.researchDevice;
                }
                // Called even with a null value, so slot 0 stops following a previous vm's
                // researchDevice.
                updateLiveDataRegistration(0, vmResearchDevice);
                if (vmResearchDevice != null) {
                    // read vm.researchDevice.getValue()
                    vmResearchDeviceGetValue = vmResearchDevice.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.emptyViewState
                    vmEmptyViewState = vm.emptyViewState;
                }
                updateLiveDataRegistration(1, vmEmptyViewState);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                vmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewState != null ? vmEmptyViewState.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // itemTitle is an ObservableField, so it takes the plain observable registration
                // in slot 2 rather than the LiveData one.
                updateRegistration(2, vmItemTitle);
                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs ahead of submitList within a pass, so on the first pass the adapter is attached
            // before the list arrives.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives null when the vm, researchDevice or its current value is null.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmResearchDeviceGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the first pass or after invalidateAll, since listeners never need
            // reattaching when the proxy changes.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, (com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener)mCallback239);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView2, (android.view.View.OnClickListener)mCallback238);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, (android.view.View.OnClickListener)mCallback237);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView2, vmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the top bar's left button and calls back(), and id 2 is the empty view's
        // tap and calls doQuery(). Other ids and the clicked view are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {





                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
    /**
     * There is only one item listener, so sourceId is not read. callbackId, data and pos pass to
     * onItemClick unchanged, and a null proxy makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int callbackId, java.lang.Object data, int pos) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.onItemClick(callbackId, data, pos);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.researchDevice
//   flag 1 (0x2L): vm.emptyViewState
//   flag 2 (0x4L): vm.itemTitle
//   flag 3 (0x8L): clickProxy
//   flag 4 (0x10L): vm
//   flag 5 (0x20L): adapter
//   flag 6 (0x40L): null
// -- end flag mapping
