/*
 * Binds a fragment layout of a window-inset root, a top bar and a RecyclerView to four variables:
 * a click proxy, two list adapters and a view model. Setters store a variable and raise a bit in
 * mDirtyFlags, and the view model's observed LiveData and ObservableField members raise their own
 * bits through onFieldChange. executeBindings takes and clears those bits. It then redoes only the
 * view updates whose masks overlap them: choosing the RecyclerView adapter from
 * powerDeviceVisible, submitting the data source list and setting the title. Back-button and item
 * clicks go through the two callback methods to the click proxy.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so the two listener objects built in the
 * constructor can call back into _internalCallbackOnClick and _internalCallbackOnItemClick.
 */
public class FragmentKTableCodeDetailBindingImpl extends FragmentKTableCodeDetailBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener {

    /**
     * Both tables stay null because the layout declares no included layouts and no views mapped by
     * id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback163;

    /**
     * The 3 tells mapBindings how many bound views to collect; the array holds the root at index
     * 0, the top bar at 1 and the RecyclerView at 2, matching the casts in the private
     * constructor.
     */
    public FragmentKTableCodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKTableCodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The layout tags are only needed while mapping the views, so they are cleared once the
        // views are held in fields.
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback162 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 2);
        // Starts with a full rebind so the first executeBindings pass attaches the listeners and
        // reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any pending bits; every mask tested in executeBindings
                // includes 0x80, so one pass redoes every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the starting value of -1, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the four handled below leave every field untouched and make the method
        // return false.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.cydarex.code.ui.KTableCodeDetailFragment.ClickProxy) variable);
        }
        else if (22 == variableId) {
            setPowerDetailAdapter((com.cydarex.code.ui.view.KTableCodeDetailPowerAdapter) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.code.viewmodel.KTableCodeDetailFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.code.ui.view.KTableCodeDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, marks its own bit, notifies the matching variable id and asks
     * for a rebind; bit 0x8 lies outside every mask in executeBindings, so a new click proxy
     * changes no view and is only read when a click arrives.
     */
    public void setClickProxy(@Nullable com.cydarex.code.ui.KTableCodeDetailFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is only in the 0xf1 mask, so a new power adapter re-runs the adapter choice but
     * neither resubmits the list nor resets the title.
     */
    public void setPowerDetailAdapter(@Nullable com.cydarex.code.ui.view.KTableCodeDetailPowerAdapter PowerDetailAdapter) {
        this.mPowerDetailAdapter = PowerDetailAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view mask, so a new view model re-reads powerDeviceVisible, dataSource
     * and itemTitle and moves the observer registrations onto its members.
     */
    public void setVm(@Nullable com.cydarex.code.viewmodel.KTableCodeDetailFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Example: setAdapter alone gives 0x40 & 0xf1 = 0x40, so the adapter is chosen again, while
     * 0x40 & 0xa2 = 0 leaves the submitted list alone.
     */
    public void setAdapter(@Nullable com.cydarex.code.ui.view.KTableCodeDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots 0, 1 and 2 used in executeBindings; any
        // other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPowerDeviceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDataSource((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.code.entity.KCodeContentItem>>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPowerDeviceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPowerDeviceVisible, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets the bit; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataSource(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.code.entity.KCodeContentItem>> VmDataSource, int fieldId) {
        // Same rule as above, marking bit 0x2, which feeds the list submission mask 0xa2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Same rule again, marking bit 0x4, which feeds the title mask 0xa4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when vm, its LiveData or the held value is null, and false selects adapter
        // below.
        boolean vmPowerDeviceVisibleGetValueJavaLangBooleanFalse = false;
        com.cydarex.code.ui.KTableCodeDetailFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.code.ui.view.KTableCodeDetailPowerAdapter powerDetailAdapter = mPowerDetailAdapter;
        java.util.List<com.cydarex.code.entity.KCodeContentItem> vmDataSourceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.code.entity.KCodeContentItem>> vmDataSource = null;
        com.cydarex.code.viewmodel.KTableCodeDetailFragmentViewModel vm = mVm;
        com.cydarex.code.ui.view.KTableCodeDetailAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPowerDeviceVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter vmPowerDeviceVisibleAdapter = null;
        java.lang.String vmItemTitleGet = null;

        // 0xf7 covers every input bit except the click proxy's 0x8, the one change that needs no
        // view-model reads.
        if ((dirtyFlags & 0xf7L) != 0) {


            if ((dirtyFlags & 0xf1L) != 0) {

                    if (vm != null) {
                        // read vm.powerDeviceVisible
                        vmPowerDeviceVisible = vm.powerDeviceVisible;
                    }
                    // Registering a null LiveData in slot 0 drops the observer left on a previous
                    // view model's member.
                    updateLiveDataRegistration(0, vmPowerDeviceVisible);


                    // read vm.powerDeviceVisible.getValue()
                    vmPowerDeviceVisibleGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmPowerDeviceVisible != null ? vmPowerDeviceVisible.getValue() : null);
                // Records which branch the adapter choice takes: 0x200 for the power adapter,
                // 0x100 for the plain one.
                if((dirtyFlags & 0xf1L) != 0) {
                    if(vmPowerDeviceVisibleGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xa2 is dataSource, vm or invalidate-all.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.dataSource
                        vmDataSource = vm.dataSource;
                    }
                    updateLiveDataRegistration(1, vmDataSource);


                    if (vmDataSource != null) {
                        // read vm.dataSource.getValue()
                        vmDataSourceGetValue = vmDataSource.getValue();
                    }
            }
            // 0xa4 is itemTitle, vm or invalidate-all; itemTitle is an ObservableField, so it is
            // registered with updateRegistration rather than the LiveData variant.
            if ((dirtyFlags & 0xa4L) != 0) {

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
        // Example: a true powerDeviceVisible gives the RecyclerView powerDetailAdapter, while
        // false or null gives adapter; either may itself be null if its setter was never called.
        if ((dirtyFlags & 0xf1L) != 0) {

                // read vm.powerDeviceVisible.getValue() ? powerDetailAdapter : adapter
                vmPowerDeviceVisibleAdapter = ((vmPowerDeviceVisibleGetValueJavaLangBooleanFalse) ? (powerDetailAdapter) : (adapter));
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, (androidx.recyclerview.widget.RecyclerView.Adapter) vmPowerDeviceVisibleAdapter);
        }
        // Only the invalidate-all bit attaches the listeners, so they are set after construction
        // or invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, mCallback163);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback162);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The list comes straight from the LiveData and is null when vm, dataSource or its
            // value is null.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataSourceGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.code.ui.KTableCodeDetailFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A click before setClickProxy, or after it is set to null, does nothing.
        if (clickProxyJavaLangObjectNull) {




            clickProxy.back();
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.code.ui.KTableCodeDetailFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // As with the back click, nothing happens while no click proxy is set.
        if (clickProxyJavaLangObjectNull) {




            // The three item-click arguments are passed to the proxy in their original order.
            clickProxy.onRecycleItemClick(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.powerDeviceVisible
        flag 1 (0x2L): vm.dataSource
        flag 2 (0x4L): vm.itemTitle
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): powerDetailAdapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): adapter
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): vm.powerDeviceVisible.getValue() is false, adapter
        flag 9 (0x200L): vm.powerDeviceVisible.getValue() is true, powerDetailAdapter
    flag mapping end*/
}
