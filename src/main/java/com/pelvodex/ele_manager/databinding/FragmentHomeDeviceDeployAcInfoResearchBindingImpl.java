/*
 * Keeps a fragment layout in step with three variables: a click proxy, a vm and a list adapter. A
 * recycler view, an empty view and a top bar follow the vm's dataSource list, emptyViewState
 * integer and itemTitle string. Setters and observed-field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * those bits touch. Click and item-click listeners are built once, attached on the first pass, and
 * forward to whatever click proxy is current at click time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeDeviceDeployAcInfoResearchBindingImpl extends FragmentHomeDeviceDeployAcInfoResearchBinding implements com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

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
     * Empty view at binding index 2. It receives the unboxed emptyViewState value, and its tap
     * action ends in the click proxy's doQuery().
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView2;
    // listeners
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback220;
    /**
     * Click listener with source id 1, attached to the top bar's left button; it ends in
     * clickProxy.back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    /**
     * Click listener with source id 2, used as the empty view's tap action; it ends in
     * clickProxy.doQuery().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback219;

    /**
     * mapBindings returns four views. By the casts below, index 0 is the root inset layout, 1 the
     * top bar, 2 the empty view and 3 the recycler view.
     */
    public FragmentHomeDeviceDeployAcInfoResearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDeviceDeployAcInfoResearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots. executeBindings registers dataSource,
        // emptyViewState and itemTitle in slots 0, 1 and 2, and onFieldChange switches on the same
        // numbers.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Each view's mapping tag is cleared once the view is found, and setRootTag records this
        // binding on the root view.
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback220 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 3);
        mCallback218 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback219 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Sets the 0x40 bit so the first executeBindings runs every block, including listener
        // attachment, which no other bit triggers.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, which drops other pending bits. Every mask
     * executeBindings tests includes 0x40, so the next pass still redoes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters use, so a bit set just before this call is seen.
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
     * Routes a value by numeric id to its typed setter and returns false for any other id. A value
     * of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 4 = clickProxy, 26 = vm, 1 = adapter
        if (4 == variableId) {
            setClickProxy((com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.function.devciedeploy.vm.DeviceDeployHomeFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.function.devciedeploy.ui.adapter.DeviceResearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which no mask in executeBindings tests, so no view is rebound. The new proxy
     * still takes effect because each callback reads mClickProxy at the moment of the click.
     */
    @Override
    public void setClickProxy(@Nullable com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x51, 0x52 and 0x54. A new vm therefore makes the next pass reread and
     * re-register all three observed fields, while the adapter and listeners stay as they are.
     */
    @Override
    public void setVm(@Nullable com.cydarex.function.devciedeploy.vm.DeviceDeployHomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is only in mask 0x60, so a new adapter just reattaches the recycler view's adapter
     * without resubmitting the list.
     */
    @Override
    public void setAdapter(@Nullable com.cydarex.function.devciedeploy.ui.adapter.DeviceResearchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot from executeBindings. The method returns true to
     * request a rebind, and false for an unknown slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataSource((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity>>) object, fieldId);
            case 1 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets bit 0x1; any other id returns false. The next two
     * handlers follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeVmDataSource(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity>> VmDataSource, int fieldId) {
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
     * Swaps the bits out under the lock, so a change that arrives mid-pass sets fresh bits and
     * schedules another pass instead of being wiped. Example: only itemTitle changes, giving 0x4.
     * Mask 0x57 matches, only the 0x54 read block runs, and only setTitle is called below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.function.devciedeploy.vm.DeviceDeployHomeFragmentViewModel vm = mVm;
        com.cydarex.function.devciedeploy.ui.adapter.DeviceResearchAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity>> vmDataSource = null;
        java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity> vmDataSourceGetValue = null;
        int vmEmptyViewStateGetValue = 0;

        // Mask 0x57 covers the three observed fields, the vm and the first-pass bit. A pass with
        // only 0x20 or 0x8 set skips all reads.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.dataSource
                    vmDataSource = vm.dataSource;
                }
                // Runs even when vmDataSource is null, so slot 0 lets go of a previous vm's
                // LiveData.
                updateLiveDataRegistration(0, vmDataSource);
                if (vmDataSource != null) {
                    // read vm.dataSource.getValue()
                    vmDataSourceGetValue = vmDataSource.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.emptyViewState
                    vmEmptyViewState = vm.emptyViewState;
                }
                // safeUnbox maps null to 0, so a missing vm, a missing LiveData or a null value
                // all give the empty view state 0.
                updateLiveDataRegistration(1, vmEmptyViewState);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                vmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewState != null ? vmEmptyViewState.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                updateRegistration(2, vmItemTitle);
                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs before submitList in the same pass, so on the first pass the adapter is in
            // place before the list is submitted.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataSourceGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the first pass or after invalidateAll. A later click proxy change needs
            // no reattach.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, (com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener)mCallback220);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView2, (android.view.View.OnClickListener)mCallback219);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, (android.view.View.OnClickListener)mCallback218);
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
    public final void _internalCallbackOnItemClick(int sourceId , int callbackId, java.lang.Object data, int pos) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy clickProxy = mClickProxy;



        // sourceId is not read, since there is one item listener. callbackId, data and pos go to
        // the proxy unchanged, and nothing happens while no proxy is set.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.onItemClick(callbackId, data, pos);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the top bar's left button and calls back(), and id 2 is the empty view's tap and
        // calls doQuery(). Other ids do nothing, and the clicked view is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy clickProxy = mClickProxy;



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
                com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {





                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.dataSource
//   flag 1 (0x2L): vm.emptyViewState
//   flag 2 (0x4L): vm.itemTitle
//   flag 3 (0x8L): clickProxy
//   flag 4 (0x10L): vm
//   flag 5 (0x20L): adapter
//   flag 6 (0x40L): null
// -- end flag mapping
