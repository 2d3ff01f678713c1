/*
 * Connects the device-pick screen's layout to a view model, a list adapter and a click proxy. The
 * view model's data list goes to the RecyclerView and its title to the top bar, while back clicks
 * and item clicks go to the proxy. Setters and observer callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and applies only the parts they
 * cover. The callbacks read the proxy when the event fires.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

public class ActivityKDevicePickBindingImpl extends ActivityKDevicePickBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills the three slots from layout
        // tags alone: the root at 0, the top bar at 1 and the list at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    private final com.qmuiteam.qmui.widget.QMUITopBarLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback254;
    /**
     * Made once with source ids 1 (back button) and 2 (item click), and attached only on the
     * invalidateAll pass.
     */
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback255;

    public ActivityKDevicePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityKDevicePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: vm.data at 0 and vm.itemTitle at 1, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback255 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed. 0x20 is in every mask in executeBindings,
                // so the next pass re-applies the adapter, the listeners, the list and the title.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 1 and 4 select the vm, the adapter and the click proxy; any other id returns
        // false.
        if (26 == variableId) {
            setVm((com.cydarex.remote.vm.KRemoteAirDevicePickActivityViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.remote.ui.view.KDevicePickAdapterView) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.KRemoteAirDevicePickActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.cydarex.remote.vm.KRemoteAirDevicePickActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAdapter(com.cydarex.remote.ui.view.KDevicePickAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 0x8 is checked only by the 0x28 mask, so a new adapter is set on the list
            // without re-reading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickProxy(com.cydarex.remote.ui.KRemoteAirDevicePickActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Flag 0x10 is in no mask, because the proxy is read only when an event fires.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase>>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase>> VmData, int fieldId) {
        // Only a fieldId of 0, a whole-value change, sets the flag; other ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.remote.vm.KRemoteAirDevicePickActivityViewModel vm = mVm;
        com.cydarex.remote.ui.view.KDevicePickAdapterView adapter = mAdapter;
        com.cydarex.remote.ui.KRemoteAirDevicePickActivity.ClickProxy clickProxy = mClickProxy;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase> vmDataGetValue = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase>> vmData = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // Example: a new data list sets 0x1. That matches 0x27 and 0x25, so the list is re-read
        // and submitted, but it misses 0x26 and 0x28, so the title and adapter are left alone. A
        // new vm (0x4) matches both 0x25 and 0x26.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    // read vm != null
                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    // Moves the slot 0 observer to the current vm's data; a null vm drops the
                    // observer.
                    updateLiveDataRegistration(0, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // itemTitle is an ObservableField, so it uses updateRegistration rather than
                    // the LiveData variant.
                    updateRegistration(1, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // This runs before submitList, so on a pass where both bits are set, such as the
            // first, the adapter is on the list before the data is submitted.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, mCallback255);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.mboundView1, mCallback254);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // vmDataGetValue is null when there is no vm or the LiveData holds no value, and it is
            // passed on as is.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.mboundView1, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydarex.remote.ui.KRemoteAirDevicePickActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // The proxy is read once into a local; with no proxy, the back click is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.back();
        }
    }
    public final void _internalCallbackOnItemClick(int sourceId , int viewId, java.lang.Object item, int position) {
        // localize variables for thread safety
        com.cydarex.remote.ui.KRemoteAirDevicePickActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // Passes the clicked view id, item and position straight to the proxy, and does nothing if
        // no proxy is set.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onRecycleItemClick(viewId, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.itemTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
