/*
 * Implements the list-pick binding by recording changes as bits in a mask and applying only the
 * affected view updates in executeBindings. Setters and observable callbacks set bits under a lock
 * and request a rebind. executeBindings then copies and clears the mask, reads the view model's
 * deviceData LiveData and itemTitle ObservableField, re-registers observers on them, and pushes
 * the list, title and adapter into the views. Two listener objects built once in the constructor
 * forward back and item clicks to whichever click proxy is current when the event fires.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeviceWithStatusListPickBindingImpl extends FragmentDeviceWithStatusListPickBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener {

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
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Both callback fields are final and built once in the constructor, so executeBindings
     * attaches them only on the full pass marked by 0x20.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback24;

    /**
     * The 3 sizes the mapped array: the root at index 0, the top bar at 1 and the list at 2.
     */
    public FragmentDeviceWithStatusListPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceWithStatusListPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable slots: 0 for vm.deviceData and 1 for vm.itemTitle.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then links
        // the root view to this binding.
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x20 bit; every mask tested in executeBindings includes 0x20, so
                // this one flag is enough to redo every update.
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

    /**
     * Routes a variable by the same ids the setters pass to notifyPropertyChanged: 26 for vm, 1
     * for adapter and 4 for clickProxy. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.remote.vm.DeviceListSelectViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.remote.ui.view.KAirConditionPickAdapterView) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.DeviceWithStatusListPickFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing vm sets 0x4, which lies inside both 0x25 and 0x26, so the next pass re-reads
     * deviceData and itemTitle from the new model and moves the observers onto its fields.
     */
    public void setVm(@Nullable com.cydarex.remote.vm.DeviceListSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * 0x8 only matches the 0x28 test, so a new adapter is reapplied without touching the list or
     * the title.
     */
    public void setAdapter(@Nullable com.cydarex.remote.ui.view.KAirConditionPickAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x10 matches no mask in executeBindings, because the click callbacks read mClickProxy when
     * an event fires rather than at bind time.
     */
    public void setClickProxy(@Nullable com.cydarex.remote.ui.DeviceWithStatusListPickFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the deviceData LiveData and id 1 is the itemTitle field, the same slots
        // that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity>>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity>> VmDeviceData, int fieldId) {
        // Only a fieldId of 0 marks the list dirty; any other id returns false and causes no
        // update.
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
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.remote.vm.DeviceListSelectViewModel vm = mVm;
        com.cydarex.remote.ui.view.KAirConditionPickAdapterView adapter = mAdapter;
        com.cydarex.remote.ui.DeviceWithStatusListPickFragment.ClickProxy clickProxy = mClickProxy;
        java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity> vmDeviceDataGetValue = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.air.AirConditionBaseEntity>> vmDeviceData = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0x27 combines the vm, deviceData, itemTitle and full-pass bits, so the view model is
        // read only when one of them is set.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.deviceData
                        vmDeviceData = vm.deviceData;
                    }
                    // Runs even when vm is null: registering null drops the observer on any
                    // earlier list, and submitList below then receives null.
                    updateLiveDataRegistration(0, vmDeviceData);


                    if (vmDeviceData != null) {
                        // read vm.deviceData.getValue()
                        vmDeviceDataGetValue = vmDeviceData.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    updateRegistration(1, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // Example: after only setAdapter the mask is 0x8; 0x8 & 0x28 is nonzero while the 0x20,
        // 0x25 and 0x26 tests give zero, so only this call runs.
        if ((dirtyFlags & 0x28L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, mCallback24);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topBar, mCallback23);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDeviceDataGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topBar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variable for thread safety
        // clickProxy
        com.cydarex.remote.ui.DeviceWithStatusListPickFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read at click time, so a proxy set after binding still receives the back
        // click; with no proxy the click does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.back();
        }
    }
    public final void _internalCallbackOnItemClick(int sourceId , int position, Object item, int itemPosition) {
        // localize variable for thread safety
        // clickProxy
        com.cydarex.remote.ui.DeviceWithStatusListPickFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onRecycleItemClick(position, item, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceData
        flag 1 (0x2L): vm.itemTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
